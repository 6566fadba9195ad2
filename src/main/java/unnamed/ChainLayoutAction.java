/*
 * Places two measured items one after the other, plus an anchor item that straddles the seam
 * between them. The layout is horizontal when index is 0 and vertical otherwise, and items must
 * hold at least two entries.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainLayoutAction implements Callback {
    public final int index;
    public final ArrayList items;
    public final MeasuredItem anchor;

    public ChainLayoutAction(ArrayList arrayList, MeasuredItem measuredItem, int i) {
        this.index = i;
        this.items = arrayList;
        this.anchor = measuredItem;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        UnitResult unit = UnitResult.INSTANCE;
        MeasuredItem placeable = this.anchor;
        ArrayList arrayList = this.items;
        PlacementArea placementScope = (PlacementArea) obj;
        switch (i) {
            case 0:
                // The anchor's x is the first item's width minus half the anchor's width, which
                // centres it on the seam: a width of 100 and an anchor width of 20 give x = 90.
                PlacementArea.placeStatic(placementScope, (MeasuredItem) arrayList.get(0), 0, 0);
                placementScope.place((MeasuredItem) arrayList.get(1), ((MeasuredItem) arrayList.get(0)).width, 0, 0.0f);
                placementScope.place(placeable, ((MeasuredItem) arrayList.get(0)).width - (placeable.width / 2), 0, 0.0f);
                return unit;
            default:
                // Same layout on the y axis, using heights instead of widths.
                PlacementArea.placeStatic(placementScope, (MeasuredItem) arrayList.get(0), 0, 0);
                placementScope.place((MeasuredItem) arrayList.get(1), 0, ((MeasuredItem) arrayList.get(0)).height, 0.0f);
                placementScope.place(placeable, 0, ((MeasuredItem) arrayList.get(0)).height - (placeable.height / 2), 0.0f);
                return unit;
        }
    }
}
