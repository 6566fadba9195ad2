/*
 * Emits one of thirty small composable bodies, picked by the caseIndex fixed at construction:
 * cases 0 to 28 each have their own branch, and any other index runs the default. Every branch
 * casts its three arguments to a scope entry, a UiComposer and an Integer change mask, and
 * null-checks the scope. It then asks the composer through shouldExecute whether to run, and calls
 * skipToGroupEnd when it declines. Most branches emit one SnackbarHost.Button label; cases 2 to 4
 * put an icon and spacer before it, case 7 builds a spinner row, case 11 a back arrow with a
 * title, and case 13 a linear progress bar.
 */
package unnamed;

import androidx.compose.foundation.layout.b;

// Composable contents selected by case index: button labels, icon rows and progress rows
public final class ActionButtonContent2 implements ComposableFunction {

    /**
     * Chooses the branch in invoke; the field is final, so one instance always draws the same
     * content.
     */
    public final int caseIndex;

    public ActionButtonContent2(int caseIndex) {
        // caseIndex is stored as given with no range check; an out-of-range value is handled only
        // by landing in the default branch.
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // A caseIndex outside 0 to 28, negative values included, does not fail: it falls through
        // to the default "Restart onboarding flow" branch.
        switch (this.caseIndex) {
            case 0: {
                // arg1 must be a MealEntry, or a ClassCastException is thrown before the composer
                // is touched; cases 7, 11 and 13 expect a DiaryEntry instead, so the scope type a
                // caller passes must match the index.
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                // Unboxing arg3 throws NullPointerException when it is null and ClassCastException
                // when it is not an Integer.
                int $changed = (Integer) arg3;
                // The scope is otherwise unused; getClass() only makes a null scope throw
                // NullPointerException here, before anything is emitted.
                RowScope.getClass();
                // Gives shouldExecute bit 0 of the mask and whether bits 0 and 4 together differ
                // from 16; worked: $changed = 16 yields (0, false), 17 yields (1, true), 0 yields
                // (0, true).
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // When shouldExecute returns false nothing is emitted on this pass and control
                    // drops straight to the return.
                    $composer.skipToGroupEnd();
                } else {
                    // Only the label string changes between the plain-label branches; every other
                    // argument, the trailing 6, 0 and 262142 included, is the same, so a change to
                    // these defaults must be repeated in each branch.
                    SnackbarHost.Button("Get FreeScale", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                // The result is VoidResult.INSTANCE whether the body was emitted or skipped, so
                // callers cannot tell the two apart from the return value.
                return VoidResult.INSTANCE;
            }
            case 1: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                // Each plain-label branch repeats case 0's cast, null check and skip test with no
                // shared helper, so a change to that logic has to be made in every case.
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Not now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 2: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Icon, spacer and label are emitted in this order into the caller's row
                    // scope, so the icon is emitted ahead of the text.
                    Icon.Icon(AnimationScope.saveIcon(), null, null, 0L, $composer, 48, 12);
                    // The spacer's modifier is b.r applied to ModifierCompanion.INSTANCE with
                    // 8.0f; cases 3, 4 and 7 use the same call.
                    ComposableFactory.Spacer($composer, b.r(ModifierCompanion.INSTANCE, 8.0f));
                    SnackbarHost.Button("Save body data", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same icon, spacer, label sequence as case 2; only the icon source,
                    // IconsOutlined.buildIcon(), and the label differ.
                    Icon.Icon(IconsOutlined.buildIcon(), null, null, 0L, $composer, 48, 12);
                    ComposableFactory.Spacer($composer, b.r(ModifierCompanion.INSTANCE, 8.0f));
                    SnackbarHost.Button("Build meal", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Case 2's layout again, with AnimationScope.manageIcon() as the icon.
                    Icon.Icon(AnimationScope.manageIcon(), null, null, 0L, $composer, 48, 12);
                    ComposableFactory.Spacer($composer, b.r(ModifierCompanion.INSTANCE, 8.0f));
                    SnackbarHost.Button("Manage", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 5: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The & is literal label text, not an escape or operator.
                    SnackbarHost.Button("Clear & go back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 6: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Keep chat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 7: {
                // arg1 is cast to DiaryEntry here, as in cases 11 and 13; handing this branch a
                // MealEntry throws ClassCastException.
                DiaryEntry ColumnScope = (DiaryEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                ColumnScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    // A skipped pass emits no node at all, so startReusableNode and
                    // endReplaceGroup are either both reached or both bypassed.
                    $composer.skipToGroupEnd();
                } else {
                    // Row node: small spinner, spacer and "Thinking…" label
                    UiModifier rowModifier = ListsKt.padded(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 1);
                    // The alignment and Arrangements.start go to RowLayouts.policyFor, whose
                    // result is the layout policy stored on the node by SET_POLICY.
                    VerticalAlign centerVertically = AlignmentValues.centerVertically;
                    LayoutPolicy rowPolicy = RowLayouts.policyFor(Arrangements.start, centerVertically, $composer, 48);
                    // Key hash, current local map and materialized modifier are all read from the
                    // composer before startReusableNode and written into the node after it.
                    int keyHash = Long.hashCode($composer.keyHash);
                    LocalValueMap localMap = $composer.currentLocalMap();
                    UiModifier materialized = ListsKt.materialize($composer, rowModifier);
                    NodeFactory factory = UiNodeOps.FACTORY;
                    // On the inserting pass the node is created from FACTORY; on other passes
                    // useNode is called instead, and the setters below run in both cases.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The setters run in a fixed sequence: policy, locals, key hash, then
                    // APPLY_NODE, and the modifier last.
                    NodeUpdater.set(UiNodeOps.SET_POLICY, $composer, rowPolicy);
                    NodeUpdater.set(UiNodeOps.SET_LOCALS, $composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(UiNodeOps.SET_KEY_HASH, $composer, boxedKeyHash);
                    // APPLY_NODE goes through NodeUpdater.apply rather than set and carries no
                    // value, unlike the four setters around it.
                    NodeUpdater.apply($composer, UiNodeOps.APPLY_NODE);
                    NodeUpdater.set(UiNodeOps.SET_MODIFIER, $composer, materialized);
                    // Children follow the node setup: a circular indicator whose modifier comes
                    // from b.n with 16.0f, the 8.0f spacer, then the label.
                    ProgressIndicator.Circular(b.n(ModifierCompanion.INSTANCE, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, $composer, 390, 58);
                    ComposableFactory.Spacer($composer, b.r(ModifierCompanion.INSTANCE, 8.0f));
                    // Style and colour come from the current TypeScale and ColorPalette locals
                    // read through consume, making this the only label here with a colour and
                    // style set; its last argument is 131066 where the plain labels pass 262142.
                    TextStyling labelStyle = ((TypeScale) $composer.consume(TypeScaleLocals.CURRENT)).bodyStyle;
                    SnackbarHost.Button("Thinking\u2026", null, ((ColorPalette) $composer.consume(ColorPaletteLocals.CURRENT)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
                    // Ends the group after the spinner, spacer and label, so those three are
                    // emitted between the node setup and this call.
                    $composer.endReplaceGroup(true);
                }
                return VoidResult.INSTANCE;
            }
            case 8: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Cases 8, 9 and 10 are plain label branches with the same call shape as case
                    // 0.
                    SnackbarHost.Button("Choose portion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 9: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Add to plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 10: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Edit recipe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 11: {
                DiaryEntry ColumnScope = (DiaryEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                ColumnScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The back arrow gets only null, zero and default values, and the title
                    // follows it in the caller's column scope.
                    ArrowBackIcon.Content(null, 0.0f, 0L, $composer, 0, 7);
                    NutritionScreensKt.ScreenTitle("Preparation instructions", null, $composer, 6, 2);
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Open original recipe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                DiaryEntry ColumnScope = (DiaryEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                ColumnScope.getClass();
                // The skip test is the same as in the row branches even though the scope type
                // differs.
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The bar's modifier is b.e(..., 1.0f) with ListsKt.padded applied on top
                    // using 20.0f; this branch emits only the bar.
                    ProgressIndicator.Linear(ListsKt.padded(b.e(ModifierCompanion.INSTANCE, 1.0f), 20.0f, 0.0f, 2), 0L, 0L, 0, 0.0f, $composer, 6);
                }
                return VoidResult.INSTANCE;
            }
            case 14: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Don't see your region? Request another", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 15: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 16: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Next", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 17: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Cases 17, 18 and 19 emit the identical "Cancel" label through separate
                    // branches, so editing one leaves the other two unchanged.
                    SnackbarHost.Button("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 18: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 19: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 20: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Save AI Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 21: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Allow exact alarms", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 22: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Cases 22 to 28 are all plain labels: each only emits its text and reads or
                    // writes no stored state itself, whatever the label names.
                    SnackbarHost.Button("Show new-donors thank-you", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 23: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Show donors", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 24: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Open donation dialog", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 25: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Clear donor last-seen date", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 26: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Set donor last-seen to latest", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 27: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Set donor last-seen to 2020-01-01", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            case 28: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Reset donate reminder timers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
            // Reached for caseIndex 29 and for every index outside 0 to 28; it still casts arg1 to
            // MealEntry like the row branches.
            default: {
                MealEntry RowScope = (MealEntry) arg1;
                UiComposer $composer = (UiComposer) arg2;
                int $changed = (Integer) arg3;
                RowScope.getClass();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SnackbarHost.Button("Restart onboarding flow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
