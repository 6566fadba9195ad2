/*
 * Draws a per-day nutrient chart onto the ChartCanvas passed to invoke: three horizontal grid
 * lines, then one bar or one point per day, then optional dashed goal and target lines. Each day
 * goes in a column placed by its distance in days from startDate. Its value is scaled against
 * maxValue so that 0 sits at the bottom edge and maxValue at the top. Positions and sizes travel
 * as longs packing two float bit patterns, with x or width in the high 32 bits and y or height in
 * the low 32 bits. All inputs are fixed at construction, so each invoke redraws the same chart for
 * the current canvas size.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.Nutrients;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Set;

public final class NutrientChartDrawer implements ey1 {

    /**
     * Number of day columns across the width. It also sets the point radius: 31 or fewer columns
     * give larger points.
     */
    public final float scale;

    /**
     * Nutrients.Day items, filtered by a DayFilter before drawing. Days whose total is null leave
     * a gap.
     */
    public final List days;

    public final Double minGoal;

    public final Double maxGoal;

    public final Double targetValue;

    public final long barColor;
    /**
     * When null, any fully covered day counts as covered; otherwise the day's date string must
     * also be in this set.
     */
    public final Set coveredDates;
    public final long coveredColor;

    public final LocalDate startDate;
    /**
     * Value mapped to the top edge; day totals above it are clamped to the top.
     */
    public final double maxValue;
    public final ChartType chartType;

    public final long lineColor;
    public final long targetColor;

    public NutrientChartDrawer(float scale, List days, Double minGoal, Double maxGoal, Double targetValue, long barColor, Set coveredDates, long coveredColor, LocalDate startDate, double maxValue, ChartType chartType, long lineColor, long targetColor) {
        this.scale = scale;
        this.days = days;
        this.minGoal = minGoal;
        this.maxGoal = maxGoal;
        this.targetValue = targetValue;
        this.barColor = barColor;

        this.coveredDates = coveredDates;
        this.coveredColor = coveredColor;
        this.startDate = startDate;

        this.maxValue = maxValue;
        this.chartType = chartType;
        this.lineColor = lineColor;
        this.targetColor = targetColor;
    }

    @Override
    public final Object invoke(Object obj) {

        ChartCanvas chartCanvas = (ChartCanvas) obj;

        chartCanvas.getClass();

        // Grid lines at y = 0, height/2 and height, so a height of 200 puts them at 0, 100 and
        // 200. Each spans the full width and uses barColor.
        for (int i = 0; i < 3; i++) {
            int heightBits = (int) (4294967295L & chartCanvas.getSize());
            float lineY = ((Float.intBitsToFloat(heightBits) * i) / 2);
            // Packs x = 0 into the high half and lineY into the low half, giving the left end of
            // the line; lineEnd uses the canvas width as x.
            long lineStart = 4294967295L & Float.floatToRawIntBits(lineY) | ((long) Float.floatToRawIntBits(0.0f) << 32);
            long lineEnd = 4294967295L & Float.floatToRawIntBits(lineY) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (chartCanvas.getSize() >> 32))) << 32);
            float strokeWidth = chartCanvas.toPx(1.0f);
            ChartCanvas.drawSegment(chartCanvas, this.barColor, lineStart, lineEnd, strokeWidth, 0, null, 0, 496);
        }
        int widthBits = (int) (chartCanvas.getSize() >> 32);
        float width = Float.intBitsToFloat(widthBits);
        float dayCount = this.scale;
        // Width of one day column: a 700-wide canvas with scale 7 gives 100 per day. Bars take 45%
        // of that, kept between 1 and 14 units as converted by toPx.
        float dayWidth = width / dayCount;
        float barWidth = MathHelper.clamp(0.45f * dayWidth, chartCanvas.toPx(1.0f), chartCanvas.toPx(14.0f));

        DayFilter dayFilter = new DayFilter(6);

        Iterable iterable = ListUtils.filter(this.days, dayFilter);
        // Previous point's date, packed position and covered flag. Only line mode reads them, to
        // join consecutive days.
        LocalDate previousDate = null;
        TimestampRef previousRef = null;
        boolean gapRecovered = false;

        for (Object item : iterable) {
            Nutrients.Day day = (Nutrients.Day) item;
            LocalDate currentDate = LocalDate.parse(day.getDate());
            Double nutrientTotal = day.getTotal();
            // A missing total draws nothing and clears the previous point, so the line breaks
            // here.
            if (nutrientTotal == null) {
                previousDate = null;
                previousRef = null;
            } else {
                boolean covered = day.getFullyCovered() && (this.coveredDates == null || this.coveredDates.contains(day.getDate()));
                float alpha = covered ? 1.0f : 0.4f;
                long pointColor = ColorValue.withAlpha(alpha, this.coveredColor);
                double nutrientTotal2 = nutrientTotal.doubleValue();
                // Column index from startDate. With startDate on the 1st and this day on the 3rd
                // it is 2, and with dayWidth 100 the point sits at x = 250, the column's centre.
                long centerX = ChronoUnit.DAYS.between(this.startDate, currentDate);
                float pointX = (centerX + 0.5f) * dayWidth;
                // Scales the value so 0 maps to the bottom and maxValue to the top, then clamps it
                // into the canvas. Total 1500, maxValue 2000 and height 200 give y = 50; totals
                // above maxValue clamp to 0.
                float totalY = MathHelper.clamp((float) ((1.0d - (nutrientTotal2 / this.maxValue)) * Float.intBitsToFloat((int) (chartCanvas.getSize() & 4294967295L))), 0.0f, Float.intBitsToFloat((int) (chartCanvas.getSize() & 4294967295L)));
                long totalPoint = (Float.floatToRawIntBits(totalY) & 4294967295L) | ((long) Float.floatToRawIntBits(pointX) << 32);

                if (this.chartType == ChartType.BARS) {
                    // Positive totals get a vertical bar from the bottom edge up to the point. A
                    // zero or negative total would give a bar of no height, so it gets a small
                    // marker instead.
                    if (nutrientTotal2 > 0.0d) {
                        float bottom = Float.intBitsToFloat((int) (chartCanvas.getSize() & 4294967295L));
                        long bottomBits = Float.floatToRawIntBits(bottom) & 4294967295L;
                        long barTarget = ((Float.floatToRawIntBits(pointX) & 4294967295L) << 32) | bottomBits;
                        ChartCanvas.drawSegment(chartCanvas, pointColor, barTarget, totalPoint, barWidth, 0, null, 0, 480);
                    } else {
                        float markerRadius = chartCanvas.toPx(2.0f);
                        ChartCanvas.drawMarker(chartCanvas, pointColor, markerRadius, totalPoint, null, 0, 120);
                    }
                } else {
                    // Joins to the previous point only when the previous non-null day is exactly
                    // the day before, so any skipped or filtered date leaves the points
                    // unconnected. The segment is full strength only when both days are covered,
                    // because gapRecovered still holds the previous day's flag.
                    if (ObjectUtils.equal(previousDate != null ? previousDate.plusDays(1L) : null, currentDate) && previousRef != null) {
                        long previousPoint = previousRef.value;
                        float connectAlpha = gapRecovered && covered ? 1.0f : 0.4f;
                        long connectColor = ColorValue.withAlpha(connectAlpha, this.coveredColor);
                        float connectWidth = chartCanvas.toPx(2.0f);
                        ChartCanvas.drawSegment(chartCanvas, connectColor, previousPoint, totalPoint, connectWidth, 1, null, 0, 480);
                    }
                    float pointRadius = this.scale <= 31.0f ? chartCanvas.toPx(2.5f) : chartCanvas.toPx(1.5f);
                    ChartCanvas.drawMarker(chartCanvas, pointColor, pointRadius, totalPoint, null, 0, 120);
                }
                // Recorded for every drawn day, including in bar mode, where it is never read.
                previousRef = new TimestampRef(totalPoint);
                previousDate = currentDate;
                gapRecovered = covered;
            }
        }
        // The max goal is drawn only when minGoal is null. A non-null minGoal outside 0..maxValue
        // therefore suppresses both goal lines.
        Double minGoal = this.minGoal;
        long lineColor = this.lineColor;
        if (minGoal != null) {
            double minGoalValue = minGoal.doubleValue();

            // A goal outside 0..maxValue is dropped rather than clamped, which lets the Y formula
            // below skip clamping.
            Double minGoalInRange = 0.0d <= minGoalValue && minGoalValue <= this.maxValue ? minGoal : null;
            if (minGoalInRange != null) {

                double goalValue = minGoalInRange.doubleValue();
                float height = Float.intBitsToFloat((int) (chartCanvas.getSize() & 4294967295L));
                float goalY = (float) ((1.0d - (goalValue / this.maxValue)) * height);
                // Goal lines use lineColor at 75% alpha, dashed with intervals of 5 and 4 units.
                long goalColor = ColorValue.withAlpha(0.75f, lineColor);
                float goalWidth = chartCanvas.toPx(1.5f);
                long minGoalStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(goalY) & 4294967295L);
                long minGoalEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (chartCanvas.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(goalY) & 4294967295L);
                rf dashEffect = CloseUtils.createDashEffect(new float[]{chartCanvas.toPx(5.0f), chartCanvas.toPx(4.0f)});
                ChartCanvas.drawSegment(chartCanvas, goalColor, minGoalStart, minGoalEnd, goalWidth, 0, dashEffect, 0, 464);
            }
        }
        if (minGoal == null && this.maxGoal != null) {

            double maxGoalValue = this.maxGoal.doubleValue();

            Double maxGoalInRange = 0.0d <= maxGoalValue && maxGoalValue <= this.maxValue ? this.maxGoal : null;
            if (maxGoalInRange != null) {

                double goalValue = maxGoalInRange.doubleValue();
                float height = Float.intBitsToFloat((int) (chartCanvas.getSize() & 4294967295L));
                float goalY = (float) ((1.0d - (goalValue / this.maxValue)) * height);
                long goalColor = ColorValue.withAlpha(0.75f, lineColor);
                float goalWidth = chartCanvas.toPx(1.5f);
                long firstPoint = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(goalY) & 4294967295L);
                long maxGoalEnd = ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (chartCanvas.getSize() >> 32))) & 4294967295L) << 32) | (Float.floatToRawIntBits(goalY) & 4294967295L);
                float targetWidth = chartCanvas.toPx(5.0f);
                float targetSpan = chartCanvas.toPx(4.0f);
                rf dashEffect = CloseUtils.createDashEffect(new float[]{targetWidth, targetSpan});
                ChartCanvas.drawSegment(chartCanvas, goalColor, firstPoint, maxGoalEnd, goalWidth, 0, dashEffect, 0, 464);
            }
        }
        // The target line keeps targetColor's own alpha and uses an even 3-and-3 dash; it has the
        // same range check and scaling as the goals.
        Double target = this.targetValue;
        if (target != null) {
            double targetRaw = target.doubleValue();

            Double targetInRange = 0.0d <= targetRaw && targetRaw <= this.maxValue ? target : null;
            if (targetInRange != null) {

                double goalValue = targetInRange.doubleValue();
                float height = Float.intBitsToFloat((int) (chartCanvas.getSize() & 4294967295L));

                float targetY = (float) ((1.0d - (goalValue / this.maxValue)) * height);
                long targetStart = ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L);
                long targetEnd = ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (chartCanvas.getSize() >> 32))) & 4294967295L) << 32) | (Float.floatToRawIntBits(targetY) & 4294967295L);
                float targetWidth2 = chartCanvas.toPx(1.5f);
                float targetSegment2 = chartCanvas.toPx(3.0f);
                float targetSegment3 = chartCanvas.toPx(3.0f);
                rf dashEffect = CloseUtils.createDashEffect(new float[]{targetSegment2, targetSegment3});
                long targetLineColor = this.targetColor;
                ChartCanvas.drawSegment(chartCanvas, targetLineColor, targetStart, targetEnd, targetWidth2, 0, dashEffect, 0, 464);
            }
        }
        // Every call returns xs5.a.
        return xs5.a;
    }
}
