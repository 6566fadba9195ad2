/*
 * Composable lambda body with two modes, fixed by which constructor runs and read from caseIndex.
 * Mode 0 draws the copy-or-move form: a date field, a row with the title and note fields, and a
 * row with Copy and Move buttons whose click actions are remembered and rebuilt only when their
 * captured inputs change. Mode 1 puts a remembered ListContentBuilder inside a padded, styled
 * container. The Object-typed fields hold different types in each mode, so each branch casts them
 * back to what its own constructor stored.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class CopyFoodDialogContent implements Function3 {

    /**
     * Holds 0 or 1, set by the constructor. invoke runs the first branch for 0 and the default
     * branch for any other value.
     */
    public final int caseIndex;
    /**
     * Holds a Function2 in mode 1 and a LinkedHashSet of selected entries in mode 0. The casts in
     * invoke must match the constructor that was used.
     */
    public final Object selection;
    /**
     * Holds a MutableState in mode 1 and the target LocalTime in mode 0.
     */
    public final Object dateState;
    /**
     * Both buttons in mode 0 require this flag; mode 1 hands it to the content builder.
     */
    public final boolean enabled;
    public final MutableState dateField;
    public final MutableState timeField;
    /**
     * Holds a List in mode 1 and the Integer day count in mode 0.
     */
    public final Object values;
    /**
     * Holds a ToggleState in mode 1 and the DiaryViewModel in mode 0.
     */
    public final Object payload;
    public final MutableState titleField;
    /**
     * Holds a ScrollState in mode 1 and the target LocalDate in mode 0.
     */
    public final Object scroll;
    public final MutableState noteField;
    /**
     * In mode 0, a true value disables both buttons.
     */
    public final boolean moving;

    /**
     * Builds mode 1. The five MutableState arguments go, in order, to dateField, titleField,
     * noteField, timeField and dateState.
     */
    public CopyFoodDialogContent(Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, ScrollState scrollState, ToggleState toggleState, List list, boolean z, boolean z2) {
        this.caseIndex = 1;

        this.payload = toggleState;
        this.enabled = z;
        this.selection = function2;
        this.moving = z2;
        this.values = list;
        this.scroll = scrollState;
        this.dateField = mutableState;
        this.titleField = mutableState2;
        this.noteField = mutableState3;
        this.timeField = mutableState4;
        this.dateState = mutableState5;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = Composers.EMPTY;
        switch (this.caseIndex) {
            case 0: {
                DiaryViewModel viewModel = (DiaryViewModel) this.payload;
                Collection selectedEntries = (LinkedHashSet) this.selection;
                Integer dayCount = (Integer) this.values;
                LocalDate targetDate = (LocalDate) this.scroll;
                LocalTime targetTime = (LocalTime) this.dateState;

                DiaryEntry column = (DiaryEntry) arg0;
                Composer composer = (Composer) arg1;
                // The unboxing cast throws if arg2 is not an Integer.
                int changed = (Integer) arg2;
                // Serves as a null check: getClass throws NullPointerException when arg0 is null.
                column.getClass();

                // The second argument is false only when changed & 17 equals 16. For example,
                // changed = 16 takes the skip path, while 0 or 17 emits the form.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ArrowBackIcon.draw(null, 0.0F, 0L, composer, 0, 7);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 12.0F));
                    NutritionScreensKt.ScreenTitle("Copy or move", "Leave time blank to preserve food times. Copy to up to 31 consecutive dates.", composer, 54, 0);
                    MutableState dateField = this.dateField;
                    String str = (String) dateField.getValue();
                    ComposeModifier textModifier = ListsKt.padding(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    boolean dateChanged = composer.changed(dateField);
                    Object dateCallback = composer.rememberedValue();
                    // Remembered-callback pattern: a new ArgLambda is created only when dateField
                    // changed or nothing is stored yet (the EMPTY marker), so later recompositions
                    // reuse the same instance.
                    if (dateChanged || dateCallback == empty) {
                        dateCallback = new ArgLambda(12, dateField);
                        composer.updateRememberedValue(dateCallback);
                    }
                    IconsOutlined.TextField(str, (Function1) dateCallback, textModifier, false, false, null, ClickCallbacks.dateFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);

                    // Row holding the title and note fields
                    ComposeModifier rowModifier = ListsKt.padding(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    // The title and note fields sit 10 apart in this row.
                    SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new Preconditions(4));
                    HorizontalAlignment alignment = BottomStartAlignment.horizontalDefault;
                    RowMeasurePolicy rowPolicy = ToolbarStyles.rowMeasurePolicy(arrangement, alignment, composer, 6);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ComposeModifier materialized = ListsKt.materialize(composer, rowModifier);
                    MaxRectLayoutAction.companion.getClass();
                    Function0 constructor = ComposeNode.constructor;
                    // Emits the row node by hand. It creates the node on first composition
                    // (inserting) and reuses the existing one otherwise. It then pushes the
                    // measure policy, locals, key hash and modifier, in that order, before the
                    // children are added.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                    ComposeNodeUpdate.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = ComposeNode.setLocalMap;
                    ComposeNodeUpdate.set(setLocalMap, composer, localMap);
                    Integer boxedHash = hash;
                    NodeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
                    ComposeNodeUpdate.set(setCompositeKeyHash, composer, boxedHash);
                    AnimationSpecs applyHash = ComposeNode.applyHash;
                    ComposeNodeUpdate.updateHash(composer, applyHash);
                    NodeSetter setModifier = ComposeNode.setModifier;
                    ComposeNodeUpdate.set(setModifier, composer, materialized);

                    MutableState titleField = this.titleField;
                    String titleText = (String) titleField.getValue();
                    float titleWeight = 1.0F;
                    // Weights must be greater than zero and are clamped to Float.MAX_VALUE; this
                    // gives the title field a weight of 1.0.
                    if (!(1.0F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier titleModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : titleWeight, true);
                    boolean titleChanged = composer.changed(titleField);
                    Object titleCallback = composer.rememberedValue();
                    if (titleChanged || titleCallback == empty) {
                        titleCallback = new ArgLambda(13, titleField);
                        composer.updateRememberedValue(titleCallback);
                    }
                    IconsOutlined.TextField(titleText, (Function1) titleCallback, titleModifier, false, false, null, ClickCallbacks.titleFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388536);

                    MutableState noteField = this.noteField;
                    String noteText = (String) noteField.getValue();
                    InputOptions inputOptions = new InputOptions(3, 0, 123);
                    float noteWeight = 0.7F;
                    // Gives the note field a weight of 0.7, set against the title's 1.0 within the
                    // same row.
                    if (!(0.7F > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier noteModifier = new WeightModifier(0.7F > Float.MAX_VALUE ? Float.MAX_VALUE : noteWeight, true);
                    boolean noteChanged = composer.changed(noteField);
                    Object noteCallback = composer.rememberedValue();
                    if (noteChanged || noteCallback == empty) {
                        noteCallback = new ArgLambda(14, noteField);
                        composer.updateRememberedValue(noteCallback);
                    }
                    IconsOutlined.TextField(noteText, (Function1) noteCallback, noteModifier, false, false, null, ClickCallbacks.noteFieldLabel, null, null, null, null, false, null, inputOptions, null, false, 0, 0, null, null, composer, 1572864, 196608, 8355768);
                    // Closes the title and note row and must pair with the startReusableNode above
                    // it.
                    composer.endNode(true);

                    // Row holding the action buttons
                    RowMeasurePolicy buttonPolicy = ToolbarStyles.rowMeasurePolicy(Alignment.start, alignment, composer, 0);
                    int buttonHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap buttonLocalMap = composer.currentLocalMap();
                    ComposeModifier buttonModifier = ListsKt.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(setMeasurePolicy, composer, buttonPolicy);
                    ComposeNodeUpdate.set(setLocalMap, composer, buttonLocalMap);
                    // Passes the same key-hash setter and applyHash that the first row applied
                    // inline.
                    Helpers.updateCompositeHash(buttonHash, composer, setCompositeKeyHash, composer, applyHash);
                    ComposeNodeUpdate.set(setModifier, composer, buttonModifier);

                    // Uses non-short-circuit | so that every changed or changedInstance call runs
                    // and records its comparison on each pass.
                    boolean copyChanged = composer.changedInstance(viewModel) | composer.changedInstance(selectedEntries) | composer.changed(dayCount) | composer.changedInstance(targetDate) | composer.changedInstance(targetTime);
                    Object copyAction = composer.rememberedValue();
                    if (copyChanged || copyAction == empty) {
                        // The action captures the view model, selection, day count, time and date;
                        // in this constructor call the time comes before the date.
                        copyAction = new DispatchLambda2(viewModel, selectedEntries, dayCount, targetTime, targetDate, 2);
                        composer.updateRememberedValue(copyAction);
                    }
                    Action copyCallback = (Action) copyAction;
                    boolean noSelection = selectedEntries.isEmpty();
                    boolean enabled = this.enabled;
                    boolean moving = this.moving;
                    // Copy needs a non-empty selection, a target date, a day count, enabled true
                    // and moving false. For example, 2 selected entries, a date, a dayCount of 3,
                    // enabled and not moving give an active button, while a null dayCount disables
                    // it.
                    boolean canCopy = !noSelection && targetDate != null && enabled && dayCount != null && !moving;
                    Buttons.button(copyCallback, null, canCopy, null, null, null, ClickCallbacks.copyButtonLabel, composer, 805306368, 506);

                    // Move uses different keys from Copy: it tracks the dateField and timeField
                    // states rather than the day count and target date.
                    boolean moveChanged = composer.changedInstance(viewModel) | composer.changedInstance(selectedEntries) | composer.changed(dateField) | composer.changedInstance(targetTime);
                    MutableState timeField = this.timeField;
                    moveChanged |= composer.changed(timeField);
                    Object moveAction = composer.rememberedValue();
                    if (moveChanged || moveAction == empty) {
                        // Captures the date and time MutableState objects themselves rather than
                        // their current values.
                        moveAction = new DispatchLambda2(3, viewModel, selectedEntries, targetTime, dateField, timeField, false);
                        composer.updateRememberedValue(moveAction);
                    }
                    // Move has the same enable rule as Copy without the day-count check, so a null
                    // day count still leaves Move usable.
                    Buttons.button((Action) moveAction, null, !selectedEntries.isEmpty() && targetDate != null && enabled && !moving, null, null, null, ClickCallbacks.moveButtonLabel, composer, 805306368, 506);
                    composer.endNode(true);
                } else {
                    // When skipped, the group's previously emitted nodes stay as they were.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Mode 1 places the content in a container padded 16 on every side, with 12 between
            // items.
            default: {
                ToggleState toggleState = (ToggleState) this.payload;
                Function2 function2 = (Function2) this.selection;
                List list = (List) this.values;
                ScrollState scrollState = (ScrollState) this.scroll;
                MutableState mutableState = (MutableState) this.dateState;
                ComposableScope scope = (ComposableScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Serves as a null check on the scope.
                scope.getClass();
                // When bits 1 and 2 (mask 6) say nothing about the scope yet, they are filled in:
                // 4 if the scope changed and 2 if not. For example, changed = 0 with a changed
                // scope becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                // Skips only when changed & 19 equals 18, meaning bit 1 (scope unchanged) and bit
                // 4 are set and bit 0 is clear. For example, 18 skips, while 20 gives 16 and emits
                // the container.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    ComposeModifier listModifier = ListsKt.paddingFrom(androidx.compose.foundation.layout.b.c, scope);
                    Padding contentPadding = new Padding(16.0F, 16.0F, 16.0F, 16.0F);
                    SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new Preconditions(4));
                    boolean toggleChanged = composer.changed(toggleState);
                    boolean enabled = this.enabled;
                    boolean inputsChanged = toggleChanged | composer.changedFlag(enabled) | composer.changed(function2);
                    boolean moving = this.moving;
                    // The builder is recreated only when toggleState, enabled, function2, moving
                    // or list change; the MutableStates and scrollState it captures are not among
                    // these keys.
                    boolean contentChanged = inputsChanged | composer.changedFlag(moving) | composer.changedInstance(list);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new ListContentBuilder(function2, this.dateField, this.titleField, this.noteField, this.timeField, mutableState, scrollState, toggleState, list, enabled, moving);
                        composer.updateRememberedValue(content);
                    }
                    NutritionUiHelpers.StyledContainer(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * Builds mode 0. Its last argument goes to timeField and the LocalTime goes to dateState,
     * unlike the mode 1 constructor.
     */
    public CopyFoodDialogContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, DiaryViewModel viewModel, LinkedHashSet selectedEntries, Integer dayCount, LocalDate targetDate, LocalTime targetTime, boolean z, boolean z2, MutableState mutableState4) {
        this.caseIndex = 0;

        this.dateField = mutableState;
        this.titleField = mutableState2;
        this.noteField = mutableState3;
        this.payload = viewModel;
        this.selection = selectedEntries;
        this.values = dayCount;
        this.scroll = targetDate;
        this.dateState = targetTime;
        this.enabled = z;
        this.moving = z2;
        this.timeField = mutableState4;
    }

}
