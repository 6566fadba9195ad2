/*
 * Draws a nutrient's progress toward its goal as a composable: a box holding a ring and a centered
 * column of two texts. It picks a reference amount from the goal (target, else floor, else
 * ceiling) and divides the day's total by it to get the ring's progress and a percent label. The
 * ring uses the error color when the total exceeds the ceiling. The restart group compares the
 * first three arguments with their previous values to decide whether this pass can be skipped, and
 * on recomposition it re-invokes itself with the same arguments and flags.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.Nutrients;

public abstract class NutrientGoalSummaryKt {
    public static final void show(NutrientDefinition definition, Nutrients.Day total, NutrientGoal goal, ComposeModifier modifier, Composer composer, int i) {
        int startRestartGroup;
        ComposeModifier modifier2;
        // Throws NullPointerException right away for a null total, before any group is opened.
        total.getClass();
        // Must be balanced by endRestartGroup at the end of both branches, or the group structure
        // breaks.
        composer.startRestartGroup(644400876);
        if ((i & 6) == 0) {
            // When the caller's two bits for definition are clear, it is compared now; bit 8 asks
            // for an instance comparison, and the result records 4 for changed or 2 for unchanged.
            startRestartGroup = i | (((i & 8) == 0 ? composer.changed(definition) : composer.changedInstance(definition)) ? 4 : 2);
        } else {
            startRestartGroup = i;
        }
        if ((i & 48) == 0) {
            startRestartGroup |= ((i & 64) == 0 ? composer.changed(total) : composer.changedInstance(total)) ? 32 : 16;
        }
        if ((384 & i) == 0) {
            startRestartGroup |= ((i & 512) == 0 ? composer.changed(goal) : composer.changedInstance(goal)) ? 256 : 128;
        }
        // The modifier argument is never compared
        startRestartGroup |= 3072;
        // The body is skipped only when every compared argument got its unchanged bit and bit 1 is
        // clear; 1170 is exactly that pattern within mask 1171.
        if (composer.shouldExecute(startRestartGroup & 1, (startRestartGroup & 1171) != 1170)) {
            ColorToken nutrientColor = ColorsKt.colorFor(definition.getKey(), composer);
            // A goal with no target falls back to its floor, then to its ceiling; a null goal
            // leaves the reference null.
            Double target = goal == null ? null : goal.getTarget();
            if (target == null) {
                Double valueOf = goal == null ? null : goal.getFloor();
                if (valueOf == null) {
                    if (goal != null) {
                        valueOf = goal.getCeiling();
                    }
                    target = valueOf;
                } else {
                    target = valueOf;
                }
            }
            Double ratio = null;
            // A zero or negative reference or a missing total leaves the ratio null, so there is
            // no division by zero; total 1500 against target 2000 gives 0.75.
            if (target != null && target.doubleValue() > 0.0d && total.getTotal() != null) {
                ratio = Double.valueOf(total.getTotal().doubleValue() / target.doubleValue());
            }
            Double progress = ratio;
            long color;
            // Totals above the ceiling are drawn in the error color
            if (total.getTotal() != null && (goal != null ? goal.getCeiling() : null) != null && total.getTotal().doubleValue() > goal.getCeiling().doubleValue()) {
                // Each branch opens and closes its own replaceable group, so the slot layout stays
                // consistent whichever color is chosen.
                composer.startReplaceableGroup(793967217);
                color = ((ColorPalette) composer.consume(ColorLocals.LOCAL_PALETTE)).error;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(793967793);
                composer.end(false);
                color = nutrientColor.color;
            }
            // No total shows a dash, a total without a usable ratio shows "Logged", and otherwise
            // the ratio is rounded to a percent, for example 0.75 becomes "75%".
            String label = total.getTotal() == null ? "—" : progress == null ? "Logged" : CommonUtils.concat(UiUtils.roundToInt(progress.doubleValue() * 100.0), "%");
            ComposeModifierCompanion companion = ComposeModifierCompanion.INSTANCE;
            ComposeModifier c = androidx.compose.foundation.layout.b.n(companion, 96.0f);
            // Reuses the earlier flag bits: a masked value of 4 means the argument was already
            // seen as changed; otherwise an instance check runs again only when bit 8 asked for
            // one.
            boolean changed = ((startRestartGroup & 14) == 4 || (startRestartGroup & 8) != 0 && composer.changedInstance(definition))
                    | ((startRestartGroup & 112) == 32 || (startRestartGroup & 64) != 0 && composer.changedInstance(total))
                    | composer.changed(target);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The semantics lambda is rebuilt only when definition, total or reference changed, or
            // on the first pass when nothing has been remembered yet.
            if (changed || rememberedValue == empty) {
                rememberedValue = new TrackerLambda(definition, total, target, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeModifier then2 = SemanticsModifiers.semantics(c, false, (Function1) rememberedValue);
            BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalScope();
            ComposeModifier modifier3 = Modifiers.materialize(composer, then2);
            ComposeNodeHelper.helper.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
            composer.startNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            // Pushes the measure policy, local scope, key hash and modifier onto the current node
            // so the box lays out its children centered.
            Updater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setCompositionLocals = ComposeNode.SetResolvedCompositionLocals;
            Updater.set(setCompositionLocals, composer, currentCompositionLocalScope);
            NodeSetter setCompositeKeyHash = ComposeNode.SetCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            SetBlock setBlock = ComposeNode.SetUpdateBlock;
            Updater.setBlock(composer, setBlock);
            NodeSetter setModifier = ComposeNode.SetModifier;
            Updater.set(setModifier, composer, modifier3);
            ComposeModifier ringModifier = Modifiers.padding(androidx.compose.foundation.layout.b.c, 6.0f);
            // The ring's remembered value is keyed on color and progress, so a crossing of the
            // ceiling or a new ratio replaces it.
            boolean changed2 = composer.changed(color) | composer.changed(progress);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ItemSaver(color, progress, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            CloseUtils.Content(6, (Function1) rememberedValue2, composer, ringModifier);
            HorizontalAlignment d3 = Alignments.CENTER_HORIZONTALLY;
            // A vertically and horizontally centered column stacks the percent label above the
            // caption inside the ring.
            ColumnMeasurePolicy m = AlignmentFactory.measurePolicy(Arrangements.CENTER, d3, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalScope();
            ComposeModifier modifier4 = Modifiers.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, m);
            Updater.set(setCompositionLocals, composer, currentCompositionLocalScope2);
            NodeUpdates.applyCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, setBlock);
            Updater.set(setModifier, composer, modifier4);
            TypographyKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle monoNumericSmall = ((AppTypography) composer.consume(typographyKey)).monoNumericSmall;
            TextKt.Text(label, null, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, monoNumericSmall, composer, 1572864, 0, 131006);
            // "known" applies when the total only partly covers the day, "of limit" when the goal
            // has a ceiling but no target or floor, and "of goal" in every other case.
            String str = !total.getFullyCovered() && total.getTotal() != null ? "known"
                    : (goal != null ? goal.getTarget() : null) == null && (goal != null ? goal.getFloor() : null) == null && (goal != null ? goal.getCeiling() : null) != null
                    ? "of limit" : "of goal";
            TextStyle labelSmall = ((AppTypography) composer.consume(typographyKey)).labelSmall;
            TextKt.Text(str, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131066);
            // Closes the column node first, then the box node, in reverse order of startNode.
            composer.end(true);
            composer.end(true);
            // The passed modifier is not applied, so the default companion is what the restart
            // lambda receives after a full pass.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda recomposes this function with the same arguments and the caller's
            // original flags i.
            endRestartGroup.block = new ShowRecomposer(definition, total, goal, modifier2, i, 5);
        }
    }
}
