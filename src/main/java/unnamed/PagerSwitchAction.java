/*
 * Stores a pager state, a list state and change flags so that a pager layout can be drawn again
 * later. The mode fixed at construction picks the layout: 0 gives the primary layout, 1 the
 * secondary layout, and any other value the default layout.
 */
package unnamed;

public final class PagerSwitchAction implements SuspendFunction2 {
    public final int mode;
    public final PagerStateHolder pagerState;
    public final ListStateHolder listState;
    public final int changedFlags;

    public PagerSwitchAction(PagerStateHolder pagerState, ListStateHolder listState, int changedFlags, int mode) {
        this.mode = mode;
        this.pagerState = pagerState;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        int flags = changedFlags;
        ListStateHolder listState = this.listState;
        PagerStateHolder pagerState = this.pagerState;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The integer argument is only unboxed, so a null there throws; every branch sets the low
        // bit of the saved flags before updating them.
        switch (i) {
            case 0:
                PagerLayouts.renderPrimary(pagerState, listState, composer, ComposableFactory.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                PagerLayouts.renderSecondary(pagerState, listState, composer, ComposableFactory.updateChangedFlags(flags | 1));
                return unit;
            default:
                PagerLayouts.renderDefault(pagerState, listState, composer, ComposableFactory.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
