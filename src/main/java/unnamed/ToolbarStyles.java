/*
 * Supplies row arrangement policies. The Start arrangement with start bias returns the shared
 * DEFAULT. Any other pair is built once and kept in the composer's remembered slot until an input
 * changes.
 */
package unnamed;

public abstract class ToolbarStyles {
    public static final ArrangementPolicy DEFAULT = new ArrangementPolicy(ArrangementSet.Start, AppHelper.StartBias);

    public static final ArrangementPolicy rememberAppBarStyle(RowArrangement alignment, HorizontalArrangement horizontalArrangement, UiComposer composer, int i) {
        // Each path opens its own replace group, so the shared path and the remembered path keep
        // separate slot layouts.
        if (alignment.equals(ArrangementSet.Start) && Checks.areEqual(horizontalArrangement, AppHelper.StartBias)) {
            composer.startReplaceGroup(-1073830487);
            composer.endGroup(false);
            return DEFAULT;
        }
        composer.startReplaceGroup(-1073779616);
        // Both change checks run; the composer records each of them.
        boolean flag = (((i & 0xe ^ 6) > 4 && composer.changed(alignment)) || (i & 6) == 4)
                | (((i & 0x70 ^ 0x30) > 32 && composer.changed(horizontalArrangement)) || (i & 0x30) == 32);
        Object next = composer.rememberedValue();
        // A new policy is created when an input changed, or on first composition while the slot is
        // EMPTY.
        if (flag || next == ComposerConstants.EMPTY) {
            next = new ArrangementPolicy(alignment, horizontalArrangement);
            composer.updateRememberedValue(next);
        }
        ArrangementPolicy result = (ArrangementPolicy) next;
        composer.endGroup(false);
        return result;
    }
}
