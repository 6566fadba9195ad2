/*
 * Dashboard insight card that draws a row of items and falls back to the shared default list when
 * the card state holds none. Content follows the composer's restartable group protocol. It records
 * whether the state changed, lets the composer skip drawing when nothing changed, and registers a
 * block so the card can be drawn again later.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class IndianFlagInsight implements DashboardCard {
    public static final IndianFlagInsight INSTANCE = new IndianFlagInsight();
    public static final Set SUPPORTED_TYPES = CommonUtils.setOf(CardKind.INSIGHT);
    public static final List ITEMS;

    static {
        FlagColors colors = FlagColors.INSTANCE;
        ITEMS = FlagColors.DEFAULT_ITEMS;
    }

    @Override
    public String getId() {
        return "tiranga_insight";
    }

    @Override
    public Set getSupportedTypes() {
        return SUPPORTED_TYPES;
    }

    @Override
    public String getTitle() {
        return "Indian flag";
    }

    @Override
    public List getItems() {
        return ITEMS;
    }

    @Override
    public void Content(CardState state, Composer composer, int changed) {
        composer.startRestartGroup(1241086216);
        // Example: changed 0 with an unchanged state gives dirty 2, so (dirty & 3) != 2 is false
        // and the composer may skip; a changed state gives 4, which passes.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List items = state.items;
            IconButtonKt.ItemRow(items.isEmpty() ? ITEMS : items, state.modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed flags, not dirty.
            scope.updateBlock = new ComposeSlotLambda2(this, state, changed, 14);
        }
    }
}
