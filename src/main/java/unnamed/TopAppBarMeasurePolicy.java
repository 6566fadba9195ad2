/*
 * Measure policy for a top app bar whose children carry the layout ids navigationIcon, actionIcons
 * and title. measure sizes both icons first and gives the title the width left between them. It
 * then derives the bar height from the title, a minimum taken from contentPadding in px, and an
 * offset from heightProvider, and passes all three placeables to EdgeAlignedPlacement. The
 * intrinsic methods combine the children's intrinsics, and the max intrinsic methods floor the
 * result at the same minimum.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements LayoutPolicy {
    /**
     * Read on every measure; a NaN value means no height offset.
     */
    public final HeightProvider heightProvider;
    public final VerticalArrangement alignment;
    /**
     * Converted with scope.roundToPx and used as a lower bound for the measured content height and
     * for both max intrinsics.
     */
    public final float contentPadding;

    public TopAppBarMeasurePolicy(HeightProvider heightProvider, VerticalArrangement alignment, float contentPadding) {
        this.heightProvider = heightProvider;
        this.alignment = alignment;
        this.contentPadding = contentPadding;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int extent) {
        // Sums the children's minimum heights with no floor from contentPadding.
        int total = 0;
        for (Object m : measurables) {
            total += ((MeasurableItem) m).minIntrinsicHeight(extent);
        }
        return total;
    }

    @Override
    public final LayoutResult measure(MeasuringScope scope, List measurables, long constraints) {
        // The searches are nested: first navigationIcon, then actionIcons, then title. If any of
        // them is missing, the exception from noSuchElement is thrown.
        for (Object mObj : measurables) {
            MeasurableItem m = (MeasurableItem) mObj;
            if (Checks.areEqual(Checks.layoutId(m), "navigationIcon")) {
                // Both icons are measured before the title, because the title's width depends on
                // theirs.
                PlacedItem navigationIconPlaceable = m.measure(ConstraintsExt.copy(constraints, 0, 0, 0, 0, 14));
                for (Object aObj : measurables) {
                    MeasurableItem a = (MeasurableItem) aObj;
                    if (Checks.areEqual(Checks.layoutId(a), "actionIcons")) {
                        PlacedItem actionIconPlaceable = a.measure(ConstraintsExt.copy(constraints, 0, 0, 0, 0, 14));
                        // The title gets the width left between the navigation and action icons.
                        int titleMaxWidth;
                        // An unbounded width is passed through as Integer.MAX_VALUE rather than
                        // reduced.
                        if (ConstraintsExt.maxWidth(constraints) == Integer.MAX_VALUE) {
                            titleMaxWidth = ConstraintsExt.maxWidth(constraints);
                        } else {
                            // For example, a max width of 360 with icons 48 and 96 leaves 216 for
                            // the title. Icons wider than the constraint clamp the result to 0.
                            titleMaxWidth = ConstraintsExt.maxWidth(constraints) - navigationIconPlaceable.width
                                    - actionIconPlaceable.width;
                            if (titleMaxWidth < 0) {
                                titleMaxWidth = 0;
                            }
                        }
                        for (Object sObj : measurables) {
                            MeasurableItem s = (MeasurableItem) sObj;
                            if (Checks.areEqual(Checks.layoutId(s), "title")) {
                                PlacedItem titlePlaceable = s.measure(ConstraintsExt.copy(constraints, 0, titleMaxWidth, 0, 0, 12));
                                LayoutLine alignmentLine = MeasureScopeBaseline.FIRST;
                                // Integer.MIN_VALUE means the title has no first baseline, so 0 is
                                // used instead.
                                int firstBaseline = titlePlaceable.alignmentOffset(alignmentLine) != Integer.MIN_VALUE
                                        ? titlePlaceable.alignmentOffset(alignmentLine)
                                        : 0;
                                float height = this.heightProvider.value();
                                // A NaN offset counts as 0; any other value is rounded with
                                // roundToInt.
                                int heightOffset = Float.isNaN(height) ? 0 : ComposableLambdaFactory.roundToInt(height);
                                // Content height is the larger of the minimum and the title
                                // height. For example, a 64 px minimum and a 28 px title give 64.
                                int coercedHeight = Math.max(scope.roundToPx(contentPadding), titlePlaceable.height);
                                int layoutHeight = 0;
                                // With an unbounded max height the offset is ignored. Otherwise
                                // the offset is added, and a negative sum leaves the height at 0:
                                // an offset of -80 with content 64 gives -16, so the height is 0.
                                if (ConstraintsExt.maxHeight(constraints) == Integer.MAX_VALUE) {
                                    layoutHeight = coercedHeight;
                                } else {
                                    int totalHeight = heightOffset + coercedHeight;
                                    if (totalHeight >= 0) {
                                        layoutHeight = totalHeight;
                                    }
                                }
                                // The bar always takes the full max width of the constraints.
                                int width = ConstraintsExt.maxWidth(constraints);
                                // The placement receives every placeable, both heights, the
                                // baseline and this policy, and positions the children.
                                EdgeAlignedPlacement placement = new EdgeAlignedPlacement(
                                        navigationIconPlaceable, layoutHeight, titlePlaceable, actionIconPlaceable,
                                        constraints, scope, this, firstBaseline, coercedHeight);
                                // The empty map means no alignment lines are reported.
                                return scope.layout(width, layoutHeight, EmptyMapHolder.EMPTY, placement);
                            }
                        }
                        // Reached only when no child has the title id.
                        throw ComposeHelpers.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                // Reached only when no child has the actionIcons id.
                throw ComposeHelpers.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        // Reached when no child has the navigationIcon id, including an empty list.
        throw ComposeHelpers.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int extent) {
        // Sums the children's minimum widths, for example 48 + 120 + 96 = 264.
        int total = 0;
        for (Object m : measurables) {
            total += ((MeasurableItem) m).minIntrinsicWidth(extent);
        }
        return total;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int extent) {
        // The result is the widest child's max intrinsic width, floored at contentPadding in px.
        // With no children, only the floor is returned.
        int top = scope.roundToPx(contentPadding);

        Integer localMax = null;
        if (!measurables.isEmpty()) {
            localMax = ((MeasurableItem) measurables.get(0)).maxIntrinsicWidth(extent);

            int iterSize = measurables.size();
            // Starts from the first child and keeps the larger value while walking indices 1 to
            // size - 1.
            for (int j = 1; j <= iterSize - 1; j++) {
                MeasurableItem m = (MeasurableItem) measurables.get(j);
                Integer w = m.maxIntrinsicWidth(extent);
                if (w.compareTo(localMax) > 0) {
                    localMax = w;
                }
            }
        }

        int h = localMax != null ? localMax.intValue() : 0;
        return Math.max(top, h);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int extent) {
        // Same pattern as the width method. For example, children of 40 and 56 with a 64 px
        // minimum give 64.
        int top = scope.roundToPx(contentPadding);

        Integer localMax = null;
        if (!measurables.isEmpty()) {
            localMax = ((MeasurableItem) measurables.get(0)).maxIntrinsicHeight(extent);

            int iterSize = measurables.size();
            for (int j = 1; j <= iterSize - 1; j++) {
                MeasurableItem m = (MeasurableItem) measurables.get(j);
                Integer h = m.maxIntrinsicHeight(extent);
                if (h.compareTo(localMax) > 0) {
                    localMax = h;
                }
            }
        }

        int h = localMax != null ? localMax.intValue() : 0;
        return Math.max(top, h);
    }
}
