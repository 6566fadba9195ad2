/*
 * Draws a run of day columns into a canvas, starting at the date in label. For each day it draws a
 * vertical bar sized by that day's count from valuesByDate relative to maxValue, plus dashed
 * segments that join consecutive points taken from values. The startTime and endTime fields are
 * passed where the drawing calls take a color.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MonthlyBarsRenderer implements ey1 {
    public final String label;
    public final LinkedHashMap valuesByDate;
    public final ArrayList values;
    public final float maxValue;
    public final long startTime;
    public final long endTime;

    public MonthlyBarsRenderer(String yearMonth, LinkedHashMap linkedHashMap, ArrayList arrayList, float f, long j, long j2) {
        this.label = yearMonth;
        this.valuesByDate = linkedHashMap;
        this.values = arrayList;
        this.maxValue = f;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        wa1 canvas = (wa1) obj;
        canvas.getClass();
        // size is packed as width in the high 32 bits and height in the low 32 bits
        float barWidth = Float.intBitsToFloat((int) (canvas.d() >> 32)) / 30.0f;
        // Day indices come from an iterator built with bounds 0 and 29 and step 1, and xs5.a is
        // returned once it reports no more.
        Iterator iterator = new hd2(0, 29, 1).iterator();
        TimestampRef previousEndPoint = null;
        while (true) {
            gd2 days = (gd2) iterator;
            if (!days.Y) {
                return xs5.a;
            }
            int dayIndex = days.nextInt();
            // Columns are centered: index 0 sits at half a column, and index 2 sits at 2.5
            // columns.
            float leftCenter = (((float) dayIndex) + 0.5f) * barWidth;
            // Dates are ISO strings, so the label must parse as a LocalDate, and map keys must use
            // the same yyyy-MM-dd form for a day to get a bar.
            String date = LocalDate.parse(this.label).plusDays((long) dayIndex).toString();
            date.getClass();
            Number num = (Integer) this.valuesByDate.get(date);
            if (num != null) {
                int count = num.intValue();
                long barColor = ColorValue.withAlpha(0.8f, this.startTime);
                float height = Float.intBitsToFloat((int) (canvas.d() & 4294967295L));
                long barBottom = (long) Float.floatToRawIntBits(leftCenter) << 32
                        | Float.floatToRawIntBits(height) & 4294967295L;
                // With maxValue 10 and a count of 4, barTop is 0.6 of the height, so the bar spans
                // 40 percent of the height measured from the bottom edge.
                float barTop = (1.0f - count / this.maxValue) * Float.intBitsToFloat((int) (canvas.d() & 4294967295L));
                long leftBits = Float.floatToRawIntBits(leftCenter);
                wa1.I0(canvas, barColor, barBottom, Float.floatToRawIntBits(barTop) & 4294967295L | leftBits << 32,
                        barWidth * 0.5f, 1, null, 0, 480);
            }
            float height = Float.intBitsToFloat((int) (canvas.d() & 4294967295L));
            // values must hold an entry for every day index, since it is read for each day even
            // when no bar is drawn.
            float heightFraction = 1.0f - (((Number) this.values.get(dayIndex)).floatValue() / this.maxValue);
            float pointY = heightFraction * height;
            long bottomCenter = (long) Float.floatToRawIntBits(leftCenter) << 32
                    | Float.floatToRawIntBits(pointY) & 4294967295L;
            if (previousEndPoint != null) {
                long previous = previousEndPoint.value;
                float strokeWidth = canvas.Z(1.0f);
                StrokeEffect dashEffect = CloseUtils.dashEffect(new float[]{canvas.Z(5.0f), canvas.Z(3.0f)});
                wa1.I0(canvas, this.endTime, previous, bottomCenter, strokeWidth, 0, dashEffect, 0, 464);
            }
            // Each point becomes the start of the next dashed segment, so the first day draws no
            // line.
            previousEndPoint = new TimestampRef(bottomCenter);
        }
    }

}
