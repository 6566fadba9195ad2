/*
 * Places up to three items in a row: an optional start item at the left edge, a center item at
 * centerX, and an optional end item just right of the center item. Start and end items are
 * centered vertically within totalHeight, and the center item sits at the top. It always returns
 * Unit.
 */
package unnamed;

public final class RowPlacementBlock implements Function1 {
   public final Placeable startItem;
   public final int startHeight;
   public final int totalHeight;
   public final Placeable centerItem;
   public final int centerX;
   public final Placeable endItem;
   public final int endHeight;

   public RowPlacementBlock(Placeable startItem, int startHeight, int totalHeight, Placeable centerItem, int centerX, Placeable endItem, int endHeight) {
      this.startItem = startItem;
      this.startHeight = startHeight;
      this.totalHeight = totalHeight;
      this.centerItem = centerItem;
      this.centerX = centerX;
      this.endItem = endItem;
      this.endHeight = endHeight;
   }

   @Override
   public final Object invoke(Object scopeObj) {
      PlacementScope scope = (PlacementScope)scopeObj;
      Placeable start = this.startItem;
      int total = this.totalHeight;
      if (start != null) {
         // The vertical offset is half the free height, rounded: a total of 48 with a 25-high item
         // gives 11.5, which rounds to 12.
         PlacementScope.place(scope, start, 0, Math.round((total - this.startHeight) / 2.0F * 1.0F));
      }

      Placeable center = this.centerItem;
      int x = this.centerX;
      PlacementScope.place(scope, center, x, 0);
      Placeable end = this.endItem;
      if (end != null) {
         // The end item starts where the center item ends, at centerX plus the center item's
         // width.
         PlacementScope.place(scope, end, x + center.width, Math.round((total - this.endHeight) / 2.0F * 1.0F));
      }

      return Unit.INSTANCE;
   }
}
