/*
 * Placement lambda that puts an optional leading placeable at the origin, spreads the list of
 * placeables around a circle centered in the constraints, and centers an optional trailing
 * placeable. The index of each list item sets its angle, and radius sets its distance from the
 * center.
 */
package unnamed;

import java.util.ArrayList;

public final class RadialPlaceablesLayout implements Function1 {
    public final float angleStep;
    public final Placeable leadingPlaceable;
    public final Placeable trailingPlaceable;
    public final long constraints;
    public final ArrayList placeables;
    public final float radius;

    public RadialPlaceablesLayout(Placeable leadingPlaceable, ArrayList placeables, Placeable trailingPlaceable, long constraints, float radius, float angleStep) {
        this.leadingPlaceable = leadingPlaceable;
        this.placeables = placeables;
        this.trailingPlaceable = trailingPlaceable;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object p0) {
        PlacementScope placementScope = (PlacementScope) p0;
        Placeable placeable = this.leadingPlaceable;
        if (placeable != null) {
            PlacementScope.placeRelative(placementScope, placeable, 0, 0);
        }
        ArrayList arrayList = this.placeables;
        int i = 0;
        int size = arrayList.size();
        while (true) {
            long constraints = this.constraints;
            if (i >= size) {
                Placeable placeable2 = this.trailingPlaceable;
                if (placeable2 != null) {
                    // The trailing item is centered with the maximum width and height, while the
                    // ring items use the constraint width and height.
                    int maxWidth = (ConstraintsExt.maxWidth(constraints) - placeable2.width) / 2;
                    int maxHeight = (ConstraintsExt.maxHeight(constraints) - placeable2.height) / 2;
                    PlacementScope.placeRelative(placementScope, placeable2, maxWidth, maxHeight);
                }
                return Unit.INSTANCE;
            }
            Placeable placeable3 = (Placeable) arrayList.get(i);
            // Offsets to the center of the constraints, less half the item size; width 300 with a
            // 40-wide item gives 130.
            int width = (ConstraintsExt.width(constraints) / 2) - (placeable3.width / 2);
            int height = (ConstraintsExt.height(constraints) / 2) - (placeable3.height / 2);
            float f = this.radius;
            // Angles start at the top of the circle
            double d = (this.angleStep * i) - 1.5707963267948966d;
            // Polar to cartesian around that center: with radius 100, a step of π/2 and index 1,
            // the angle is 0, so x becomes 230 and y stays at the center.
            PlacementScope.placeRelative(placementScope, placeable3, UiUtils.roundToInt((Math.cos(d) * f) + width), UiUtils.roundToInt((Math.sin(d) * f) + height));
            i++;
        }
    }
}
