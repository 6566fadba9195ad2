/*
 * Bundles four pieces of UI content behind one three-argument invoke, chosen by the kind that each
 * constructor fixes. Each constructor stores its arguments into the shared owner, payload, flag
 * and extra fields, and invoke casts them back to the types that constructor took. Every branch
 * reads the third invoke argument as a boxed int of flags and runs its body only when the
 * composer's shouldExecute agrees; otherwise it calls skipToGroupEnd. Callbacks handed to child
 * views are cached in the composer's remembered slots, so they are rebuilt only when their inputs
 * change. All branches return the UnitResult singleton.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.DayAnnotation;
import com.telritec.fitbuddy.data.model.FoodDraft;

import java.util.List;

public final class DayAnnotationContent implements ComposableFunction {
    /**
     * Branch selector for invoke: 0, 1, 2 or 3 depending on the constructor used, and fixed for
     * the life of the object.
     */
    public final int kind;
    /**
     * Generic slots whose real types depend on kind; invoke relies on each constructor's
     * assignment to cast them back, so a mismatch surfaces as a ClassCastException.
     */
    public final Object owner;
    public final Object payload;
    /**
     * In kind 0 it selects a formatted subtitle and disables the row, in kind 1 it disables the
     * button, and in kinds 2 and 3 it is passed into child content.
     */
    public final boolean flag;
    public final Object extra;

    /**
     * Kind 0: owner is the callback, payload the title, and extra the raw text that becomes the
     * subtitle when z is true.
     */
    public DayAnnotationContent(OneArgCallback callback, String str, String str2, boolean z) {
        this.kind = 0;
        this.payload = str;
        this.flag = z;
        this.extra = str2;
        this.owner = callback;
    }

    /**
     * Kind 1: payload is the food draft; extra and owner are two field states, used for the
     * button's click action and its label.
     */
    public DayAnnotationContent(boolean z, FoodDraft foodDraft, FieldState fieldState, FieldState fieldState2) {
        this.kind = 1;
        this.flag = z;
        this.payload = foodDraft;
        this.extra = fieldState;
        this.owner = fieldState2;
    }

    /**
     * Kind 2: owner is the callback, payload the annotation, and extra the daily summary handed to
     * the card content.
     */
    public DayAnnotationContent(OneArgCallback callback, DayAnnotation dayAnnotation, boolean z, DailySummary dailySummary) {
        this.kind = 2;
        this.owner = callback;
        this.payload = dayAnnotation;
        this.flag = z;
        this.extra = dailySummary;
    }

    /**
     * Kind 3: payload is the list of chip labels, owner the callback, and extra the field state
     * given to each chip's click handler.
     */
    public DayAnnotationContent(List list, OneArgCallback callback, boolean z, FieldState fieldState) {
        this.kind = 3;
        this.payload = list;
        this.owner = callback;
        this.flag = z;
        this.extra = fieldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitResult result = UnitResult.INSTANCE;
        // Sentinel that rememberedValue returns for a slot with nothing cached yet; compared by
        // identity below.
        EmptyMarker empty = EmptyValues.EMPTY;
        Object obj4 = this.payload;
        Object obj5 = this.owner;
        switch (this.kind) {
            case 0: {
                String title = (String) obj4;
                String subtitleSource = (String) this.extra;
                OneArgCallback callback = (OneArgCallback) obj5;
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass forces a NullPointerException if the scope is null; the result
                // is not used.
                scope.getClass();
                // Bit 1 and whether the bits under mask 17 differ from 16 go to shouldExecute;
                // when it returns false the previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // With flag true the subtitle is the formatted form of extra and the row is
                    // disabled; with flag false there is no subtitle and the row is enabled.
                    String subtitle = this.flag ? AppHelper.formatDateRange(subtitleSource) : null;
                    boolean enabled = !this.flag;
                    // Remembered slots are read in call order, so the two changed/rememberedValue
                    // pairs must stay in this sequence; swapping them would give each slot the
                    // other's cached action.
                    boolean changed = composer.changed(callback);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        // Tags 1 and 2 wrap the same callback into two distinct actions, each
                        // rebuilt only when the callback changed or its slot is still empty.
                        firstAction = new BoundCallback(1, callback);
                        composer.updateRememberedValue(firstAction);
                    }
                    Action action = (Action) firstAction;
                    boolean changedAgain = composer.changed(callback);
                    Object secondAction = composer.rememberedValue();
                    if (changedAgain || secondAction == empty) {
                        secondAction = new BoundCallback(2, callback);
                        composer.updateRememberedValue(secondAction);
                    }
                    AnnotationRows.annotationRow(title, subtitle, enabled, action, (Action) secondAction, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                FoodDraft draft = (FoodDraft) obj4;
                FieldState fieldState = (FieldState) this.extra;
                FieldState fieldState2 = (FieldState) obj5;
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Column with 4.0 spacing; everything up to endGroup(true) emits one layout
                    // node.
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedAlignedArrangement(4.0f, true, new ArrangementAlignment(4)), AppHelper.TopBias, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap locals = composer.currentLocalMap();
                    ComposeModifier modifier = ModifierUtils.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.FACTORY;
                    // Opens a node group: a fresh node is created while the composer is inserting,
                    // otherwise the existing one is reused, and the setters then update measure
                    // policy, locals, key hash and modifier in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeNodeUpdate.set(ComposeNode.SET_LOCALS, composer, locals);
                    ComposeNodeUpdate.set(ComposeNode.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposeNodeUpdate.apply(composer, ComposeNode.NODE_UPDATE);
                    ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer, modifier);
                    Object onClick = composer.rememberedValue();
                    // Created once while the slot is empty and kept afterwards, with no changed
                    // check on fieldState.
                    if (onClick == empty) {
                        onClick = new StateLambda(15, fieldState);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button is disabled while flag is true; its label content is built from
                    // the second field state.
                    ComposableFactory.textButton((Action) onClick, null, !this.flag, null, null, null, ComposableLambdaFactory.composableLambda(-805294120, new ButtonLabelLambda(11, fieldState2), composer), composer, 100663302, 250);
                    String timingNote = draft.getTimingNote();
                    // Neighbouring group keys let the composer tell the with-note and without-note
                    // shapes apart; either group is closed by the single endGroup(false) after the
                    // if.
                    if (timingNote == null) {
                        composer.startReplaceGroup(-339289879);
                    } else {
                        composer.startReplaceGroup(-339289878);
                        TextViews.text(timingNote, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(TypographyLocals.LOCAL)).bodySmall, composer, 0, 0, 131070);
                    }
                    composer.endGroup(false);
                    TextStyleSpec hintStyle = ((TypographyHolder) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                    TextViews.text("Tap the time to change it. Check portions and ingredients before saving the estimated calories and macros.", null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    // Closes the column node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                OneArgCallback callback = (OneArgCallback) obj5;
                DayAnnotation annotation = (DayAnnotation) obj4;
                DailySummary summary = (DailySummary) this.extra;
                ItemScope scope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Action tagged 10 around the callback, rebuilt only when the callback changed
                    // or the slot is empty.
                    boolean changed = composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new BoundCallback(10, callback);
                        composer.updateRememberedValue(onClick);
                    }
                    // Card content receives annotation, flag and summary through its own
                    // composable lambda.
                    CardViews.clickableCard((Action) onClick, null, false, ((ShapeSet) composer.consume(ShapeLocals.LOCAL)).cardShape, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).containerColor, 0L, 0.0f, 0.0f, null, null, ComposableLambdaFactory.composableLambda(-2102815198, new AnnotationCardContent(annotation, this.flag, summary, 7), composer), composer, 0, 998);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Reached for kind 3, which only the list constructor sets, and for any kind other
            // than 0 to 2.
            default: {
                List<String> labels = (List<String>) obj4;
                OneArgCallback callback = (OneArgCallback) obj5;
                FieldState fieldState = (FieldState) this.extra;
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // One chip per label, in list order; an empty list emits nothing.
                    for (String label : labels) {
                        ComposeBuilderContent chipLabel = ComposableLambdaFactory.composableLambda(1283350103, new PlateLabelContent(2, label, this.flag), composer);
                        // The non-short-circuit | makes both changed calls run every time, keeping
                        // the composer's comparison slots aligned; the cached click is rebuilt
                        // when either the callback or the label differs.
                        boolean changed = composer.changed(callback) | composer.changed(label);
                        Object onChipClick = composer.rememberedValue();
                        if (changed || onChipClick == empty) {
                            onChipClick = new ChipClickLambda(callback, label, fieldState, 6);
                            composer.updateRememberedValue(onChipClick);
                        }
                        ChipViews.chip(chipLabel, (Action) onChipClick, null, false, null, ChipStyles.DEFAULT, composer, 6, 380);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
