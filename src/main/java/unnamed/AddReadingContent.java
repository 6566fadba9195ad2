/*
 * Renders one of two composable bodies, chosen by caseIndex, which each constructor fixes: 0 for a
 * library-item form and 1 for an add-a-reading sheet. Both bodies read the same fields. The first
 * constructor fills context, theme and onSave with FieldStates, while the second fills them with
 * an Android Context, a CoroutineScope and a Function1, so each branch casts them back to what its
 * constructor stored. invoke receives the scope, the Composer and the changed-flags int as p1, p2
 * and p3, emits UI through the composer and returns Unit. Actions are cached in the composer's
 * remembered slots and rebuilt only when the inputs each slot checks have changed.
 */
package unnamed;

import android.content.Context;

import com.telritec.fitbuddy.data.model.NutritionLibraryItem;

public final class AddReadingContent implements ComposableFunction {

    /**
     * Set to 0 or 1 by whichever constructor runs and never changed afterwards; invoke sends 0 to
     * the form branch and every other value to the sheet branch.
     */
    public final int caseIndex;
    /**
     * In form mode onSave, theme and context hold FieldStates. In sheet mode they hold the save
     * callback, a CoroutineScope and an Android Context, so their types depend on caseIndex.
     */
    public final Object onSave;
    public final Object theme;
    public final Object context;
    /**
     * Holds a NutritionLibraryItem in form mode and EntryCallbacks in sheet mode; each branch
     * casts it accordingly.
     */
    public final Object payload;
    public final FieldState isValidState;
    public final FieldState labelState;
    public final FieldState valueState;
    public final FieldState ratingState;
    public final FieldState caloriesState;
    public final FieldState proteinState;
    public final FieldState weightState;
    public final FieldState visibleState;

    /**
     * Form-mode constructor. contextState, themeState and onSaveState are stored in the untyped
     * fields and handed on to FormLambda as plain field states.
     */
    public AddReadingContent(FieldState isValidState, FieldState labelState, FieldState valueState, FieldState
            ratingState, FieldState caloriesState, FieldState proteinState, FieldState weightState,
                                 FieldState visibleState, FieldState contextState, FieldState themeState, FieldState onSaveState,
                                 NutritionLibraryItem payload) {
        this.caseIndex = 0;
        this.isValidState = isValidState;
        this.labelState = labelState;
        this.valueState = valueState;
        this.ratingState = ratingState;
        this.payload = payload;
        this.caloriesState = caloriesState;
        this.proteinState = proteinState;
        this.weightState = weightState;
        this.visibleState = visibleState;
        this.context = contextState;
        this.theme = themeState;
        this.onSave = onSaveState;
    }

    /**
     * Sheet-mode constructor. Its isValidState and visibleState must hold Booleans, and
     * labelState, valueState and weightState must hold Strings, because the sheet branch casts
     * their values to those types.
     */
    public AddReadingContent(Context context, CoroutineScope theme, Function1 onSave, FieldState isValidState, FieldState labelState, FieldState valueState, FieldState ratingState, EntryCallbacks payload,
                             FieldState caloriesState, FieldState proteinState, FieldState weightState, FieldState visibleState) {
        this.caseIndex = 1;
        this.context = context;
        this.theme = theme;
        this.onSave = onSave;
        this.isValidState = isValidState;
        this.labelState = labelState;
        this.valueState = valueState;
        this.ratingState = ratingState;
        this.payload = payload;
        this.caloriesState = caloriesState;
        this.proteinState = proteinState;
        this.weightState = weightState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = caseIndex;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Starting flag value. In the form branch it is raised to 4 when the composer reports the
        // scope changed. The sheet branch never reassigns it and passes 2 on to paddingHorizontal.
        int changedFlags = 2;

        // rememberedValue returns this marker for a slot that has never been written, which forces
        // the first creation of each cached action.
        EmptyMarker emptyMarker = ComposerDefaults.Empty;

        Object payload = this.payload;
        Object onSave = this.onSave;
        Object theme = this.theme;
        Object context = this.context;

        switch (index) {
            case 0:
                // Library item form
                NutritionLibraryItem payload2 = (NutritionLibraryItem) payload;
                FieldState fieldState = (FieldState) context;
                FieldState fieldState2 = (FieldState) theme;
                FieldState fieldState3 = (FieldState) onSave;
                Composable_androidKt component1 = (Composable_androidKt) p1;
                Composer composer = (Composer) p2;
                int integer = (int) p3;

                // getClass throws NullPointerException at once if the scope argument is null,
                // before anything is emitted.
                component1.getClass();
                // Asks the composer about the scope only when bits 2 and 4 are both clear in the
                // incoming flags. For example, p3 = 0 with an unchanged scope gives 0 | 2 = 2, and
                // with a changed scope gives 0 | 4 = 4.
                if ((integer & 6) == 0) {
                    if (composer.changed(component1)) {
                        changedFlags = 4;
                    }
                    integer |= changedFlags;
                }
                changedFlags = integer;

                // With flags 2, (2 & 19) is 2, which is not 18, so true is passed. The form is
                // built when this call returns true; otherwise the previous output is kept through
                // skipToGroupEnd.
                if (composer.shouldSkip(changedFlags & 1, (changedFlags & 19) != 18)) {
                    ComposeModifier applyScope = ListsKt.applyScope(modifier, component1);
                    Padding padding = new Padding(20.0f, 20.0f, 20.0f, 20.0f);
                    SpacedAlignedArrangement spacedBy = new SpacedAlignedArrangement(14.0f, true, new Preconditions(4));

                    // Any changed input rebuilds FormLambda. The three FieldStates cast from
                    // context, theme and onSave are captured by it but are not part of this check.
                    boolean changed = composer.changed(this.isValidState);
                    changed |= composer.changed(this.labelState);
                    changed |= composer.changed(this.valueState);
                    changed |= composer.changedInstance(payload2);
                    changed |= composer.changed(this.ratingState);
                    changed |= composer.changed(this.caloriesState);
                    changed |= composer.changed(this.proteinState);
                    changed |= composer.changed(this.weightState);
                    changed |= composer.changed(this.visibleState);

                    Object nextSlot = composer.rememberedValue();
                    if (changed || nextSlot == emptyMarker) {
                        FormLambda formLambda = new FormLambda(this.isValidState, this.labelState, this.valueState, fieldState, fieldState2, this.ratingState, this.caloriesState, this.proteinState, this.weightState, this.visibleState, fieldState3, payload2);
                        composer.updateRememberedValue(formLambda);
                        nextSlot = formLambda;
                    }

                    // The remembered FormLambda becomes the container's content, laid out with 20
                    // padding on each side and 14 spacing between children.
                    NutritionUiHelpers.StyledContainer(applyScope, null, padding, spacedBy, null, null, false, null, (Function1) nextSlot, composer, 24960, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            default:
                // Add-a-reading sheet
                Context context2 = (Context) context;
                CoroutineScope theme2 = (CoroutineScope) theme;
                Function1 onSaveCallback = (Function1) onSave;
                EntryCallbacks callbacks = (EntryCallbacks) payload;
                ContentScope component12 = (ContentScope) p1;
                Composer composer2 = (Composer) p2;
                int integer2 = (int) p3;

                // These locals are aliases whose names do not match the fields: rating is
                // isValidState, value is labelState, label is valueState, and title, icon,
                // subtitle and calories are caloriesState, proteinState, weightState and
                // visibleState.
                FieldState rating = this.isValidState;
                FieldState value = this.labelState;
                FieldState label = this.valueState;
                FieldState title = this.caloriesState;
                FieldState icon = this.proteinState;
                FieldState subtitle = this.weightState;
                FieldState calories = this.visibleState;

                component12.getClass();
                // Same gate as the form branch, but on bits 17 compared with 16 and without first
                // asking whether the scope changed.
                if (composer2.shouldSkip(integer2 & 1, (integer2 & 17) != 16)) {
                    ComposeModifier decorate = ComposableLambdaFactory.decorate(androidx.compose.foundation.layout.b.e(modifier, 1.0f));
                    Density density = ModifierExtensions.density(composer2);
                    // Modifier chain: fill fraction 1.0, the density-based clip, 20 horizontal
                    // padding, then 32 passed as the fourth edge value of paddingEdges.
                    ComposeModifier paddingEdges = ListsKt.paddingEdges(ListsKt.paddingHorizontal(ModifierExtensions.clipWithDensity(decorate, density, true), 20.0f, 0.0f, changedFlags), 0.0f, 0.0f, 0.0f, 32.0f, 7);

                    SpacedAlignedArrangement spacedBy2 = new SpacedAlignedArrangement(12.0f, true, new Preconditions(4));
                    BiasAlignment topBias = AppHelper.TopBias;
                    // Column measure policy with 12 spacing between children and top alignment.
                    MeasureResult rememberAppBarStyle = AlignmentFactory.create(spacedBy2, topBias, composer2, 6);

                    // The composer's long key is folded to an int because the node's composite-key
                    // updater is given an Integer.
                    int compositeKey = Long.hashCode(composer2.compositeKey);
                    LocalValueMap currentComposer = composer2.getCompositionScope();
                    ComposeModifier materialized = ListsKt.materialize(composer2, paddingEdges);

                    ComposeNodeFactory constructor = ComposeNode.constructor;

                    // A new node is created only while the composer is inserting (first
                    // composition); on recomposition the existing node is reused. The
                    // endGroup(true) before the return closes this node.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }

                    // The updaters run in a fixed order of measure policy, composition locals,
                    // composite key, block and modifier, and the nested row repeats this order.
                    ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer2, rememberAppBarStyle);
                    ComposeNodeUpdate.set(ComposeNode.setCompositionLocalMap, composer2, currentComposer);

                    NodeUpdater key = ComposeNode.setCompositeKey;
                    ComposeNodeUpdate.set(key, composer2, Integer.valueOf(compositeKey));

                    ComposeNodeUpdate.setBlock(composer2, ComposeNode.setBlock);
                    ComposeNodeUpdate.set(ComposeNode.setModifier, composer2, materialized);

                    ColorSchemeKey typographyKey = LocalTypography.key;
                    TextStyleSpec titleStyle = ((TypographyHolder) composer2.consume(typographyKey)).bodyStyle;

                    SnackbarHost.Text("Add a reading", null, 0L, 0L, ColorValues.UNSPECIFIED, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131006);

                    ComposeModifier weightModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    // The Dialog receives the inverse of isValidState, so it gets true while that
                    // state is false.
                    boolean isBlank = !((Boolean) rating.getValue());

                    // SaveReadingAction is rebuilt only when the Context or scope instance
                    // changes. The many field states it captures are not part of this check, so
                    // the first instances it saw stay bound.
                    boolean changedContext = (composer2.changedInstance(context2) | composer2.changedInstance(theme2));
                    Object rememberedValue = composer2.rememberedValue();

                    if (changedContext || rememberedValue == emptyMarker) {
                        SaveReadingAction saveReadingAction = new SaveReadingAction(context2, theme2, value, label, this.ratingState, rating, callbacks, title, icon, subtitle, calories);
                        composer2.updateRememberedValue(saveReadingAction);
                        rememberedValue = saveReadingAction;
                    }

                    // The dialog content lambda is remembered under a fixed key and reads the same
                    // isValidState as the flag passed beside it.
                    ComposableFactory.Dialog((Action) rememberedValue, weightModifier, isBlank, null, null, null, ComposableLambdaFactory.rememberComposable(937862044, new StateContentLambda(21, rating), composer2), composer2, 100663344, 248);

                    // valueState's text is shown in the onSurface color only when it is non-null.
                    // The null case still opens and closes an empty group, so both paths keep the
                    // slot structure balanced.
                    String nonNullValue = (String) label.getValue();
                    if (nonNullValue == null) {
                        // The two branches use different group keys, so the composer can tell
                        // which branch ran on the previous pass.
                        composer2.startReplaceGroup(-723412773);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-723412772);
                        TextStyleSpec titleTextStyle = ((TypographyHolder) composer2.consume(typographyKey)).titleStyle;
                        ColorScheme lightColorScheme = (ColorScheme) composer2.consume(LocalContentColor.key);

                        SnackbarHost.Text(nonNullValue, null, lightColorScheme.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleTextStyle, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                    }

                    // labelState's text is drawn in the scheme's error color and follows the same
                    // null and non-null group pattern as the text above.
                    String nonNullError = (String) value.getValue();
                    if (nonNullError == null) {
                        composer2.startReplaceGroup(-723172058);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-723172057);
                        TextStyleSpec errorStyle = ((TypographyHolder) composer2.consume(typographyKey)).titleStyle;
                        ColorScheme lightColorScheme2 = (ColorScheme) composer2.consume(LocalContentColor.key);

                        SnackbarHost.Text(nonNullError, null, lightColorScheme2.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer2, 0, 0, 131066);
                        composer2.endGroup(false);
                    }

                    String weightValue = (String) subtitle.getValue();
                    // No input is checked here, so the WeightLambda created on the first pass
                    // stays bound to the weightState instance seen then.
                    Object nextRememberedValue = composer2.rememberedValue();

                    if (nextRememberedValue == emptyMarker) {
                        WeightLambda weightLambda = new WeightLambda(18, subtitle);
                        composer2.updateRememberedValue(weightLambda);
                        nextRememberedValue = weightLambda;
                    }
                    // The weight field shows weightState's current text and routes edits through
                    // the remembered lambda.
                    BodyMeasurementView.TextField("Weight (kg)", weightValue, true, null, (Function1) nextRememberedValue, composer2, 24966, 8);

                    ComposeModifier wrapModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    BiasAlignment centerHorizontalBias = AppHelper.CenterHorizontalBias;

                    // A nested row, centered horizontally, holds the optional-metrics label and
                    // its icon button.
                    RowMeasureResult nextRememberAppBarStyle = ToolbarStyles.rememberAppBarStyle(Alignment.INSTANCE, centerHorizontalBias, composer2, 48);
                    int nextCompositeKey = Long.hashCode(composer2.compositeKey);
                    LocalValueMap nextCurrentComposer = composer2.getCompositionScope();
                    ComposeModifier nextMaterialized = ListsKt.materialize(composer2, wrapModifier);

                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }

                    ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer2, nextRememberAppBarStyle);
                    ComposeNodeUpdate.set(ComposeNode.setCompositionLocalMap, composer2, nextCurrentComposer);
                    // This single call receives both the composite-key updater and the block
                    // updater that the outer node sets in two separate calls.
                    HashUtils.update(nextCompositeKey, composer2, key, composer2, ComposeNode.setBlock);
                    ComposeNodeUpdate.set(ComposeNode.setModifier, composer2, nextMaterialized);

                    TextStyleSpec labelMediumStyle = ((TypographyHolder) composer2.consume(typographyKey)).labelStyle;
                    // The label takes weight 1.0 so it fills the row's width not used by the icon
                    // button.
                    SnackbarHost.Text("Smart-scale metrics (optional)", new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMediumStyle, composer2, 6, 0, 131068);

                    Object nextRememberedValue2 = composer2.rememberedValue();
                    // The icon button's action is created once and bound to visibleState; the
                    // button's content lambda reads the same state.
                    if (nextRememberedValue2 == emptyMarker) {
                        VisibleLambda visibleLambda = new VisibleLambda(6, calories);
                        composer2.updateRememberedValue(visibleLambda);
                        nextRememberedValue2 = visibleLambda;
                    }
                    ComposableFactory.IconButton((Action) nextRememberedValue2, null, false, null, ComposableLambdaFactory.rememberComposable(1154051436, new ButtonContentLambda(3, calories), composer2), composer2, 196614, 30);

                    // Closes the row node, so the conditional content below becomes a sibling in
                    // the column rather than a child of the row.
                    composer2.endGroup(true);

                    Boolean visible = (Boolean) calories.getValue();
                    // This lambda is built again on every pass and is not checked for changes;
                    // rememberComposable wraps it under a fixed key.
                    ListenerLambda listenerLambda = new ListenerLambda(10, callbacks);

                    // The extra metrics are composed only while visibleState holds true.
                    ComposableLambdaFactory.showWhen(visible, null, null, null, null, ComposableLambdaFactory.rememberComposable(-1696872061, listenerLambda, composer2), composer2, 1572870);

                    ComposeModifier actionWeightModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    String weightToParse = (String) subtitle.getValue();
                    Double dWeight = NumberParser.parseDouble(weightToParse);

                    // A null parse result counts as 0.0. For example, "72.5" gives 72.5 and
                    // enables the button, while a parsed 0.0 or a negative value leaves it
                    // disabled.
                    double weightValue2 = dWeight == null ? 0.0d : dWeight.doubleValue();
                    boolean hasValidWeight = weightValue2 > 0.0d;

                    boolean changedOnSave = composer2.changed(onSaveCallback);
                    Object nextRememberedValue3 = composer2.rememberedValue();

                    // EntryActionLambda is rebuilt only when the save callback changes. The
                    // calories, protein and weight states and the callbacks it captures are fixed
                    // at first creation.
                    if (changedOnSave || nextRememberedValue3 == emptyMarker) {
                        EntryActionLambda entryAction = new EntryActionLambda(onSaveCallback, title, icon, subtitle, callbacks, 14);
                        composer2.updateRememberedValue(entryAction);
                        nextRememberedValue3 = entryAction;
                    }
                    ComposableFactory.ActionButton((Action) nextRememberedValue3, actionWeightModifier, hasValidWeight, null, null, null, null, Anims.NoOp, composer2, 100663344, 248);

                    // Closes the outer column node opened before the title text.
                    composer2.endGroup(true);
                    return unit;
                }

                // Skipped pass: the composer keeps the previous output for this group.
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
