package unnamed;

public final class SearchStepper {
    public int index;
    public boolean flag;
    public int count;
    public float scale;
    public Object target;

    // Index just past the visible items in the given direction.
    public static int nextIndex(eu2 state, boolean forward) {
        // Forward adds 1 to one end item's index and backward subtracts 1 from the other's, e.g.
        // index 7 gives 8 or 6.
        if (forward == true) {
            return ((fu2) ListUtils.S0(state.k)).a + 1;
        } else {
            return ((fu2) ListUtils.J0(state.k)).a - 1;
        }
    }

    // Line (row or column, depending on orientation) just past the visible items in the given direction.
    public static int nextOffset(xq2 cursor, boolean forward) {
        ss3 orientation = ss3.Vertical;
        if (forward == true) {
            yq2 item = (yq2) ListUtils.S0(cursor.m);
            int position;
            // Vertical orientation reads field p and any other reads q; both branches must make
            // the same choice.
            if (cursor.q == orientation) {
                position = item.p;
            } else {
                position = item.q;
            }
            return position + 1;
        } else {
            yq2 item = (yq2) ListUtils.J0(cursor.m);
            int position;
            if (cursor.q == orientation) {
                position = item.p;
            } else {
                position = item.q;
            }
            return position - 1;
        }
    }

}
