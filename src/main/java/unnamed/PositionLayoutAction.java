/*
 * Placement callback that asks the owner's layoutFn for a position and places the stored placeable
 * there.
 */
package unnamed;

public final class PositionLayoutAction implements Function1 {

    public final MeasureOwner owner;
    public final int offsetX;
    public final Placeable placeable;
    public final int offsetY;
    public final Density density;

    public PositionLayoutAction(MeasureOwner measureOwner, int i, Placeable placeable, int i2, Density density) {
        this.owner = measureOwner;
        this.offsetX = i;
        this.placeable = placeable;
        this.offsetY = i2;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Function2 function2 = this.owner.layoutFn;
        Placeable placeable = this.placeable;
        // Packs (offsetX - placeable.x, offsetY - placeable.y) into one long, with x in the high
        // 32 bits and y masked into the low 32 so a negative y cannot spill into x. For example,
        // offsetX 100, x 40, offsetY 50 and y 20 pack 60 and 30. layoutFn maps that size and the
        // layout direction to an IntOffset, whose packed value becomes the place position.
        PlacementScope.place(placementScope, this.placeable, ((IntOffset) function2.invoke(new IntSize(((long) (this.offsetX - placeable.x) << 32) | (((long) (this.offsetY - placeable.y)) & 0xFFFFFFFFL)), this.density.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
