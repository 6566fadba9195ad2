/*
 * Draws a line chart into a ChartCanvas. The plot area is the canvas size less the four paddings,
 * and values are scaled down that area from zero to maxValue, with the range held at 1 or more. It
 * first paints five dashed grid lines with value labels. It then paints a dashed stepped target
 * line built from indices, with a label. Last come a smooth gradient-filled area under the values,
 * straight colored segments between points, and a dot per point, with the dot at selection's
 * selected index enlarged. Every position passed to the canvas is a long packing the x and y
 * floats.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * invoke takes the canvas as its single argument and returns Unit on every path.
 */
public final class ChartDrawer implements Function1 {
    public final float paddingStart;
    public final float paddingEnd;
    public final float paddingTop;
    public final float paddingBottom;
    public final float maxValue;
    public final List values;
    public final long lineColor;
    public final LabelMeasurer labelStyle;
    public final long labelColor;
    /**
     * Target for each value, read at the same position as values, so it must hold at least
     * values.size() entries or the target loop throws.
     */
    public final ArrayList indices;
    public final long pointColor;
    public final long minColor;
    public final long maxColor;
    public final long fillColor;
    public final boolean animated;
    public final long strokeColor;
    public final long highlightColor;
    /**
     * Only selectedIndex() is read, once per dot, to pick the dot drawn enlarged with a halo line.
     */
    public final ActionHandler selection;

    public ChartDrawer(float f, float f2, float f3, float f4, float f5, List list, long j, LabelMeasurer labelMeasurer, long j2, ArrayList arrayList, long j3, long j4, long j5, long j6, boolean z, long j7, long j8, ActionHandler actionHandler) {
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.paddingTop = f3;
        this.paddingBottom = f4;
        this.maxValue = f5;
        this.values = list;
        this.lineColor = j;
        this.labelStyle = labelMeasurer;
        this.labelColor = j2;
        this.indices = arrayList;
        this.pointColor = j3;
        this.minColor = j4;
        this.maxColor = j5;
        this.fillColor = j6;
        this.animated = z;
        this.strokeColor = j7;
        this.highlightColor = j8;
        this.selection = actionHandler;
    }

    @Override
    public final Object invoke(Object p1) {
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
        final ChartCanvas drawBehind = (ChartCanvas) p1;
        // Plot width is the packed x of the size minus horizontal padding, e.g. canvas width 400
        // with paddings 40 and 16 gives 344.
        final float width = Float.intBitsToFloat((int)(drawBehind.getSize() >> 32)) - this.paddingStart - this.paddingEnd;
        final float height = Float.intBitsToFloat((int)(drawBehind.getSize() & 0xFFFFFFFFL)) - this.paddingTop - this.paddingBottom;
        // A zero or negative plot width or height skips all drawing.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            float range = this.maxValue - 0.0f;
            // Clamping the range to at least 1 keeps the divisions by range finite; maxValue 0 or
            // 0.5 both give range 1.
            if (range < 1.0f) {
                range = 1.0f;
            }
            final List values = this.values;
            float step;
            // With one value or none there is no spacing, and the point and target code below
            // handle that case separately.
            if (values.size() <= 1) {
                step = 0.0f;
            }
            else {
                // Spacing between neighbouring x positions, e.g. width 300 with 4 values gives
                // 100, putting points at 0, 100, 200 and 300 past paddingStart.
                step = width / (values.size() - 1);
            }
            // Horizontal grid lines with value labels.
            for (int row = 0; row <= 4; ++row) {
                // Rows 0 to 4 give fractions 0, 0.25, 0.5, 0.75 and 1, so row 0 sits at the plot
                // bottom and row 4 at paddingTop.
                final float fraction = row / 4.0f;
                final float lineY = (1.0f - fraction) * height + this.paddingTop;
                // Label is the rounded value at that height, so range 80 yields 0, 20, 40, 60 and
                // 80.
                final String label = String.valueOf(MathUtils.roundToInt(fraction * range + 0.0f));
                final long start = ((long)Float.floatToRawIntBits(this.paddingStart) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(lineY));
                // Each grid line runs from paddingStart to the canvas width minus paddingEnd at a
                // constant y.
                final long end = ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawBehind.getSize() >> 32)) - this.paddingEnd) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(lineY));
                final DashEffect dash = Crypto.dashEffect(new float[] { 10.0f, 10.0f });
                ChartCanvas.drawLine(drawBehind, this.lineColor, start, end, 2.0f, 0, dash, 0, 464);
                // Labels sit at x 8 and 14 units above their grid line.
                final long labelPosition = ((long)Float.floatToRawIntBits(8.0f) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(lineY - 14.0f));
                final Object defaultSpec = TextSpec.DEFAULT;
                final long textSize = MethodLabelBase.sp(10);
                IconsOutlined.drawText(drawBehind, this.labelStyle, label, labelPosition, new TextSpec(this.labelColor, textSize, null, null, 0L, 0, 0L, 16777212));
            }
            final ArrayList indices = this.indices;
            final long pointColor = this.pointColor;
            // Target lines, with a vertical connector where the target changes.
            final int size = values.size();
            for (int index = 0; index < size; ++index) {
                final int target = ((Number)indices.get(index)).intValue();
                // Each target segment starts at its point's x; with a single value it starts at
                // paddingStart.
                final float startX = values.size() <= 1 ? this.paddingStart : index * step + this.paddingStart;
                float endX;
                // The last segment, and the only one when there is a single value, stretches to
                // the right edge of the plot; the others end at the next point's x.
                if (values.size() <= 1) {
                    endX = Float.intBitsToFloat((int)(drawBehind.getSize() >> 32)) - this.paddingEnd;
                }
                else if (index == values.size() - 1) {
                    endX = Float.intBitsToFloat((int)(drawBehind.getSize() >> 32)) - this.paddingEnd;
                }
                else {
                    endX = (index + 1) * step + this.paddingStart;
                }
                final float targetY = ChartColors.targetY(this.paddingTop, height, range, target);
                final long from = ((long)Float.floatToRawIntBits(startX) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(targetY));
                final long to = ((long)Float.floatToRawIntBits(endX) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(targetY));
                ChartCanvas.drawLine(drawBehind, pointColor, from, to, 3.0f, 0, Crypto.dashEffect(new float[] { 14.0f, 10.0f }), 0, 464);
                // When the next target differs, a vertical dash at endX joins this level to the
                // next, so a step from 50 to 60 shows as an upright piece between the two levels.
                if (index < values.size() - 1) {
                    final int next = index + 1;
                    if (((Number)indices.get(next)).intValue() != target) {
                        final long corner = ((long)Float.floatToRawIntBits(endX) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(targetY));
                        final float nextY = ChartColors.targetY(this.paddingTop, height, range, ((Number)indices.get(next)).intValue());
                        ChartCanvas.drawLine(drawBehind, pointColor, corner, ((long)Float.floatToRawIntBits(endX) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(nextY)), 3.0f, 0, Crypto.dashEffect(new float[] { 14.0f, 10.0f }), 0, 464);
                    }
                }
            }
            // The label uses the last target. If lastOrNull gives null there are no targets, so
            // nothing more is drawn.
            final Integer lastTarget = (Integer)Iterables.lastOrNull(indices);
            int currentTarget;
            if (lastTarget != null) {
                currentTarget = lastTarget;
            }
            else {
                return Unit.INSTANCE;
            }
            final float targetLineY = ChartColors.targetY(this.paddingTop, height, range, currentTarget);
            String s;
            // Duplicates collapse in the set, so targets [60, 60, 60] give one distinct value and
            // a label with that number, while [60, 70] give the "varies" text.
            if (Iterables.toList(Iterables.toSet(indices)).size() <= 1) {
                s = StringConcat.join(currentTarget, "Target · ");
            }
            else {
                s = "Target (varies)";
            }
            // Target label is placed 6 units right of paddingStart and 28 units above the last
            // target's line.
            final long targetLabelPosition = ((long)Float.floatToRawIntBits(this.paddingStart + 6.0f) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(targetLineY - 28.0f));
            final long targetTextSize = MethodLabelBase.sp(10);
            IconsOutlined.drawText(drawBehind, this.labelStyle, s, targetLabelPosition, new TextSpec(pointColor, targetTextSize, TextWeight.EMPHASIZED, null, 0L, 0, 0L, 16777208));
            final ArrayList points = new ArrayList<>(CollectionUtils.sizeOrDefault(values, 10));
            final Iterator iterator = values.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final int following = position + 1;
                if (position < 0) {
                    ListUtils.indexOverflow();
                    throw null;
                }
                final DataPoint point = (DataPoint)next;
                // A single value is centred horizontally; otherwise x follows the same step as the
                // targets.
                final float x = (values.size() <= 1 ? width / 2.0f : position * step) + this.paddingStart;
                int value = ((Number)point.value).intValue();
                // Negative values are drawn as zero.
                if (value < 0) {
                    value = 0;
                }
                // Values map top-down and are clamped into the plot: with range 100, height 200
                // and paddingTop 10, value 25 gives 0.75 * 200 + 10 = 160, and value 150 pins to y
                // 10.
                final float y = RangeUtils.coerceIn(1.0f - (value - 0.0f) / range, 0.0f, 1.0f) * height + this.paddingTop;
                points.add(new TimestampRef(((long)Float.floatToRawIntBits(x) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(y))));
                position = following;
            }
            final long fillColor = this.fillColor;
            final boolean animated = this.animated;
            final long strokeColor = this.strokeColor;
            // With no values, the fill, segments and dots are all skipped.
            if (!points.isEmpty()) {
                final PlatformPath a = DrawPath.create();
                a.moveTo(Float.intBitsToFloat((int)(((TimestampRef)points.get(0)).packed >> 32)), Float.intBitsToFloat((int)(0xFFFFFFFFL & ((TimestampRef)points.get(0)).packed)));
                for (int size2 = points.size(), i = 1; i < size2; ++i) {
                    final TimestampRef timestampRef = (TimestampRef)points.get(i - 1);
                    final TimestampRef timestampRef2 = (TimestampRef)points.get(i);
                    // Both control points share the midpoint x, the first at the previous y and
                    // the second at the current y, so going from (0, 50) to (100, 10) the controls
                    // are (50, 50) and (50, 10) and the curve leaves and enters each point level.
                    final float n21 = (Float.intBitsToFloat((int)(timestampRef2.packed >> 32)) + Float.intBitsToFloat((int)(timestampRef.packed >> 32))) / 2.0f;
                    a.path.cubicTo(n21, Float.intBitsToFloat((int)(0xFFFFFFFFL & timestampRef.packed)), n21, Float.intBitsToFloat((int)(0xFFFFFFFFL & timestampRef2.packed)), Float.intBitsToFloat((int)(timestampRef2.packed >> 32)), Float.intBitsToFloat((int)(0xFFFFFFFFL & timestampRef2.packed)));
                }
                // Closed area under the curve, filled with a vertical gradient.
                final PlatformPath e2 = DrawPath.create();
                // The fill path copies the curve, drops to the plot bottom under the last point,
                // runs back under the first point and closes.
                PlatformPath.addPath(e2, a);
                final float bottom = this.paddingTop + height;
                e2.lineTo(Float.intBitsToFloat((int)(((TimestampRef)Iterables.last(points)).packed >> 32)), bottom);
                e2.lineTo(Float.intBitsToFloat((int)(((TimestampRef)Iterables.first(points)).packed >> 32)), bottom);
                e2.close();
                final Color[] colors = new Color[2];
                colors[0] = new Color(this.minColor);
                colors[1] = new Color(this.maxColor);
                // Gradient runs from minColor at paddingTop to maxColor at the plot bottom.
                ChartCanvas.drawPath(drawBehind, e2, ComposerEmptyMarker.verticalGradient(ListUtils.listOf(colors), this.paddingTop, bottom, 8), 0.0f, null, 0, 60);
                for (int size3 = points.size(), i = 1; i < size3; ++i) {
                    // Straight segments join consecutive points, each colored through
                    // ChartColors.colorFor from its end point i's value and target; the smooth
                    // path is used only for the fill.
                    ChartCanvas.drawLine(drawBehind, ChartColors.colorFor(fillColor, animated, strokeColor, ((Number)((DataPoint)values.get(i)).value).intValue(), ((Number)indices.get(i)).intValue()), ((TimestampRef)points.get(i - 1)).packed, ((TimestampRef)points.get(i)).packed, 7.0f, 1, null, 0, 480);
                }
            }
            int i = 0;
            for (Object o : points) {
                final int following = i + 1;
                if (i < 0) {
                    ListUtils.indexOverflow();
                    throw null;
                }
                final long center = ((TimestampRef)o).packed;
                // Dot color follows the same rule as the segment ending at this point.
                final long color = ChartColors.colorFor(fillColor, animated, strokeColor, ((Number)((DataPoint)values.get(i)).value).intValue(), ((Number)indices.get(i)).intValue());
                final boolean selected = i == this.selection.selectedIndex();
                // The selected point gets a vertical line at 0.35 alpha across the full plot
                // height, and larger circles (14 and 5 instead of 8 and 3).
                if (selected) {
                    final long halo = Color.withAlpha(0.35f, color);
                    final int n30 = (int)(center >> 32);
                    ChartCanvas.drawLine(drawBehind, halo, ((long)Float.floatToRawIntBits(Float.intBitsToFloat(n30)) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(this.paddingTop)), ((long)Float.floatToRawIntBits(Float.intBitsToFloat(n30)) << 32) | (0xFFFFFFFFL & (long)Float.floatToRawIntBits(this.paddingTop + height)), 3.0f, 0, null, 0, 496);
                }
                ChartCanvas.drawCircle(drawBehind, color, selected ? 14.0f : 8.0f, center, null, 0, 120);
                final float innerRadius = selected ? 5.0f : 3.0f;
                // Inner circle in highlightColor is drawn after the colored one at a smaller
                // radius.
                ChartCanvas.drawCircle(drawBehind, this.highlightColor, innerRadius, center, null, 0, 120);
                i = following;
            }
        }
        return Unit.INSTANCE;
    }
}
