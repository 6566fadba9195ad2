/*
 * Places one captured h04 through a g04 scope when invoked, using one of three placement paths
 * chosen by variant. Variants 0, 4, 6, 7, 11, 15 and 17 call g04.l at (0, 0). Variant 8 computes
 * the position itself. Every other variant, including any value above 17, calls g04.h at (0, 0).
 * Each path returns the xs5.a unit.
 */
package unnamed;

public final class PlaceableAction implements ey1 {
    public final int variant;
    public final h04 placeable;

    public PlaceableAction(h04 placeable, int variant) {
        this.variant = variant;
        this.placeable = placeable;
    }

    @Override // unnamed.ey1
    public final Object invoke(Object obj) {
        int i = this.variant;
        xs5 unit = xs5.a;
        h04 placeable = this.placeable;
        g04 scope = (g04) obj;
        switch (i) {
            case 0:
                g04.l(scope, placeable, 0, 0);
                return unit;
            case 1:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 2:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 3:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 4:
                g04.l(scope, placeable, 0, 0);
                return unit;
            case 5:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 6:
                g04.l(scope, placeable, 0, 0);
                return unit;
            case 7:
                g04.l(scope, placeable, 0, 0);
                return unit;
            case 8:
                // In right-to-left layouts the placeable is aligned to the far edge.
                if (scope.b() != yo2.Ltr && scope.c() != 0) {
                    // The x offset is scope.c() minus placeable.G, shifted into the high 32 bits
                    // of a long. For example, c() 300 and G 120 give x 180, so packedX is 180 <<
                    // 32.
                    long packedX = (long) (scope.c() - placeable.G) << 32;
                    // scope.e(placeable) is called before h0 in both branches.
                    scope.e(placeable);
                    placeable.h0(ed2.c(packedX, placeable.c0), 0.0f, null);
                } else {
                    scope.e(placeable);
                    placeable.h0(ed2.c(0L, placeable.c0), 0.0f, null);
                }
                return unit;
            case 9:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 10:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 11:
                g04.l(scope, placeable, 0, 0);
                return unit;
            case 12:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 13:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 14:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 15:
                g04.l(scope, placeable, 0, 0);
                return unit;
            case 16:
                g04.h(scope, placeable, 0, 0);
                return unit;
            case 17:
                g04.l(scope, placeable, 0, 0);
                return unit;
            default:
                g04.h(scope, placeable, 0, 0);
                return unit;
        }
    }
}
