/*
 * Paints a nutrition history chart into the DrawingScope it is invoked with. It draws four
 * horizontal grid lines, then either bars plus a dashed step line of per-day values or, for
 * weight, two drawSeriesLine passes, and finally a marker for the highlighted point if one is set.
 * X positions come from xForDate over startDate and daySpan, and Y positions from yForValue over
 * minValue and maxValue, so every shape shares one scale. It returns Unit.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionHistory;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

/** Draws a nutrition chart; offsets and sizes are packed longs with x in the high and y in the low 32 bits. */
public final class NutritionChartPainter implements Function1 {
    public final boolean isWeight;
    public final float daySpan;
    public final NutritionHistory.Series series;
    public final long lineColor;
    public final NutritionHistory.Point highlightedPoint;
    public final long onSurface;
    public final long accent;
    public final LocalDate startDate;
    public final double minValue;
    public final double maxValue;
    /**
     * Called with each day's ISO date string; returns an Integer, or null for a day with no value.
     */
    public final Function1 valueForDate;

    public NutritionChartPainter(boolean isWeight, float daySpan, NutritionHistory.Series series, long lineColor,
            NutritionHistory.Point highlightedPoint, long onSurface, long accent, LocalDate startDate,
            double minValue, double maxValue, Function1 valueForDate) {
        this.isWeight = isWeight;
        this.daySpan = daySpan;
        this.series = series;
        this.lineColor = lineColor;
        this.highlightedPoint = highlightedPoint;
        this.onSurface = onSurface;
        this.accent = accent;
        this.startDate = startDate;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.valueForDate = valueForDate;
    }

    @Override
    public final Object invoke(Object input) {
        DrawingScope scope = (DrawingScope) input;
        scope.getClass();

        // Grid lines sit at height times line over 3. With a height of 300 they fall at 0, 100,
        // 200 and 300, each spanning the full width at 1 dp in half-alpha onSurface.
        for (int line = 0; line < 4; ++line) {
            float y = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * line / 3.0F;
            DrawingScope.drawLine(scope, ColorValue.withAlpha(0.5F, this.onSurface),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32
                    | Float.floatToRawIntBits(y) & 0xffffffffL, scope.toPx(1.0F), 0, null, 0, 496);
        }

        if (!this.isWeight) {
            // Bar width is 65% of one day slot (width over daySpan plus 1), clamped to 2..28 dp.
            // Example: width 350 and daySpan 6 give 350 / 7 × 0.65 = 32.5, so at density 1 it
            // clamps to 28.
            float barWidth = MathHelper.clamp(Float.intBitsToFloat((int) (scope.size() >> 32))
                    / (this.daySpan + 1.0F) * 0.65F, scope.toPx(2.0F), scope.toPx(28.0F));

            for (NutritionHistory.Point point : this.series.getPoints()) {
                float centerX = NutritionChartsKt.xForDate(this.startDate, this.daySpan, scope, point.getDate());
                float halfWidth = barWidth / 2.0F;
                // left holds the bar's center x, clamped to stay half a bar width inside each edge
                // so that edge bars are not clipped.
                float left = MathHelper.clamp(centerX, halfWidth,
                        Float.intBitsToFloat((int) (scope.size() >> 32)) - halfWidth);
                float y = NutritionChartsKt.yForValue(scope, this.minValue, this.maxValue, point.getValue());
                float min = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - scope.toPx(2.0F);
                // Larger y is lower. Capping y at 2 dp above the bottom keeps a bar at least 2 dp
                // tall, even for zero or tiny values.
                if (y > min) {
                    y = min;
                }
                long color;
                // Incomplete days draw at 35% alpha of accent.
                if (point.getComplete()) {
                    color = this.accent;
                } else {
                    color = ColorValue.withAlpha(0.35F, this.accent);
                }

                float bottom = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                long leftBits = Float.floatToRawIntBits(left);
                // Each bar is one line from the bottom edge up to y, with barWidth as its stroke
                // width.
                DrawingScope.drawLine(scope, color, Float.floatToRawIntBits(bottom) & 0xffffffffL | leftBits << 32,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        barWidth, 1, null, 0, 480);
            }

            DrawPath path = PathFactory.create();
            // Dates step one day at a time from startDate, with daySpan truncated to int for the
            // range bound.
            Progression days = new StepRange(0, (int) this.daySpan, 1);
            ArrayList dates = new ArrayList(CollectionSizes.sizeOrDefault(days, 10));
            Iterator iterator = days.iterator();
            while (true) {
                ProgressionIterator dayIterator = (ProgressionIterator) iterator;
                if (!dayIterator.hasNext) {
                    break;
                }
                dates.add(this.startDate.plusDays(dayIterator.nextInt()).toString());
            }

            // Step line: a horizontal segment at the previous value, then a vertical one to the new value.
            Number previous = null;
            for (String date : (ArrayList<String>) dates) {
                // Null days are skipped but previous is kept, so a gap is bridged. Example: values
                // 1800, none and 2000 on days 0 to 2 give a moveTo at day 0 height 1800, then at
                // day 2 a line across at 1800 and up to 2000.
                Number value = (Integer) this.valueForDate.invoke(date);
                if (value != null) {
                    int intValue = value.intValue();
                    if (previous == null) {
                        path.moveTo(NutritionChartsKt.xForDate(this.startDate, this.daySpan, scope, date),
                                NutritionChartsKt.yForValue(scope, this.minValue, this.maxValue, intValue));
                    } else {
                        path.lineTo(NutritionChartsKt.xForDate(this.startDate, this.daySpan, scope, date),
                                NutritionChartsKt.yForValue(scope, this.minValue, this.maxValue, previous.intValue()));
                        path.lineTo(NutritionChartsKt.xForDate(this.startDate, this.daySpan, scope, date),
                                NutritionChartsKt.yForValue(scope, this.minValue, this.maxValue, intValue));
                    }
                    previous = intValue;
                }
            }
            // The stroke is 1 dp in lineColor, dashed 8 dp on and 5 dp off.
            DrawingScope.drawPath(scope, path, this.lineColor, new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0,
                    PathEffects.dashed(new float[]{scope.toPx(8.0F), scope.toPx(5.0F)}), 14), 52);
        } else {
            // Weight mode draws the series twice, differing only in the last flag (false, then
            // true), so the second pass paints over the first.
            NutritionChartsKt.drawSeriesLine(this.series, scope, this.accent, this.lineColor, this.startDate,
                    this.daySpan, this.minValue, this.maxValue, false);
            NutritionChartsKt.drawSeriesLine(this.series, scope, this.accent, this.lineColor, this.startDate,
                    this.daySpan, this.minValue, this.maxValue, true);
        }

        NutritionHistory.Point highlighted = this.highlightedPoint;
        if (highlighted != null) {
            // The highlight is a full-height, half-alpha guide at the point's x, then a 5 dp
            // accent dot at its value.
            long halo = ColorValue.withAlpha(0.5F, this.accent);
            long top = (long) Float.floatToRawIntBits(NutritionChartsKt
                    .xForDate(this.startDate, this.daySpan, scope, highlighted.getDate())) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float x = NutritionChartsKt.xForDate(this.startDate, this.daySpan, scope, highlighted.getDate());
            float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(x);
            DrawingScope.drawLine(scope, halo, top, Float.floatToRawIntBits(height) & 0xffffffffL | xBits << 32,
                    scope.toPx(1.0F), 0, null, 0, 496);
            float radius = scope.toPx(5.0F);
            float centerX = NutritionChartsKt.xForDate(this.startDate, this.daySpan, scope, highlighted.getDate());
            float centerY = NutritionChartsKt.yForValue(scope, this.minValue, this.maxValue, highlighted.getValue());
            DrawingScope.drawCircle(scope, this.accent, radius,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    null, 0, 120);
        }

        return Unit.INSTANCE;
    }
}
