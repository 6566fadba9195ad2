/*
 * Composable body for the toolbar shown while food log entries are selected: a servings text field
 * bound to title, then apply, delete, an optional edit button and a summary button. Each click
 * handler is a lambda cached in the composer's remembered slots and rebuilt only when one of its
 * captured inputs changes, so the remembered and changed calls must run in the same order on every
 * composition. Apply, delete and summary are disabled when nothing is selected or readOnly is set.
 * Edit appears only when exactly one selected id matches a log in foodLogs and
 * DiaryOperations.explode returns a non-empty list for that log.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.DiaryOperations;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/** Servings field and action buttons shown while food log entries are selected. */
public final class FoodLogSelectionContent implements Callback3 {
    /**
     * Text of the servings field; it is shown in the field, parsed to decide whether apply is
     * enabled, and captured by the apply action.
     */
    public final MutableValueState title;
    public final AssistantViewModel diaryState;
    /**
     * Ids of the selected entries, matched against FoodLog.getId() to find the single log the edit
     * button acts on.
     */
    public final LinkedHashSet selectedIds;
    /**
     * When set, every button here is disabled whatever the selection.
     */
    public final boolean readOnly;
    public final List foodLogs;
    public final String mealName;
    public final Callback1 onDeleteSelected;
    /**
     * Captured only by the edit action, so it matters only while the edit button is shown.
     */
    public final MutableValueState editTarget;
    /**
     * Captured by the toggle lambda behind the summary button.
     */
    public final MutableValueState summaryVisible;

    public FoodLogSelectionContent(MutableValueState title, AssistantViewModel diaryState, LinkedHashSet selectedIds,
            boolean readOnly, List foodLogs, String mealName, Callback1 onDeleteSelected, MutableValueState editTarget,
            MutableValueState summaryVisible) {
        this.title = title;
        this.diaryState = diaryState;
        this.selectedIds = selectedIds;
        this.readOnly = readOnly;
        this.foodLogs = foodLogs;
        this.mealName = mealName;
        this.onDeleteSelected = onDeleteSelected;
        this.editTarget = editTarget;
        this.summaryVisible = summaryVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) flagsArg;
        // Runs the body unless the composer allows skipping; otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // Servings text field
            MutableValueState titleState = title;
            String value = (String) titleState.getValue();
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(9, 0, 123);
            UiModifier modifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F);
            boolean titleChanged = composer.changed(titleState);
            Object onValueChange = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            // The value-change lambda is rebuilt only when the title state object itself changes
            // or the slot is still empty on first composition.
            if (titleChanged || onValueChange == empty) {
                onValueChange = new StateUpdateLambda(18, titleState);
                composer.updateRememberedValue(onValueChange);
            }
            UiFunctions.textField(value, (Callback1) onValueChange, modifier, false, false, null,
                    ComposableSingletons.servingsSuffixContent, null, null, null, null, false, null, keyboardOptions,
                    null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768);

            // Apply the entered servings to the selection
            AssistantViewModel diaryState = this.diaryState;
            boolean diaryChanged = composer.changedInstance(diaryState);
            LinkedHashSet selectedIds = this.selectedIds;
            // Bitwise | instead of || makes every changed check run, because each one reads and
            // updates its own composer slot even after an earlier one returned true.
            boolean applyInputsChanged = diaryChanged | composer.changedInstance(selectedIds)
                    | composer.changed(titleState);
            Object onApply = composer.rememberedValue();
            if (applyInputsChanged || onApply == empty) {
                onApply = new SelectionActionLambda(diaryState, selectedIds, titleState, 0);
                composer.updateRememberedValue(onApply);
            }
            Callback0 applyAction = (Callback0) onApply;
            boolean noSelection = selectedIds.isEmpty();
            boolean readOnly = this.readOnly;
            boolean applyEnabled;
            if (!noSelection) {
                // For "2.5" the amount is 2.5 and apply is enabled unless readOnly is set; for
                // "abc" the 1000 test passes with 0.0 but the null check fails; "1500" fails the
                // limit.
                Double servings = StringParsing.toDoubleOrNull((String) titleState.getValue());
                // Enabled only for a parsable amount of at most 1000 servings
                if ((servings != null ? servings.doubleValue() : 0.0) <= 1000.0
                        && StringParsing.toDoubleOrNull((String) titleState.getValue()) != null && !readOnly) {
                    applyEnabled = true;
                } else {
                    applyEnabled = false;
                }
            } else {
                applyEnabled = false;
            }
            ButtonComponents.button(applyAction, null, applyEnabled, null, null, null,
                    ComposableSingletons.applyButtonContent, composer, 805306368, 506);

            // Delete the selected entries
            Iterable foodLogs = this.foodLogs;
            // The delete lambda depends on five inputs: the logs, the selection, the diary state,
            // the meal name and the callback; a change in any one rebuilds it.
            boolean logsChanged = composer.changedInstance(foodLogs) | composer.changedInstance(selectedIds)
                    | composer.changedInstance(diaryState);
            String mealName = this.mealName;
            boolean mealChanged = logsChanged | composer.changed(mealName);
            Callback1 onDeleteSelected = this.onDeleteSelected;
            boolean deleteInputsChanged = mealChanged | composer.changed(onDeleteSelected);
            Object onDelete = composer.rememberedValue();
            if (deleteInputsChanged || onDelete == empty) {
                DeleteSelectionLambda deleteLambda = new DeleteSelectionLambda(foodLogs, diaryState, onDeleteSelected,
                        selectedIds, mealName, 4);
                composer.updateRememberedValue(deleteLambda);
                onDelete = deleteLambda;
            }
            // Enabled under the same rule as the summary button: something is selected and
            // readOnly is not set.
            ButtonComponents.button((Callback0) onDelete, null, !selectedIds.isEmpty() && !readOnly, null, null, null,
                    ComposableSingletons.deleteButtonContent, composer, 805306368, 506);

            // Edit is offered only for a single selected entry that can be exploded into ingredients
            if (selectedIds.size() == 1) {
                // Scans for the first log whose id is in the selection; with one selected id this
                // is that log, or null when no log in foodLogs has it.
                Iterator iterator = foodLogs.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!selectedIds.contains(((FoodLog) candidate).getId()));
                FoodLog log = (FoodLog) candidate;
                if (log != null && !DiaryOperations.INSTANCE.explode(log).isEmpty()) {
                    // Both branches open a replace group, each with its own key, and the shared
                    // endGroup below closes whichever was opened, so the edit button's remembered
                    // lambda has its own group and only exists while the button is shown.
                    composer.startReplaceGroup(1929053237);
                    boolean selectionChanged = composer.changedInstance(diaryState)
                            | composer.changedInstance(selectedIds);
                    MutableValueState editTarget = this.editTarget;
                    boolean editInputsChanged = selectionChanged | composer.changed(editTarget);
                    Object onEdit = composer.rememberedValue();
                    if (editInputsChanged || onEdit == empty) {
                        onEdit = new SelectionActionLambda(diaryState, selectedIds, editTarget, 1);
                        composer.updateRememberedValue(onEdit);
                    }
                    ButtonComponents.button((Callback0) onEdit, null, !readOnly, null, null, null,
                            ComposableSingletons.explodeButtonContent, composer, 805306368, 506);
                } else {
                    composer.startReplaceGroup(-328741879);
                }
            } else {
                composer.startReplaceGroup(-328741879);
            }
            composer.endGroup(false);

            Object onSummary = composer.rememberedValue();
            // Unlike the other handlers, this lambda is built only on first composition; later
            // compositions reuse it without comparing summaryVisible.
            if (onSummary == empty) {
                onSummary = new StateToggleLambda(29, summaryVisible);
                composer.updateRememberedValue(onSummary);
            }
            ButtonComponents.button((Callback0) onSummary, null, !selectedIds.isEmpty() && !readOnly, null, null, null,
                    ComposableSingletons.summaryButtonContent, composer, 805306374, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
