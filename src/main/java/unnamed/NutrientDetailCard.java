/*
 * Draws the detail card for one nutrient on one day and wires up its buttons. The card is a padded
 * column. It starts with a row holding a text column (title, amount, subtitle, status) beside the
 * goal ring. Then come an optional coverage note, an expanded section shown while expandedState
 * holds true, and a bottom row of three surfaces. The day's totals, the two goals, the reference
 * and the progress status decide which texts appear and which colours they use. Click handlers are
 * remembered across passes and rebuilt only when the state, or the callback and definition they
 * capture, change.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutrientDailyProgress;
import com.telritec.fitbuddy.data.model.NutrientDailyStatus;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientReference;
import com.telritec.fitbuddy.data.model.NutrientReferences;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionWorkspaceKt;

public final class NutrientDetailCard implements SuspendFunction2 {
    public final Nutrients.Day day;
    public final ColorPalette palette;
    /**
     * The user's saved goal; only whether it is present is checked, to pick the goal label.
     */
    public final NutrientGoal goal;
    /**
     * The goal passed to the status text and the goal ring; its ceiling, when present, is shown as
     * a daily maximum.
     */
    public final NutrientGoal referenceGoal;
    public final NutrientReference reference;
    public final NutrientDefinition definition;
    /**
     * The amount shown after the day's total. It may be null, in which case only the total is
     * shown.
     */
    public final Double currentAmount;
    public final String subtitle;
    public final NutrientDailyProgress progress;
    /**
     * Holds a Boolean that is read on each pass to show or hide the expanded section; it is also
     * captured by the first surface's handler and content.
     */
    public final FieldState expandedState;
    /**
     * Passed, together with the definition and an index of 0 or 1, to the handlers of the second
     * and third surfaces.
     */
    public final Callback onAction;

    public NutrientDetailCard(Nutrients.Day day, ColorPalette colorPalette, NutrientGoal nutrientGoal, NutrientGoal nutrientGoal2, NutrientReference nutrientReference, NutrientDefinition nutrientDefinition, Double d, String subtitle, NutrientDailyProgress progress, FieldState fieldState, Callback function1) {
        this.day = day;
        this.palette = colorPalette;
        this.goal = nutrientGoal;
        this.referenceGoal = nutrientGoal2;
        this.reference = nutrientReference;
        this.definition = nutrientDefinition;
        this.currentAmount = d;
        this.subtitle = subtitle;
        this.progress = progress;
        this.expandedState = fieldState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Runs only when the change flags call for it; otherwise skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ComposeModifier compose = ListsKt.padding(companion, 16.0f);
            // Outer column with 16 padding and 8 spacing between its children.
            SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new AlignmentFunction(4));
            HorizontalAlignment start = AppHelper.START;
            ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(arrangement, start, composer, 6);
            int iHashCodeLong = Long.hashCode(composer.compoundKeyHash);
            Composer2 compositionScopeM = composer.currentLocals();
            ComposeModifier composed = ListsKt.materializeModifier(composer, compose);
            ComposeNodeHelper.INSTANCE.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
            composer.startNode();
            // A new node is created on first insertion and reused afterwards; the setters that
            // follow configure it in either case.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.SetMeasurePolicy;
            ComposeNodeUpdate.set(setMeasurePolicy, composer, columnMeasure);
            NodeSetter setCompositionScope = ComposeNode.SetCompositionScope;
            ComposeNodeUpdate.set(setCompositionScope, composer, compositionScopeM);
            Integer numValueOf = iHashCodeLong;
            NodeSetter setHashCode = ComposeNode.SetHashCode;
            ComposeNodeUpdate.set(setHashCode, composer, numValueOf);
            NodeAction setIntrinsics = ComposeNode.SetIntrinsics;
            ComposeNodeUpdate.apply(composer, setIntrinsics);
            NodeSetter setModifier = ComposeNode.SetModifier;
            ComposeNodeUpdate.set(setModifier, composer, composed);
            VerticalAlignment centerVertically = AppHelper.CENTER_VERTICALLY;
            // Header row with 14 spacing, centred vertically; its children are the text column and
            // the goal ring.
            RowMeasure rowMeasure = RowLayout.measurePolicy(new SpacedArrangement(14.0f, true, new AlignmentFunction(4)), centerVertically, composer, 54);
            int iHashCodeLong2 = Long.hashCode(composer.compoundKeyHash);
            Composer2 compositionScopeM2 = composer.currentLocals();
            ComposeModifier composed2 = ListsKt.materializeModifier(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, composer, rowMeasure);
            ComposeNodeUpdate.set(setCompositionScope, composer, compositionScopeM2);
            HashUtils.setHash(iHashCodeLong2, composer, setHashCode, composer, setIntrinsics);
            // Sets the row's modifier; the weighted modifier this returns is what the text column
            // below materializes.
            WeightedModifier weighted = BuilderKt.setModifierWithWeight(composer, composed2, setModifier, 1.0f, true);
            // Text column with 5 spacing between the title, amount, subtitle and status.
            ColumnMeasure columnMeasure2 = ColumnLayout.measurePolicy(new SpacedArrangement(5.0f, true, new AlignmentFunction(4)), start, composer, 6);
            int iHashCodeLong3 = Long.hashCode(composer.compoundKeyHash);
            Composer2 compositionScopeM3 = composer.currentLocals();
            ComposeModifier composed3 = ListsKt.materializeModifier(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, composer, columnMeasure2);
            ComposeNodeUpdate.set(setCompositionScope, composer, compositionScopeM3);
            HashUtils.setHash(iHashCodeLong3, composer, setHashCode, composer, setIntrinsics);
            ComposeNodeUpdate.set(setModifier, composer, composed3);
            NutrientDefinition nutrientDefinition = this.definition;
            SnackbarHost.Text(nutrientDefinition.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).titleStyle, composer, 0, 0, 131070);
            Nutrients.Day day = this.day;
            Number total = day.getTotal();
            String totalText;
            // Falls back to "?" when the day has no total or when formatting returns null.
            if (total == null || (totalText = NutritionScreensKt.formatDecimal(total.doubleValue())) == null) {
                totalText = "?";
            }
            Number amount = this.currentAmount;
            // The amount text is the total, then " / " and the formatted amount if one exists,
            // then a space and the unit. With no total, no amount and the unit "mg", it reads "?
            // mg".
            String amountText = HashUtils.concat4(totalText, amount != null ? BuilderKt.concat2(" / ", NutritionScreensKt.formatDecimal(amount.doubleValue())) : "", " ", nutrientDefinition.getUnit());
            TextStyle2 amountStyle = TextStyle2.copy(ExerciseComposables.currentAppTypography(composer).valueStyle, 0L, 0L, null, null, 0L, 0L, null, 16777151);
            SnackbarHost.Text(amountText, null, 0L, 0L, ColorValues.Secondary, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 1572864, 0, 131006);
            TextStyle2 captionStyle = ExerciseComposables.currentAppTypography(composer).captionStyle;
            long mutedColor = ExerciseComposables.currentAppColors(composer).mutedColor;
            SnackbarHost.Text(this.subtitle, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            NutrientReferences references = NutrientReferences.INSTANCE;
            String unit = nutrientDefinition.getUnit();
            NutrientGoal nutrientGoal2 = this.referenceGoal;
            // The status text comes from the reference table, using the day, the reference goal
            // and the unit.
            String statusText = references.status(day, nutrientGoal2, unit);
            TextStyle2 bodyStyle = ExerciseComposables.currentAppTypography(composer).bodyStyle;
            NutrientDailyStatus status = this.progress.getStatus();
            NutrientDailyStatus aboveLimit = NutrientDailyStatus.ABOVE_LIMIT;
            ColorPalette colorPalette = this.palette;
            long statusColor;
            // Above the limit, the status uses the accent colour; otherwise it uses the palette's
            // background colour. Each branch has its own group key, so the consume call in the
            // first branch stays inside its own group.
            if (status == aboveLimit) {
                composer.startGroup(1168411420);
                statusColor = ExerciseComposables.currentAppColors(composer).accentColor;
                composer.end(false);
            } else {
                composer.startGroup(1168411994);
                composer.end(false);
                statusColor = colorPalette.background;
            }
            SnackbarHost.Text(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Closes the text column; the goal ring is then added to the header row.
            composer.end(true);
            // Stability flags for the three arguments are packed into the change mask at shifts of
            // 0, 3 and 6.
            NutrientGoalSummaryKt.goalRing(nutrientDefinition, day, nutrientGoal2, null, composer, NutrientDefinition.$stable | (Nutrients.Day.$stable << 3) | (NutrientGoal.$stable << 6));
            // Closes the header row.
            composer.end(true);
            // The coverage note is skipped only when the day is fully covered and has a total; a
            // fully covered day with no total still shows it.
            if (day.getFullyCovered() && day.getTotal() != null) {
                composer.startGroup(-560195535);
                composer.end(false);
            } else {
                composer.startGroup(-560376203);
                // Built from the day's known, count and partial values.
                String coverageText = NutritionWorkspaceKt.nutrientCoverageText(day.getKnown(), day.getCount(), day.getPartial());
                TextStyle2 coverageStyle = ExerciseComposables.currentAppTypography(composer).captionStyle;
                SnackbarHost.Text(coverageText, null, ExerciseComposables.currentAppColors(composer).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, coverageStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            FieldState fieldState = this.expandedState;
            // Expanded section, shown only while the state's value is true.
            if ((Boolean) fieldState.getValue()) {
                composer.startGroup(-560125475);
                ArrowBackIcon.Icon(null, 0.0f, ColorValue.withAlpha(0.16f, colorPalette.tint), composer, 0, 3);
                // The label prefers the saved goal, then the reference goal, and asks the user to
                // set a goal when both are null.
                SnackbarHost.Text(this.goal != null ? "Your saved daily goal" : nutrientGoal2 != null ? "UK adult dietary reference" : "Set a goal to see daily progress", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).labelStyle, composer, 0, 0, 131070);
                NutrientReference nutrientReference = this.reference;
                // Both branches of the reference check share the end call that follows them.
                if (nutrientReference == null) {
                    composer.startGroup(-559791141);
                } else {
                    composer.startGroup(-559791140);
                    SnackbarHost.Text(BuilderKt.concat2("Food sources: ", nutrientReference.getFoods()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 0, 0, 131070);
                }
                composer.end(false);
                // The known-amounts note appears whenever the day is not fully covered, even if a
                // total exists.
                if (!day.getFullyCovered()) {
                    composer.startGroup(813230622);
                    SnackbarHost.Text("The ring uses known amounts only. Foods or ingredients without a reported value may add more.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 6, 0, 131070);
                    composer.end(false);
                } else {
                    composer.startGroup(-559488239);
                    composer.end(false);
                }
                // The ceiling is read only from the reference goal; with no reference goal or no
                // ceiling, the maximum line is left out.
                Number ceiling = nutrientGoal2 != null ? nutrientGoal2.getCeiling() : null;
                if (ceiling == null) {
                    composer.startGroup(-559442887);
                    composer.end(false);
                } else {
                    composer.startGroup(-559442886);
                    // Example: if the ceiling formats as "300" and the unit is "mg", this shows
                    // "Daily maximum: 300 mg. This is a limit, not an amount to reach."
                    SnackbarHost.Text(HashUtils.concat5("Daily maximum: ", NutritionScreensKt.formatDecimal(ceiling.doubleValue()), " ", nutrientDefinition.getUnit(), ". This is a limit, not an amount to reach."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ExerciseComposables.currentAppTypography(composer).bodyStyle, composer, 0, 0, 131070);
                    composer.end(false);
                }
                // Closes the expanded-section group.
                composer.end(false);
            } else {
                composer.startGroup(-559245199);
                composer.end(false);
            }
            ComposeModifier fullWidth = androidx.compose.foundation.layout.b.e(companion, 1.0f);
            // The action row spreads three surfaces evenly and aligns them to the top.
            RowMeasure rowMeasure2 = RowLayout.measurePolicy(Arrangements.SPACE_EVENLY, AppHelper.TOP, composer, 6);
            int iHashCodeLong4 = Long.hashCode(composer.compoundKeyHash);
            Composer2 compositionScopeM4 = composer.currentLocals();
            ComposeModifier composed4 = ListsKt.materializeModifier(composer, fullWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdate.set(setMeasurePolicy, composer, rowMeasure2);
            ComposeNodeUpdate.set(setCompositionScope, composer, compositionScopeM4);
            HashUtils.setHash(iHashCodeLong4, composer, setHashCode, composer, setIntrinsics);
            ComposeNodeUpdate.set(setModifier, composer, composed4);
            // Remembered click handlers are recreated only when their captured values change.
            boolean zChanged = composer.changed(fieldState);
            Object objQ = composer.rememberedValue();
            RememberMarker empty = ComposerDefaults.Empty;
            if (zChanged || objQ == empty) {
                // Also built on the first pass, while the slot still holds the Empty marker.
                objQ = new EditActionSlot(9, fieldState);
                composer.updateRememberedValue(objQ);
            }
            // First surface: its click handler and its content both take fieldState, and it has
            // zero padding.
            Anims.Surface((Action) objQ, null, false, null, null, new Padding(0.0f, 0.0f, 0.0f, 0.0f), ComposableLambdaFactory.composableLambda(2095944537, new ScreenSectionRenderer(18, fieldState), composer), composer, 817889280, 382);
            Callback function1 = this.onAction;
            // The bitwise | evaluates both change checks on every pass, so neither call is skipped
            // when the first one already reports a change.
            boolean zG = composer.changed(function1) | composer.changedInstance(nutrientDefinition);
            Object objQ2 = composer.rememberedValue();
            if (zG || objQ2 == empty) {
                // Index 0 tells this handler apart from the index-1 handler of the third surface;
                // both capture the same callback and definition.
                objQ2 = new NutrientActionClick(function1, nutrientDefinition, 0);
                composer.updateRememberedValue(objQ2);
            }
            // The second and third surfaces use fixed content lambdas, so only their handlers
            // depend on the inputs.
            Anims.Surface((Action) objQ2, null, false, null, null, new Padding(0.0f, 0.0f, 0.0f, 0.0f), ObjectUtils.NoOp1, composer, 817889280, 382);
            boolean zG2 = composer.changed(function1) | composer.changedInstance(nutrientDefinition);
            Object objQ3 = composer.rememberedValue();
            // A separate remembered slot from the previous handler, read in the same order on
            // every pass.
            if (zG2 || objQ3 == empty) {
                objQ3 = new NutrientActionClick(function1, nutrientDefinition, 1);
                composer.updateRememberedValue(objQ3);
            }
            Anims.Surface((Action) objQ3, null, false, null, null, new Padding(0.0f, 0.0f, 0.0f, 0.0f), ObjectUtils.NoOp2, composer, 817889280, 382);
            // Closes the action row, then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
