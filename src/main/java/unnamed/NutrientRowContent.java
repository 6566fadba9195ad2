/*
 * Draws one nutrient row inside a column. It takes the definition at the given index, computes
 * that nutrient's summary for the day and its goal, and shows a title and a subtitle. The subtitle
 * joins the formatted total, an optional goal figure, the unit and a status label. Two remembered
 * slots hold the day summary and the edit action, and they are read in a fixed order on each pass.
 * Each is rebuilt only when one of its inputs changes. profileState supplies the user profile for
 * the goal lookup, while totalState and targetState are only handed on to the action.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientReferences;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class NutrientRowContent implements ViewStructureBounds {
    /**
     * The row index is used as a direct index into this list, so it must be below its size or get
     * throws.
     */
    public final ArrayList definitions;
    public final String dayId;
    public final List entries;
    /**
     * Only whether it contains dayId is tested, and that boolean goes to Nutrients.day.
     */
    public final Set selectedIds;
    public final NutritionWorkspace workspace;
    public final Function1 onEdit;
    public final MutableState totalState;
    public final MutableState targetState;
    public final MutableState profileState;

    public NutrientRowContent(ArrayList definitions, String dayId, List entries, Set selectedIds, NutritionWorkspace workspace, Function1 onEdit, MutableState totalState, MutableState targetState, MutableState profileState) {
        this.definitions = definitions;
        this.dayId = dayId;
        this.entries = entries;
        this.selectedIds = selectedIds;
        this.workspace = workspace;
        this.onEdit = onEdit;
        this.totalState = totalState;
        this.targetState = targetState;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // The four arguments are cast to their expected types, so passing any other type throws
        // ClassCastException.
        ColumnScope scope = (ColumnScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int flags;
        // When mask bits 2 and 4 are both clear, the caller has given no answer about the scope,
        // so the composer is asked: 4 means changed and 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The index gets the same treatment under mask 0x30, with 32 for changed and 16 for
        // unchanged.
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body may be skipped only when flags & 0x93 equals 146, meaning bits 2, 16 and 128
        // are set and bit 1 is clear. For example, 146 can skip, but 148 (scope changed) gives 144
        // after masking and so runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            NutrientDefinition definition = (NutrientDefinition) this.definitions.get(index);
            composer.startReplaceableGroup(877055795);
            String nutrientKey = definition.getKey();
            String dayIdValue = this.dayId;
            // The non-short-circuit | makes every changed call run on every pass, in this order,
            // even once an earlier one has returned true.
            boolean dayChanged = composer.changed(dayIdValue);
            List entryList = this.entries;
            boolean entriesChanged = dayChanged | composer.changed(entryList);
            boolean keyChanged = composer.changed(nutrientKey) | entriesChanged;
            Set selected = this.selectedIds;
            boolean selectedChanged = keyChanged | composer.changed(selected);
            // ComposerConstants.Empty here means nothing has been stored yet, as on the first
            // pass.
            Object cachedDay = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.Empty;
            if (selectedChanged || cachedDay == empty) {
                // This is recomputed when the day, the entries, the nutrient key or the selection
                // has changed.
                cachedDay = Nutrients.INSTANCE.day(dayIdValue, entryList, definition.getKey(), selected.contains(dayIdValue));
                composer.updateRememberedValue(cachedDay);
            }
            Nutrients.Day day = (Nutrients.Day) cachedDay;
            NutrientReferences references = NutrientReferences.INSTANCE;
            String key1 = definition.getKey();
            UserProfile profile = ((ProfileHolder) this.profileState.getValue()).profile;
            // The goal may be null, and every later read of it checks for null first.
            NutrientGoal goal = references.goal(this.workspace, key1, dayIdValue, profile);
            Number total = day.getTotal();
            String totalText;
            // A null total shows "Unknown", and so does a formatter that returns null.
            if (total == null || (totalText = SectionHeader.formatDecimal(total.doubleValue())) == null) {
                totalText = "Unknown";
            }
            Double none = null;
            // Prefer the target, then the floor, then the ceiling.
            Number target;
            // Example: a goal with no target and a floor of 50 yields 50. With no goal at all,
            // target stays null and targetText becomes "".
            if (goal == null || (target = goal.getTarget()) == null) {
                if (goal != null) {
                    target = goal.getFloor();
                } else {
                    target = null;
                }
                if (target == null) {
                    if (goal != null) {
                        target = goal.getCeiling();
                    } else {
                        target = null;
                    }
                }
            }
            String targetSuffix;
            if (target != null) {
                targetSuffix = BuilderKt.join(" / ", SectionHeader.formatDecimal(target.doubleValue()));
            } else {
                targetSuffix = null;
            }
            String targetText = targetSuffix == null ? "" : targetSuffix;
            // The label follows the same precedence as the figure above, so it names whichever
            // bound was shown. A goal with no bound set, or no goal, gives "recorded intake".
            String statusLabel = (goal != null ? goal.getTarget() : null) != null ? "daily target"
                    : (goal != null ? goal.getFloor() : null) != null ? "daily minimum"
                    : (goal != null ? goal.getCeiling() : none) != null ? "daily limit" : "recorded intake";
            String title = definition.getTitle();
            String subtitle = BuilderKt.buildLabel(totalText, targetText, " ", definition.getUnit(), " · ").append(statusLabel).toString();
            Function1 onEditLocal = this.onEdit;
            // The action is rebuilt when onEdit, the definition under changedInstance, or either
            // state holder changes.
            boolean onEditChanged = composer.changed(onEditLocal) | composer.changedInstance(definition);
            MutableState totalLocal = this.totalState;
            boolean totalChanged = onEditChanged | composer.changed(totalLocal);
            MutableState targetLocal = this.targetState;
            boolean targetChanged = totalChanged | composer.changed(targetLocal);
            Object dismissAction = composer.rememberedValue();
            if (targetChanged || dismissAction == empty) {
                dismissAction = new NutrientDismissAction(onEditLocal, definition, totalLocal, targetLocal);
                composer.updateRememberedValue(dismissAction);
            }
            // The sheet gets the remembered action, so while its inputs stay the same it sees the
            // same object on each pass.
            SectionHeader.SheetWithText(title, subtitle, (ClickAction) dismissAction, composer, 0);
            composer.endToggleGroup(false);
        } else {
            // Taken when the flags allow skipping, leaving the row's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
