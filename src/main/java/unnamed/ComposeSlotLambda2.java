/*
 * Renders one of eighteen numbered screen fragments, or a fallback, picked by the integer kind
 * fixed at construction, each drawing on the two objects captured with it. In most branches p1 is
 * a Composer and p2 is an Integer of changed flags: the branch either emits its content or calls
 * skipToGroupEnd, and it caches click or content lambdas through rememberedValue and
 * updateRememberedValue. Kind 6 instead takes two Floats and moves an animation value, and kind 12
 * takes an overlay scope and an Android Context. Every branch returns UnitResult.INSTANCE, and any
 * kind outside 0 to 17 reaches the default branch, a small icon button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.model.TargetPlanResponse;

import java.util.List;
import java.util.Locale;
import java.util.Map;

// Each kind is a separate composable body; first and second are the values it captured.
public final class ComposeSlotLambda2 implements TwoArgFunction {

    /**
     * Chooses the switch branch in invoke; 0 to 17 have their own cases and every other value,
     * negative or larger, runs the default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and is only checked by the cast in invoke, so a mismatched
     * object fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values unchecked; kind is the first argument here, unlike the four-argument
     * constructor below.
     */
    public ComposeSlotLambda2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Reads p1 and p2 differently per kind (Composer plus Integer flags, two Floats, or scope plus
     * Context) and returns UnitResult.INSTANCE from every branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        EmptyUiModifier modifier = EmptyUiModifier.INSTANCE;
        // Sentinel that rememberedValue returns when nothing is cached yet; the remember steps
        // compare against it with == so the first composition always builds its lambda.
        EmptyMarker defaultParametersInstance = ComposerConstants.Empty;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PlanState planState = (PlanState) first;
                    LifecycleEvent event = (LifecycleEvent) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The cast on the line above makes a non-Integer p2 throw, but its value is
                    // unused; the flags passed on are recomputed by updateChangedFlags(1).
                    PlanScreenHelper.show(planState, event, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    ActionTarget target = (ActionTarget) first;
                    MutableValueState state = (MutableValueState) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // Bit 0 of the flags is the first argument, and the second is false only when
                    // the low two bits equal binary 10; for example flags 2 give false, while
                    // flags 3 or 0 give true. When shouldExecute refuses, skipToGroupEnd keeps the
                    // earlier output.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The cached click lambda is rebuilt only when the target instance differs
                        // or nothing is cached; state is captured but is not part of this check.
                        boolean changed = composer.changedInstance(target);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == defaultParametersInstance) {
                            onClick = new MultiActionLambda(24, target, state);
                            composer.updateRememberedValue(onClick);
                        }
                        // Passing the same cached lambda on recompositions lets iconButton see an
                        // unchanged argument.
                        Widgets.iconButton((NoArgFunction) onClick, null, false, null, null, null, ComposableSlots.iconContent, composer, 100663296, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BodyMeasurement measurement = (BodyMeasurement) first;
                    NoArgFunction onAdd = (NoArgFunction) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // A null measurement gets the placeholder text and a non-null one gets the
                        // header and details; each path has its own replace group key so switching
                        // between them replaces that group.
                        if (measurement == null) {
                            composer.startReplaceGroup(929885837);
                            TextStyle2 textStyle = ((TypographyHolder) composer.consume(LocalTypography.KEY)).bodyMedium;
                            TextComposables.text("No readings yet. Add your weight (and optional smart-scale metrics) to start tracking.",
                                    null, ((ColorPalette) composer.consume(ContentColorKey.KEY)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6,
                                    0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(930155506);
                            // For a reading whose getDateString returns some date text D, the
                            // header reads "Latest reading · D".
                            String title = Strings.concat("Latest reading \u00b7 ", measurement.getDateString());
                            TextStyle2 textStyle = ((TypographyHolder) composer.consume(LocalTypography.KEY)).labelMedium;
                            TextComposables.text(title, null, ((ColorPalette) composer.consume(ContentColorKey.KEY)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                                    0, 0, 131066);
                            // Matching 4.0F spacers sit above and below the detail block.
                            Widgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                            MeasurementDetails.show(measurement, composer, BodyMeasurement.$stable);
                            Widgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                            composer.endGroup(false);
                        }
                        // Emitted after either branch, so the add button shows whether or not a
                        // reading exists.
                        Widgets.outlinedButton(onAdd, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null, ComposableSlots.addReadingContent, composer,
                                100663344, 252);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    List items = (List) first;
                    OneArgFunction onItemClick = (OneArgFunction) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        UiModifier listModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                                0.0F, 280.0F, 1);
                        // The non-short-circuit | runs both checks every time, so the second is
                        // still evaluated when the first already reports a change.
                        boolean changed = composer.changedInstance(items) | composer.changed(onItemClick);
                        Object content = composer.rememberedValue();
                        if (changed || content == defaultParametersInstance) {
                            // The content builder handed to LazyLists.column is rebuilt only when
                            // the list instance or the click callback changed.
                            content = new ComposableSupplier(5, items, onItemClick);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.column(listModifier, null, null, null, null, null, false, null, (OneArgFunction) content, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    TargetPlanResponse response = (TargetPlanResponse) first;
                    String summaryText = (String) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Calories are the headline, drawn bold in the primary color; the summary
                        // text follows in medium weight.
                        String caloriesText = NumberText.withSuffix(response.getDailyTargetCalories(), " kcal/day");
                        CompositionKey typographyKey = LocalTypography.KEY;
                        TextStyle2 headlineStyle = ((TypographyHolder) composer.consume(typographyKey)).headlineSmall;
                        FontWeights bold = FontWeights.BOLD;
                        CompositionKey colorKey = ContentColorKey.KEY;
                        TextComposables.text(caloriesText, null, ((ColorPalette) composer.consume(colorKey)).primary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864,
                                0, 131002);
                        TextStyle2 bodyStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyMedium;
                        TextComposables.text(summaryText, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131006);
                        int targetProteinG = response.getTargetProteinG();
                        int targetCarbsG = response.getTargetCarbsG();
                        int targetFatsG = response.getTargetFatsG();
                        // Joins the three macro targets in the order protein, carbs, fats, each
                        // followed by " g", with middle-dot separators between them.
                        TextComposables.text(Strings.appendAndBuild(TextBuilders.start("Protein ", targetProteinG, " g  \u00b7  Carbs ", targetCarbsG,
                                " g  \u00b7  Fats "), targetFatsG, " g"), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TypographyHolder) composer.consume(typographyKey)).bodySmall, composer, 0, 0, 131070);
                        // The note appears only when targetsChanged is false; the other path opens
                        // and closes an empty group under a different key, so each outcome has its
                        // own group.
                        if (!response.getTargetsChanged()) {
                            composer.startReplaceGroup(634985954);
                            TextStyle2 smallStyle = ((TypographyHolder) composer.consume(typographyKey)).bodySmall;
                            TextComposables.text("Your saved nutrition targets remain unchanged.", null, ((ColorPalette) composer.consume(colorKey)).onSurfaceVariant, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(635264365);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    NutritionSummary summary = (NutritionSummary) first;
                    NoArgFunction onClick = (NoArgFunction) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Same delegation pattern as kind 0: p2 must be an Integer, but the flags
                    // passed on come from updateChangedFlags(1).
                    NutritionSummaryCard.show(summary, onClick, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    FloatAnimState animState = (FloatAnimState) first;
                    FloatEasing easing = (FloatEasing) second;
                    // Here p1 is the target value rather than a Composer; p2 must be a Float but
                    // is not used.
                    float target = (Float) p1;
                    ((Float) p2).getClass();
                    float current = animState.value;
                    // Moves the value by whatever transform returns for the remaining gap; for
                    // example current 10 and target 30 give a gap of 20, and if transform returned
                    // 10 the new value would be 20.
                    animState.value = easing.transform(target - current) + current;
                    return unit;
                }
            case 7:
                {
                    String description = (String) first;
                    OneArgFunction toggle = (OneArgFunction) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Delegates like kinds 0 and 5, forwarding the captured description and toggle
                    // callback.
                    SettingsRows.editableRow(description, toggle, composer, Widgets.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    LoadingState loadingState = (LoadingState) first;
                    ValueState state = (MutableValueState) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // While loading, a 20.0F circular indicator with a 2.0F stroke is shown;
                        // otherwise a status icon reflects the Boolean in state, and each path has
                        // its own group key.
                        if (loadingState.loading) {
                            composer.startReplaceGroup(-2088240678);
                            ProgressIndicator.circular(androidx.compose.foundation.layout.b.n(modifier, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2088118197);
                            // The state must hold a Boolean, or the cast throws when this branch
                            // runs.
                            StatusIcons.INSTANCE.show(384, composer, null, (Boolean) state.getValue());
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    AppSettings settings = (AppSettings) first;
                    OneArgFunction onSettingChange = (OneArgFunction) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The switch shows the current setting, and its toggle lambda is cached
                        // against both the callback and the settings instance.
                        boolean keepVisible = settings.keepAnimationsVisible;
                        boolean changed = composer.changed(onSettingChange) | composer.changedInstance(settings);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == defaultParametersInstance) {
                            onToggle = new ToggleLambda(onSettingChange, settings, 8);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The same label text is passed twice, together with the description shown
                        // under it.
                        SettingsRows.switchRow("Keep animations visible", keepVisible, (OneArgFunction) onToggle, "Keep animations visible",
                                "Always show the analyzing banner and insight wait animations.", false, composer, 27654, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    LineChartView chart = (LineChartView) first;
                    ChartData data = (ChartData) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Kinds 10, 14 and 15 all hand the captured chart data to the view's render
                    // with flags from updateChangedFlags(9).
                    chart.render(data, composer, Widgets.updateChangedFlags(9));
                    return unit;
                }
            case 11:
                {
                    ProgressWrapper wrapper = (ProgressWrapper) first;
                    Drawable drawable = (Drawable) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Draws the captured drawable through the wrapper, with flags from
                    // updateChangedFlags(49).
                    wrapper.drawImage(drawable, composer, Widgets.updateChangedFlags(49));
                    return unit;
                }
            case 12:
                {
                    TrackerState trackerState = (TrackerState) first;
                    TaskScope scope = (TaskScope) second;
                    // This kind has no Composer or changed flags; p1 and p2 are the overlay scope
                    // and the Android Context.
                    OverlayScope overlayScope = (OverlayScope) p1;
                    Context context = (Context) p2;
                    boolean active = trackerState.isActive();
                    Reading reading = trackerState.currentReading();
                    // The label is null when the tracker has no current reading.
                    String label = reading != null ? reading.label : null;
                    PackedTextRange size = trackerState.size;
                    PackedTextRange sizeInDp;
                    if (size != null) {
                        // Unpack both halves of the packed size and convert each to dp.
                        long packed = size.packed;
                        DensityHolder density = trackerState.density;
                        // The high 32 bits and the low 32 bits are each converted by the density
                        // holder; for example packed (100L << 32) | 50 converts 100 and 50 and
                        // packs the two results again. The mask keeps the low half from picking up
                        // sign bits.
                        long dpSize = SizePacking.pack(density.toDp((int) (packed >> 32)), density.toDp((int) (packed & 0xffffffffL)));
                        sizeInDp = new PackedTextRange(dpSize);
                    } else {
                        // With no measured size the card gets null and no conversion is attempted.
                        sizeInDp = null;
                    }
                    // The callback captures the tracker, the task scope and the context, so the
                    // card's actions can use all three.
                    CardHelper.show(overlayScope, context, active, label, sizeInDp, trackerState.anchor, new OverlayCallback(trackerState, scope, context, 23));
                    return unit;
                }
            case 13:
                {
                    TitleState titleState = (TitleState) first;
                    SlotContent content = (SlotContent) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Provides titleState through DefaultColorsHolder for everything composed
                        // in the wrapped content, which is built under a fixed lambda key.
                        ComposableSlots.provideLocal(DefaultColorsHolder.INSTANCE.provides(titleState), ComposableLambdaFactory.create(-513913729, new BuilderHolder(content, 5), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    TrendChartView chart = (TrendChartView) first;
                    ChartData data = (ChartData) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    chart.render(data, composer, Widgets.updateChangedFlags(9));
                    return unit;
                }
            case 15:
                {
                    BarChartView chart = (BarChartView) first;
                    ChartData data = (ChartData) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    chart.render(data, composer, Widgets.updateChangedFlags(9));
                    return unit;
                }
            case 16:
                {
                    SpeechRecorder recorder = (SpeechRecorder) first;
                    MutableValueState state = (MutableValueState) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The record button's click lambda is rebuilt when either the recorder
                        // instance or the state object changes.
                        boolean changed = composer.changedInstance(recorder) | composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == defaultParametersInstance) {
                            onClick = new MacroLambda(recorder, state, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposableSlots.textButton((NoArgFunction) onClick, null, false, null, null, null, DebugToggles.buttonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    NutritionSummary summary = (NutritionSummary) first;
                    // Consumed and target calories are read once up front and used by the ring,
                    // its center text and the summary line.
                    int consumed = summary.consumedCalories;
                    int target = summary.targetCalories;
                    MutableValueState showRemaining = (MutableValueState) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        UiModifier columnModifier = ComposeUtils.padding(androidx.compose.foundation.layout.b.c, 18.0F);
                        // The outer column spaces its children 12.0F apart and centers them
                        // horizontally.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedAlignedArrangement(12.0F, true, new AlignLambda(4)), Alignments.columnCenter, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeUtils.materialize(composer, columnModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNode.constructor;
                        // The node is created on first insertion and reused afterwards; the
                        // setters below then apply the measure policy, locals, key hash and
                        // modifier to it. This node stays open until the final endGroup(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeUpdate.set(ComposeNode.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeNodeUpdate.set(ComposeNode.setCompositeKeyHash, composer, keyHashValue);
                        ComposeNodeUpdate.runKeyHash(composer, ComposeNode.applyKeyHash);
                        ComposeNodeUpdate.set(ComposeNode.setModifier, composer, materialized);
                        CompositionKey typographyKey = LocalTypography.KEY;
                        TextComposables.text("Daily nutrition", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographyHolder) composer.consume(typographyKey)).titleMedium, composer, 6, 0, 131070);
                        // A target of zero or less gives 0 and avoids dividing by zero; otherwise
                        // the ratio is clamped to 0 to 1, so 1500 of 2000 gives 0.75 and 2500 of
                        // 2000 gives 1.0. In remaining mode the center number is target minus
                        // consumed without clamping, so 2000 minus 2500 shows -500.
                        ChartColors.ring(target <= 0 ? 0.0F : Ranges.coerceIn((float) consumed / target, 0.0F, 1.0F),
                                String.valueOf(((Boolean) showRemaining.getValue()).booleanValue() ? target - consumed : consumed),
                                ((Boolean) showRemaining.getValue()).booleanValue() ? "kcal remaining" : "kcal consumed",
                                androidx.compose.foundation.layout.b.n(modifier, 132.0F), 18.0F, ChartColors.RING_DEFAULTS, 0L, composer, 199680);
                        // For example 1500 consumed and 2000 target read "1500 consumed · 2000
                        // target".
                        TextComposables.text(consumed + " consumed \u00b7 " + target + " target", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((TypographyHolder) composer.consume(typographyKey)).labelSmall, composer, 0, 0, 131070);
                        MetadataPair[] consumedPairs = new MetadataPair[3];
                        Integer consumedProtein = summary.consumedProtein;
                        consumedPairs[0] = new MetadataPair("protein", consumedProtein);
                        Integer consumedFat = summary.consumedFat;
                        consumedPairs[1] = new MetadataPair("fat", consumedFat);
                        Integer consumedCarbs = summary.consumedCarbs;
                        consumedPairs[2] = new MetadataPair("carbs", consumedCarbs);
                        // Maps each macro name to its boxed consumed amount, which may be null;
                        // the loop turns null into 0.
                        Map consumedByMacro = MapUtils.mapOf(consumedPairs);
                        // Wraps all three macro rows in one group, closed by the endGroup(false)
                        // after the loop.
                        composer.startReplaceGroup(2011424741);
                        MetadataPair[] colorPairs = new MetadataPair[3];
                        long proteinColor = ChartColors.PROTEIN;
                        ColorValue proteinValue = new ColorValue(proteinColor);
                        colorPairs[0] = new MetadataPair("protein", proteinValue);
                        long fatColor = ChartColors.FAT;
                        ColorValue fatValue = new ColorValue(fatColor);
                        colorPairs[1] = new MetadataPair("fat", fatValue);
                        long carbsColor = ChartColors.CARBS;
                        ColorValue carbsValue = new ColorValue(carbsColor);
                        colorPairs[2] = new MetadataPair("carbs", carbsValue);
                        // Rows always come in the order protein, fat, carbs, each with its own
                        // color.
                        for (MetadataPair pair : (List<MetadataPair>) ComposeUtils.listOf(colorPairs)) {
                            String macro = (String) pair.first;
                            long color = ((ColorValue) pair.second).value;
                            // Names are matched one by one, so any name other than protein or fat
                            // takes the carbs target.
                            int macroTarget = Checks.areEqual(macro, "protein") ? summary.targetProtein : Checks.areEqual(macro, "fat") ? summary.targetFat : summary.targetCarbs;
                            Integer consumedValue = (Integer) consumedByMacro.get(macro);
                            int amount;
                            if (consumedValue != null) {
                                amount = consumedValue;
                            } else {
                                amount = 0;
                            }
                            VerticalAlign rowAlign = Alignments.rowCenter;
                            // Each macro row is its own layout node, spaced 8.0F and vertically
                            // centered, and is closed by the endGroup(true) at the end of the loop
                            // body.
                            RowPolicy rowPolicy = RowPolicies.create(new SpacedAlignedArrangement(8.0F, true, new AlignLambda(4)), rowAlign, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocalMap = composer.currentLocalMap();
                            UiModifier rowModifier = ComposeUtils.materialize(composer, modifier);
                            ComposeNodeFactory.Companion.getClass();
                            NodeConstructor rowConstructor = ComposeNode.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rowPolicy);
                            ComposeNodeUpdate.set(ComposeNode.setLocalMap, composer, rowLocalMap);
                            Integer rowKeyHashValue = rowKeyHash;
                            ComposeNodeUpdate.set(ComposeNode.setCompositeKeyHash, composer, rowKeyHashValue);
                            ComposeNodeUpdate.runKeyHash(composer, ComposeNode.applyKeyHash);
                            ComposeNodeUpdate.set(ComposeNode.setModifier, composer, rowModifier);
                            // Upper-cases only the first letter under Locale.ROOT so the device
                            // locale cannot change it, turning "protein" into "Protein"; the
                            // length check keeps charAt off an empty string.
                            if (macro.length() > 0) {
                                String firstLetter = String.valueOf(macro.charAt(0));
                                firstLetter.getClass();
                                String upperLetter = firstLetter.toUpperCase(Locale.ROOT);
                                upperLetter.getClass();
                                macro = upperLetter + macro.substring(1);
                            }
                            // A fixed 62.0F label width keeps the three bars starting at the same
                            // x position.
                            UiModifier labelModifier = androidx.compose.foundation.layout.b.r(modifier, 62.0F);
                            CompositionKey rowTypographyKey = LocalTypography.KEY;
                            TextComposables.text(macro, labelModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(rowTypographyKey)).labelSmall, composer, 48,
                                    0, 131068);
                            // The weight of 1.0 lets the bar take whatever width the label and
                            // amount leave over.
                            UiModifier barModifier = androidx.compose.foundation.layout.b.g(new WeightElement(1.0F, true), 4.0F);
                            // The progress lambda is cached against the target and the consumed
                            // amount; it is built before the remaining adjustment below, so the
                            // bar always shows consumption.
                            boolean changed = composer.changedInt(macroTarget) | composer.changedInt(amount);
                            Object progress = composer.rememberedValue();
                            if (changed || progress == defaultParametersInstance) {
                                progress = new ProgressLambda(macroTarget, amount, 2);
                                composer.updateRememberedValue(progress);
                            }
                            ProgressIndicator.linear((NoArgFunction) progress, barModifier, color, 0L, 0, 0.0F, null, composer, 0, 120);
                            if ((Boolean) showRemaining.getValue()) {
                                // In remaining mode the text shows target minus consumed, floored
                                // at zero: a target of 120 with 90 consumed shows 30, and with 150
                                // consumed shows 0 rather than -30.
                                amount = macroTarget - amount;
                                if (amount < 0) {
                                    amount = 0;
                                }
                            }
                            TextComposables.text(NumberText.withSuffix(amount, " g"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((TypographyHolder) composer.consume(rowTypographyKey)).labelSmall, composer, 0, 0, 131070);
                            // Closes this macro's row node before the next iteration starts
                            // another.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                        // The toggle row holds the two chips, spaced 8.0F and top-aligned.
                        RowPolicy toggleRowPolicy = RowPolicies.create(new SpacedAlignedArrangement(8.0F, true, new AlignLambda(4)), Alignments.rowTop, composer, 6);
                        int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap toggleLocalMap = composer.currentLocalMap();
                        UiModifier toggleModifier = ComposeUtils.materialize(composer, modifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor toggleConstructor = ComposeNode.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(toggleConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, toggleRowPolicy);
                        ComposeNodeUpdate.set(ComposeNode.setLocalMap, composer, toggleLocalMap);
                        Integer toggleKeyHashValue = toggleKeyHash;
                        ComposeNodeUpdate.set(ComposeNode.setCompositeKeyHash, composer, toggleKeyHashValue);
                        ComposeNodeUpdate.runKeyHash(composer, ComposeNode.applyKeyHash);
                        ComposeNodeUpdate.set(ComposeNode.setModifier, composer, toggleModifier);
                        // The consumed chip is selected exactly when showRemaining is false, and
                        // the remaining chip when it is true, so only one is selected at a time.
                        boolean showConsumed = !(Boolean) showRemaining.getValue();
                        boolean consumedChanged = composer.changed(showRemaining);
                        Object onShowConsumed = composer.rememberedValue();
                        if (consumedChanged || onShowConsumed == defaultParametersInstance) {
                            // Both chip lambdas capture the same state object and are cached
                            // against it, each in its own remember slot.
                            onShowConsumed = new ToggleStateLambda(14, showRemaining);
                            composer.updateRememberedValue(onShowConsumed);
                        }
                        Chips.filterChip(showConsumed, (NoArgFunction) onShowConsumed, ChipLabels.consumedLabel, null, false, null, null, null, null, composer, 384, 4088);
                        boolean remainingSelected = (Boolean) showRemaining.getValue();
                        boolean remainingChanged = composer.changed(showRemaining);
                        Object onShowRemaining = composer.rememberedValue();
                        if (remainingChanged || onShowRemaining == defaultParametersInstance) {
                            onShowRemaining = new ToggleStateLambda(15, showRemaining);
                            composer.updateRememberedValue(onShowRemaining);
                        }
                        Chips.filterChip(remainingSelected, (NoArgFunction) onShowRemaining, ChipLabels.remainingLabel, null, false, null, null, null, null, composer, 384, 4088);
                        // The first call closes the toggle row node and the second closes the
                        // outer column node opened at the top of this branch.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In the fallback, first is the click callback and second the busy flag
                    // holder.
                    NoArgFunction onClick = (NoArgFunction) first;
                    BusyState busyState = (BusyState) second;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The close button is disabled while busyState.busy is true.
                        Widgets.smallIconButton(onClick, null, !busyState.busy, null, IconSlots.closeIcon, composer, 196608, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the other constructor, but kind comes last and the third argument is ignored.
     */
    public ComposeSlotLambda2(Object obj, Object obj2, int unused, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }
}
