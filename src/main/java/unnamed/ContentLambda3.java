/*
 * Holds seven captured values and a kind number, and when invoked with a composer and a
 * changed-flags integer renders one of five composable bodies chosen by kind. The constructors
 * fill the shared slots first to seventh with different values per kind, and invoke casts them
 * back to the types that kind expects, so a slot's meaning depends entirely on kind. Kinds 0 and 1
 * render a single button whose click action is remembered across compositions, and kind 2 builds a
 * food entry form from text fields in a column and rows. Kind 3 hands everything to a screen
 * function, and the default renders the update, crash-report and diagnostic-log settings.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.telritec.fitbuddy.data.database.SavedFood;

import java.util.List;
import java.util.Map;

public final class ContentLambda3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the confirm button, 1 the loading-aware button, 2 the
     * food form and 3 the content screen, while 4 and any other value fall to the default settings
     * body. The first two constructors fix it at 4 and 1, the fourth at 3, and only the third
     * takes it from its argument.
     */
    public final int kind;
    /**
     * The seven slots are untyped and shared by all kinds; the constructor decides what each
     * holds, and invoke casts without checking, so a mismatch shows up as a ClassCastException
     * only when the lambda is invoked.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the settings variant, kind 4, which invoke handles in default: settings and update
     * info go in first and second, the auto-update callback in seventh, and the check,
     * crash-report, start and stop callbacks in third to sixth.
     */
    public ContentLambda3(AppSettings settings, Function1 onAutoUpdatesChange, UpdateInfo updateInfo, Function0 onCheckForUpdates, Function1 onCrashReportsChange, Function0 onStartLogging, Function0 onStopLogging) {
        kind = 4;
        first = settings;
        this.seventh = onAutoUpdatesChange;
        second = updateInfo;
        third = onCheckForUpdates;
        this.fourth = onCrashReportsChange;
        this.fifth = onStartLogging;
        this.sixth = onStopLogging;
    }

    /**
     * Builds kind 1: the three states fill first to third, scope, context and uri fill fourth to
     * sixth, and the result callback fills seventh, matching the casts in case 1.
     */
    public ContentLambda3(TaskScope scope, Function2 onResult, MutableState resultState, MutableState loadingState, MutableState errorState, Context context, Uri uri) {
        kind = 1;
        this.fourth = scope;
        this.fifth = context;
        this.sixth = uri;
        this.seventh = onResult;
        first = resultState;
        second = loadingState;
        third = errorState;
    }

    /**
     * Builds kind 0 or 2 from five text states plus two more values; for kind 0 sixthValue must be
     * a SavedFood and seventhValue a Function1, while kind 2 casts both to MutableState and shows
     * them as the carbs and fats fields.
     */
    public ContentLambda3(MutableState nameState, MutableState quantityState, MutableState weightState, MutableState caloriesState, MutableState proteinState, Object sixthValue, Object seventhValue, int kind) {
        this.kind = kind;
        first = nameState;
        second = quantityState;
        third = weightState;
        fourth = caloriesState;
        fifth = proteinState;
        sixth = sixthValue;
        seventh = seventhValue;
    }

    /**
     * Builds kind 3 whatever kind is passed; title, items, values and entries fill first to
     * fourth, and the back, add and select callbacks fill fifth, sixth and seventh.
     */
    public ContentLambda3(String title, List items, Map values, List entries, Function1 onSelect, Function0 onBack, Function0 onAdd, int kind) {
        this.kind = 3;
        first = title;
        second = items;
        third = values;
        this.fourth = entries;
        this.seventh = onSelect;
        this.fifth = onBack;
        this.sixth = onAdd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = kind;
        // modifier is the base every layout and cell starts from, empty is the sentinel compared
        // against rememberedValue to detect that nothing is cached yet, and unit is what every
        // branch returns.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        ComposerSentinel empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object seventh = this.seventh;
        Object first = this.first;
        // each kind renders a different composable body from the captured values
        switch (variant) {
            case 0:
                {
                    MutableState nameState = (MutableState) first;
                    MutableState quantityState = (MutableState) second;
                    MutableState weightState = (MutableState) third;
                    MutableState caloriesState = (MutableState) fourth;
                    MutableState proteinState = (MutableState) fifth;
                    SavedFood food = (SavedFood) sixth;
                    Function1 onSave = (Function1) seventh;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when shouldExecute accepts the two low bits of changed;
                    // otherwise skipToGroupEnd keeps the previous output and nothing below is
                    // evaluated.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The confirm button is enabled only while FoodFormParser.parse returns
                        // non-null for the current states and food, so a form that does not parse
                        // shows a disabled button.
                        boolean enabled = FoodFormParser.parse(food, nameState, quantityState, weightState, caloriesState, proteinState) != null;
                        // The single-pipe ors evaluate every check instead of stopping at the
                        // first true one, since each changed call also records its argument in the
                        // composer; the SavedFood goes through changedInstance, which compares by
                        // identity.
                        boolean invalid = composer.changed(nameState) | composer.changed(quantityState) | composer.changed(weightState) | composer.changed(caloriesState) | composer.changed(proteinState) | composer.changedInstance(food) | composer.changed(onSave);
                        Object onClick = composer.rememberedValue();
                        // A new ActionLambda replaces the cached one when any captured input
                        // changed or nothing is cached yet, so the click closes over the current
                        // food, states and onSave; otherwise the same instance is reused and the
                        // button keeps its callback.
                        if (invalid || onClick == empty) {
                            ActionLambda action = new ActionLambda(onSave, food, nameState, quantityState, weightState, caloriesState, proteinState);
                            composer.updateRememberedValue(action);
                            onClick = action;
                        }
                        ComposeHelpers.textButton((Function0) onClick, null, enabled, null, null, null, ButtonLabels.CONFIRM, composer, 100663296, 250);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    TaskScope scope = (TaskScope) fourth;
                    Context context = (Context) fifth;
                    Uri uri = (Uri) sixth;
                    Function2 onResult = (Function2) seventh;
                    MutableState resultState = (MutableState) first;
                    MutableState loadingState = (MutableState) second;
                    MutableState errorState = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button is disabled for as long as loadingState holds true.
                        boolean enabled = !(Boolean) loadingState.getValue();
                        // Only scope, context, uri, onResult and resultState decide whether the
                        // cached click action is rebuilt; loadingState and errorState are captured
                        // by a new action but are not checked here.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(uri) | composer.changed(onResult) | composer.changed(resultState);
                        Object remembered = composer.rememberedValue();
                        Object onClick;
                        MutableState labelState;
                        // Both paths leave labelState pointing at loadingState, the else path by
                        // assigning it inside the constructor argument list, so the button label
                        // always reads the loading flag.
                        if (!invalid && remembered != empty) {
                            onClick = remembered;
                            labelState = loadingState;
                        } else {
                            onClick = new ActionLambda(scope, onResult, labelState = loadingState, errorState, resultState, context, uri);
                            composer.updateRememberedValue(onClick);
                        }
                        // The label is a ContentLambda1 of variant 10 over the loading state,
                        // remembered under a fixed key so the same composable lambda object is
                        // kept between compositions.
                        ActionButtons.button((Function0) onClick, null, enabled, null, null, null, ComposableLambdas.remember(-1012014280, new ContentLambda1(10, labelState), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: a column holding the name field, a row with quantity and weight, a hint
            // line, the calories field, and a row with protein, carbs and fats.
            case 2:
                {
                    MutableState nameState = (MutableState) first;
                    MutableState quantityState = (MutableState) second;
                    MutableState weightState = (MutableState) third;
                    MutableState caloriesState = (MutableState) fourth;
                    MutableState proteinState = (MutableState) fifth;
                    MutableState carbsState = (MutableState) sixth;
                    MutableState fatsState = (MutableState) seventh;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column spaces its children 8 apart and aligns them to the start; its
                        // measure policy, key hash, locals and modifier are all computed before
                        // the node opens because the setters below need them.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new Aligner(4)), Alignments.columnStart, composer, 6);
                        // The compound key hash is read before startReusableNode and stored on the
                        // node through SET_KEY_HASH and the APPLY_HASH initializer.
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals columnLocals = composer.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        // Every layout node below repeats one sequence: open a reusable node,
                        // create it when inserting or reuse the existing one otherwise, set
                        // measure policy, locals, key hash and modifier, emit its children, then
                        // close it with end(true); the column stays open until the end of the
                        // branch.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        Updater.set(setLocals, composer, columnLocals);
                        Integer integer = columnHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        Updater.set(setKeyHash, composer, integer);
                        NodeInitializer applyHash = NodeOps.APPLY_HASH;
                        Updater.init(composer, applyHash);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        Updater.set(setModifier, composer, columnModifier);
                        String name = (String) nameState.getValue();
                        Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // Remembered values are read in call order, so adding, removing or moving
                        // a field changes which cached slot each later read receives.
                        Object onNameChange = composer.rememberedValue();
                        // Each text-change lambda is guarded only by the empty check, so the one
                        // built on first composition is reused for every later composition;
                        // variants 5 to 11 are used in field order, each with its own state.
                        if (onNameChange == empty) {
                            onNameChange = new ValueChangeLambda(5, nameState);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFields.outlinedTextField(name, (Function1) onNameChange, fillWidth, false, false, null, FoodFormContent.nameLabel, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // The first row uses its own 8-spaced arrangement, with cells aligned to
                        // the row top.
                        SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, true, new Aligner(4));
                        VerticalAlignment rowTop = Alignments.rowTop;
                        RowPolicy firstRowPolicy = RowLayout.measurePolicy(rowArrangement, rowTop, composer, 6);
                        int firstRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals firstRowLocals = composer.currentLocals();
                        Modifier firstRowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, firstRowPolicy);
                        Updater.set(setLocals, composer, firstRowLocals);
                        // applyKeyHash receives the hash, the setter and the initializer that the
                        // column applied with separate Updater calls.
                        LayoutHelpers.applyKeyHash(firstRowHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, firstRowModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Each cell gets weight 1, so the two cells of this row split the width
                        // left after spacing equally, and in the second row the same weight gives
                        // protein, carbs and fats a third each.
                        Modifier quantityCell = rowScope.weight(modifier, 1.0F);
                        BoxAlignment topStart = Alignments.boxTopStart;
                        // Every cell is a box aligned top-start, giving each number field its own
                        // node inside the row.
                        BoxPolicy quantityPolicy = BoxLayout.measurePolicy(topStart, false);
                        int quantityHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals quantityLocals = composer.currentLocals();
                        Modifier quantityModifier = ModifierMaterializer.materialize(composer, quantityCell);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, quantityPolicy);
                        Updater.set(setLocals, composer, quantityLocals);
                        LayoutHelpers.applyKeyHash(quantityHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, quantityModifier);
                        String quantity = (String) quantityState.getValue();
                        Object onQuantityChange = composer.rememberedValue();
                        if (onQuantityChange == empty) {
                            onQuantityChange = new ValueChangeLambda(6, quantityState);
                            composer.updateRememberedValue(onQuantityChange);
                        }
                        NumberFields.numberField("Quantity", quantity, (Function1) onQuantityChange, composer, 390);
                        // Closes the quantity box before the weight box opens, so the two cells
                        // are siblings in the row.
                        composer.end(true);
                        Modifier weightCell = rowScope.weight(modifier, 1.0F);
                        BoxPolicy weightPolicy = BoxLayout.measurePolicy(topStart, false);
                        int weightHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals weightLocals = composer.currentLocals();
                        Modifier weightModifier = ModifierMaterializer.materialize(composer, weightCell);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, weightPolicy);
                        Updater.set(setLocals, composer, weightLocals);
                        LayoutHelpers.applyKeyHash(weightHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, weightModifier);
                        String weight = (String) weightState.getValue();
                        Object onWeightChange = composer.rememberedValue();
                        if (onWeightChange == empty) {
                            onWeightChange = new ValueChangeLambda(7, weightState);
                            composer.updateRememberedValue(onWeightChange);
                        }
                        NumberFields.numberField("Weight (g / unit)", weight, (Function1) onWeightChange, composer, 390);
                        // These two ends close the weight box and then the first row; the hint and
                        // the calories field that follow are direct children of the column.
                        composer.end(true);
                        composer.end(true);
                        TextStyle hintStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                        // The hint takes the small body style and the onSurfaceVariant color, both
                        // read from composition locals at this point.
                        TextViews.text("Enter values for ONE unit; quantity multiplies them.", null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL)).onSurfaceVariant, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                        // Calories sits straight in the column between the two rows, not in a
                        // weighted cell.
                        String calories = (String) caloriesState.getValue();
                        Object onCaloriesChange = composer.rememberedValue();
                        if (onCaloriesChange == empty) {
                            onCaloriesChange = new ValueChangeLambda(8, caloriesState);
                            composer.updateRememberedValue(onCaloriesChange);
                        }
                        NumberFields.numberField("Calories per unit (kcal)", calories, (Function1) onCaloriesChange, composer, 390);
                        // The second row builds a fresh arrangement with the same 8 spacing and
                        // reuses the top alignment.
                        RowPolicy secondRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new Aligner(4)), rowTop, composer, 6);
                        int secondRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals secondRowLocals = composer.currentLocals();
                        Modifier secondRowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, secondRowPolicy);
                        Updater.set(setLocals, composer, secondRowLocals);
                        LayoutHelpers.applyKeyHash(secondRowHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, secondRowModifier);
                        Modifier proteinCell = rowScope.weight(modifier, 1.0F);
                        BoxPolicy proteinPolicy = BoxLayout.measurePolicy(topStart, false);
                        int proteinHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals proteinLocals = composer.currentLocals();
                        Modifier proteinModifier = ModifierMaterializer.materialize(composer, proteinCell);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, proteinPolicy);
                        Updater.set(setLocals, composer, proteinLocals);
                        LayoutHelpers.applyKeyHash(proteinHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, proteinModifier);
                        String protein = (String) proteinState.getValue();
                        Object onProteinChange = composer.rememberedValue();
                        if (onProteinChange == empty) {
                            onProteinChange = new ValueChangeLambda(9, proteinState);
                            composer.updateRememberedValue(onProteinChange);
                        }
                        NumberFields.numberField("Protein", protein, (Function1) onProteinChange, composer, 390);
                        composer.end(true);
                        Modifier carbsCell = rowScope.weight(modifier, 1.0F);
                        BoxPolicy carbsPolicy = BoxLayout.measurePolicy(topStart, false);
                        int carbsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals carbsLocals = composer.currentLocals();
                        Modifier carbsModifier = ModifierMaterializer.materialize(composer, carbsCell);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, carbsPolicy);
                        Updater.set(setLocals, composer, carbsLocals);
                        LayoutHelpers.applyKeyHash(carbsHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, carbsModifier);
                        String carbs = (String) carbsState.getValue();
                        Object onCarbsChange = composer.rememberedValue();
                        if (onCarbsChange == empty) {
                            onCarbsChange = new ValueChangeLambda(10, carbsState);
                            composer.updateRememberedValue(onCarbsChange);
                        }
                        NumberFields.numberField("Carbs", carbs, (Function1) onCarbsChange, composer, 390);
                        composer.end(true);
                        Modifier fatsCell = rowScope.weight(modifier, 1.0F);
                        BoxPolicy fatsPolicy = BoxLayout.measurePolicy(topStart, false);
                        int fatsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals fatsLocals = composer.currentLocals();
                        Modifier fatsModifier = ModifierMaterializer.materialize(composer, fatsCell);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, fatsPolicy);
                        Updater.set(setLocals, composer, fatsLocals);
                        LayoutHelpers.applyKeyHash(fatsHash, composer, setKeyHash, composer, applyHash);
                        Updater.set(setModifier, composer, fatsModifier);
                        String fats = (String) fatsState.getValue();
                        Object onFatsChange = composer.rememberedValue();
                        if (onFatsChange == empty) {
                            onFatsChange = new ValueChangeLambda(11, fatsState);
                            composer.updateRememberedValue(onFatsChange);
                        }
                        NumberFields.numberField("Fats", fats, (Function1) onFatsChange, composer, 390);
                        // Three nodes are still open here, the fats box, the second row and the
                        // column, and this is the last call of the branch, passed three true
                        // flags.
                        SurfaceStyle.endNodes(composer, true, true, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String title = (String) first;
                    List items = (List) second;
                    Map values = (Map) third;
                    List entries = (List) fourth;
                    Function1 onSelect = (Function1) seventh;
                    Function0 onBack = (Function0) fifth;
                    Function0 onAdd = (Function0) sixth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is unboxed only for its null check; this kind never skips and
                    // always calls ContentScreens.content, passing updateChangedFlags(1) instead
                    // of the incoming flags.
                    ContentScreens.content(title, items, values, entries, onSelect, onBack, onAdd, composer, ComposeHelpers.updateChangedFlags(1));
                    return unit;
                }
            // Any kind other than 0 to 3 lands here; the first constructor sets 4 to reach this
            // settings section.
            default:
                {
                    AppSettings settings = (AppSettings) first;
                    Function1 onAutoUpdatesChange = (Function1) seventh;
                    UpdateInfo updateInfo = (UpdateInfo) second;
                    Function0 onCheckForUpdates = (Function0) third;
                    Function1 onCrashReportsChange = (Function1) fourth;
                    Function0 onStartLogging = (Function0) fifth;
                    Function0 onStopLogging = (Function0) sixth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyle versionStyle = Theme.typography(composer).bodyMedium;
                        TextViews.text("Installed 3.3.10-refresh (build 110)", null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, versionStyle, composer, 0, 0, 131066);
                        // This replace group is closed by the end(false) after the status text and
                        // wraps the auto-update switch, the check button and the optional status.
                        composer.startReplaceGroup(-535911002);
                        boolean autoUpdates = settings.autoUpdates;
                        boolean logging = settings.diagnosticLogging;
                        // The switch shows settings.autoUpdates and reports changes through
                        // onAutoUpdatesChange; the title and description strings go straight to
                        // SettingsRows.switchRow.
                        SettingsRows.switchRow("Check for updates automatically", autoUpdates, onAutoUpdatesChange, "Automatic updates",
                                "Looks for the latest signed app update in your app's download service. Android asks before installing.",
                                false, composer, 3078, 32);
                        // The check button is disabled while updateInfo.inProgress is true, and
                        // its content is ContentLambda2 variant 13 over updateInfo.
                        boolean canCheck = !updateInfo.inProgress;
                        ComposeHelpers.filledButton(onCheckForUpdates, androidx.compose.foundation.layout.b.e(modifier, 1.0F), canCheck, null, null, null,
                                ComposableLambdas.remember(-1709253396, new ContentLambda2(13, updateInfo), composer), composer, 100663344, 248);
                        String status = updateInfo.statusText;
                        // Each branch opens a replace group with its own key, so when statusText
                        // switches between null and a value the composer treats the two branches
                        // as different groups instead of matching one against the other's slots.
                        if (status == null) {
                            composer.startReplaceGroup(-534566037);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-534566036);
                            TextStyle statusStyle = Theme.typography(composer).labelSmall;
                            long statusColor;
                            // The color choice has its own pair of keyed groups; isError picks the
                            // error color and otherwise onSurfaceVariant, so a failed check with a
                            // message shows that message in the error color.
                            if (updateInfo.isError) {
                                composer.startReplaceGroup(-1323144456);
                                statusColor = Theme.colors(composer).error;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1323059795);
                                statusColor = Theme.colors(composer).onSurfaceVariant;
                                composer.end(false);
                            }
                            TextViews.text(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        composer.end(false);
                        SettingsRows.switchRow("Send crash reports", settings.crashReports, onCrashReportsChange, "Crash reports",
                                "Anonymous stack traces help fix bugs. No meals, photos, or API keys. When on, the app may send one anonymous daily heartbeat (Cron, Metrics, and Logs \u2014 not Issues). Turn off anytime. Your Support ID identifies reports without personal data.",
                                false, composer, 3078, 32);
                        // lineCount is read through FlowStates.collect from
                        // DiagnosticLog.lineCount and drives the summary text below.
                        StateValue lineCount = FlowStates.collect(DiagnosticLog.lineCount, composer);
                        Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        VerticalAlignment rowCenter = Alignments.rowCenterVertically;
                        // A full-width row with children centered vertically holds the title,
                        // which takes all spare width through weight 1, and then the help icon;
                        // end(true) closes it.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowCenter, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, fullWidth);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(NodeOps.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        Updater.set(NodeOps.SET_KEY_HASH, composer, integer);
                        Updater.init(composer, NodeOps.APPLY_HASH);
                        Updater.set(NodeOps.SET_MODIFIER, composer, rowModifier);
                        TextStyle titleStyle = Theme.typography(composer).titleSmall;
                        TextViews.text("Diagnostic log", new LayoutWeight(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 6, 0, 131068);
                        SettingsRows.helpIcon("Diagnostic log",
                                "Captures AI connection steps (provider, model, HTTP status) so you can share them when something fails. No meals, photos, or API keys. Start logging, reproduce the issue, then stop & export.",
                                composer, 6);
                        composer.end(true);
                        // The summary picks one of four texts. Logging with 42 lines gives the
                        // running count through Strings.wrapNumber, and logging with 0 lines asks
                        // the user to reproduce the issue. Logging off with 42 lines reports them
                        // through Strings.withSuffix as the last session's, and off with 0 lines
                        // shows the off message.
                        String summary = logging && ((Number) lineCount.getValue()).intValue() > 0
                                ? Strings.wrapNumber("Logging\u2026 ", ((Number) lineCount.getValue()).intValue(),
                                " lines \u2014 stop & export when done")
                                : logging ? "Logging\u2026 reproduce the issue, then stop & export"
                                : ((Number) lineCount.getValue()).intValue() > 0
                                ? Strings.withSuffix(((Number) lineCount.getValue()).intValue(), " lines from last session")
                                : "Off until you start logging";
                        TextStyle summaryStyle = Theme.typography(composer).labelSmall;
                        TextViews.text(summary, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                        // The toggle action is rebuilt when settings is a different instance or
                        // either logging callback changed, so it captures the current settings and
                        // callbacks.
                        boolean invalid = composer.changedInstance(settings) | composer.changed(onStartLogging) | composer.changed(onStopLogging);
                        Object onToggleLogging = composer.rememberedValue();
                        if (invalid || onToggleLogging == empty) {
                            onToggleLogging = new LoggingToggleLambda(settings, onStartLogging, onStopLogging, 7);
                            composer.updateRememberedValue(onToggleLogging);
                        }
                        // The button content is ContentLambda2 variant 14 over settings,
                        // remembered under its own fixed key.
                        ComposeHelpers.filledButton((Function0) onToggleLogging, androidx.compose.foundation.layout.b.e(modifier, 1.0F), false, null, null, null,
                                ComposableLambdas.remember(-1546778352, new ContentLambda2(14, settings), composer), composer, 100663344, 252);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
