/*
 * Renders an exercise picker as a Compose content lambda. When selectedExercise holds a value it
 * shows a details view for that exercise. Otherwise it emits a root column with a header and then
 * a lazy list. The header holds a title with a catalog count, a search field, an optional infer
 * button, filter sections, an active-filter row and an optional custom-exercise row. The
 * constructor captures all inputs, and callbacks are wrapped in remembered objects that are
 * rebuilt only when the values they capture change. Remember and group calls must run in the same
 * order on every composition, because the composer matches them by position.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import com.telritec.fitbuddy.data.model.CatalogExercise;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Invoked by the composer with a content scope, the composer and change flags; every constructor
 * argument is a captured value the body reads on each run.
 */
public final class ExercisePickerScreen implements ComposableFunction {

    /**
     * Checked against a root-lowercased exercise name, so an entry only matches if it is already
     * stored in that lowercase form.
     */
    public final Set existingNames;

    public final SuspendFunction2 onExerciseChosen;

    public final Function1 onExerciseAction;

    /**
     * Switches the root to 92% of the max height and gives the list weight 1; when false the list
     * is capped at a height of 440 instead.
     */
    public final boolean fullScreen;

    /**
     * While its value is non-null the details branch renders instead of the picker.
     */
    public final FieldState selectedExercise;

    public final List listEntries;

    public final boolean busy;

    public final List leadingEntries;

    public final List middleEntries;

    public final List trailingEntries;

    public final boolean showInfer;

    public final boolean aiConfigured;

    public final Function1 onInfer;

    public final String queryText;

    public final List bodyParts;

    public final Function1 onBodyPartChange;

    public final List equipmentOptions;

    public final Function1 onEquipmentChange;

    /**
     * The row with the filter count and the clear button appears only when this is above zero.
     */
    public final int activeFilterCount;

    public final boolean showCreateCustom;

    public final boolean creatingCustom;

    public final Function1 onCreateCustom;

    /**
     * When true, the count line shows a fixed updating message and a spinner appears beside the
     * title.
     */
    public final boolean catalogUpdating;

    public final List filteredExercises;

    public final List allExercises;

    public final FieldState searchQuery;

    public final boolean inferring;

    public final FieldState selectedBodyPart;

    public final FieldState selectedEquipment;

    /**
     * Stores every argument by reference; the lists and the name set are later compared by
     * identity to decide whether the list content is rebuilt.
     */
    public ExercisePickerScreen(Set existingNames, SuspendFunction2 onExerciseChosen, Function1 onExerciseAction, boolean fullScreen, FieldState selectedExercise, List listEntries, boolean busy, List leadingEntries, List middleEntries, List trailingEntries, boolean showInfer, boolean aiConfigured, Function1 onInfer, String queryText, List bodyParts, Function1 onBodyPartChange, List equipmentOptions, Function1 onEquipmentChange, int activeFilterCount, boolean showCreateCustom, boolean creatingCustom, Function1 onCreateCustom, boolean catalogUpdating, List filteredExercises, List allExercises, FieldState searchQuery, boolean inferring, FieldState selectedBodyPart, FieldState selectedEquipment) {
        this.existingNames = existingNames;
        this.onExerciseChosen = onExerciseChosen;
        this.onExerciseAction = onExerciseAction;
        this.fullScreen = fullScreen;
        this.selectedExercise = selectedExercise;
        this.listEntries = listEntries;
        this.busy = busy;
        this.leadingEntries = leadingEntries;
        this.middleEntries = middleEntries;
        this.trailingEntries = trailingEntries;
        this.showInfer = showInfer;
        this.aiConfigured = aiConfigured;
        this.onInfer = onInfer;
        this.queryText = queryText;
        this.bodyParts = bodyParts;
        this.onBodyPartChange = onBodyPartChange;
        this.equipmentOptions = equipmentOptions;
        this.onEquipmentChange = onEquipmentChange;
        this.activeFilterCount = activeFilterCount;
        this.showCreateCustom = showCreateCustom;
        this.creatingCustom = creatingCustom;
        this.onCreateCustom = onCreateCustom;
        this.catalogUpdating = catalogUpdating;
        this.filteredExercises = filteredExercises;
        this.allExercises = allExercises;
        this.searchQuery = searchQuery;
        this.inferring = inferring;
        this.selectedBodyPart = selectedBodyPart;
        this.selectedEquipment = selectedEquipment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        // Bits 0 and 4 of these flags decide below whether the body runs or the whole group is
        // skipped.
        int intValue = (Integer) obj3;
        // For flags 0x10 the masked value equals 16, so the second argument is false and bit 0 is
        // 0; for 0x11 or 0 the second argument is true. A false result leads to skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            FieldState fieldState = this.selectedExercise;
            boolean hasSelection = (CatalogExercise) fieldState.getValue() != null;
            // rememberedValue returns EMPTY on the first composition, so the back action is built
            // once around fieldState and stored; later passes reuse that same instance.
            Object objQ = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (objQ == empty) {
                objQ = new d41(11, fieldState);
                composer.updateRememberedValue(objQ);
            }
            // Back handling is enabled only while an exercise is selected.
            BackNavigation.handleBack(hasSelection, (Action) objQ, composer, 48, 0);
            CatalogExercise exercise = (CatalogExercise) fieldState.getValue();
            Set names = existingNames;
            SuspendFunction2 chosen = onExerciseChosen;
            if (exercise != null) {
                // Distinct replace-group keys for the two branches keep their remembered slots
                // apart when the selection appears or is cleared.
                composer.startReplaceGroup(-1854608329);
                // Locale.ROOT keeps lowercasing independent of the device language, so the set
                // lookup behaves the same on every locale.
                String key = exercise.getName().toLowerCase(Locale.ROOT);
                boolean zContains = names.contains(key);
                Object objQ2 = composer.rememberedValue();
                if (objQ2 == empty) {
                    objQ2 = new d41(12, fieldState);
                    composer.updateRememberedValue(objQ2);
                }
                Action action = (Action) objQ2;
                // The non-short-circuit | makes both changed calls run every time; each reads its
                // own slot, and skipping one would shift every later slot.
                boolean zG = composer.changed(chosen) | composer.changed(exercise);
                Object objQ3 = composer.rememberedValue();
                // Rebuilt when either the chosen handler or the exercise changes, so the callback
                // never holds a previous exercise.
                if (zG || objQ3 == empty) {
                    objQ3 = new y(23, chosen, exercise);
                    composer.updateRememberedValue(objQ3);
                }
                Function1 function1 = (Function1) objQ3;
                Function1 exerciseAction = onExerciseAction;
                // The detail action is rebuilt on the same rule; fieldState is captured as well
                // but is not part of the check.
                boolean zG2 = composer.changed(exerciseAction) | composer.changed(exercise);
                Object objQ4 = composer.rememberedValue();
                if (zG2 || objQ4 == empty) {
                    objQ4 = new x3(exerciseAction, exercise, fieldState, 10);
                    composer.updateRememberedValue(objQ4);
                }
                ExerciseComposables.ExerciseDetails(exercise, zContains, action, function1, (Action) objQ4, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1853774708);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // Root modifier: full width, also 92% of the max height in full-screen mode, then
                // inset padding and keyboard padding are added in that order.
                Modifier modifierE = SizeKt.fillMaxWidth(companion, 1.0F);
                boolean isFullScreen = fullScreen;
                Modifier rootModifier = PickerComposables.keyboardPadding(PickerComposables.insetPadding(
                        modifierE.then(isFullScreen ? SizeKt.fillMaxHeight(companion, 0.92F) : companion)));
                HorizontalAlign start = Alignments.START;
                VerticalArrangement top = Arrangements.TOP;
                // Top-arranged, start-aligned measure policy for the root layout node emitted
                // next.
                ColumnPolicy rootPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
                int rootHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rootLocals = composer.currentCompositionLocalMap();
                Modifier rootMaterialized = Utils.materializeModifier(composer, rootModifier);
                NodeFactory factory = UiNodeOps.NODE_FACTORY;
                // The same emission steps repeat for each layout below: create a node while
                // inserting, otherwise reuse the current one, then set the measure policy, locals,
                // key hash and modifier in that order.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                NodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
                NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                NodeUpdater.set(setLocals, composer, rootLocals);
                Integer rootHashValue = rootHash;
                NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                NodeUpdater.set(setKeyHash, composer, rootHashValue);
                NodeUpdate keyHashUpdate = UiNodeOps.KEY_HASH_UPDATE;
                NodeUpdater.apply(composer, keyHashUpdate);
                NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                NodeUpdater.set(setModifier, composer, rootMaterialized);
                // Header area: 20 horizontal and 4 vertical padding, with children spaced 10
                // apart.
                Modifier modifierZ = Utils.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0F), 20.0F, 4.0F);
                ColumnPolicy headerPolicy = ColumnMeasure.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new g(4)), start, composer, 6);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap headerLocals = composer.currentCompositionLocalMap();
                Modifier headerMaterialized = Utils.materializeModifier(composer, modifierZ);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                NodeUpdater.set(setLocals, composer, headerLocals);
                LayoutNodes.setKeyHash(headerHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeUpdater.set(setModifier, composer, headerMaterialized);
                VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                // The title row centers its children vertically and holds the title column and an
                // optional spinner.
                RowPolicy titleRowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                int titleRowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap titleRowLocals = composer.currentCompositionLocalMap();
                Modifier titleRowMaterialized = Utils.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
                NodeUpdater.set(setLocals, composer, titleRowLocals);
                LayoutNodes.setKeyHash(titleRowHash, composer, setKeyHash, composer, keyHashUpdate);
                // Weight 1 with fill lets the title column take all the width the spinner leaves.
                WeightModifier weighted = RowWeights.applyModifierWithWeight(composer, titleRowMaterialized, setModifier, 1.0F, true);
                ColumnPolicy titlePolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
                int titleHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap titleLocals = composer.currentCompositionLocalMap();
                Modifier titleMaterialized = Utils.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                NodeUpdater.set(setLocals, composer, titleLocals);
                LayoutNodes.setKeyHash(titleHash, composer, setKeyHash, composer, keyHashUpdate);
                NodeUpdater.set(setModifier, composer, titleMaterialized);
                TextStyle titleStyle = ExerciseComposables.typography(composer).titleLarge;
                TextComponent.text("Choose exercise", null, 0L, 0L, FontWeights.HEADING, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                        131006);
                boolean updating = this.catalogUpdating;
                String strConcatIntAndString;
                // While updating the count line is a fixed message. Otherwise it reads "40
                // exercises" when both lists have 40 entries, and "12 of 40" when filtering left
                // 12.
                if (updating) {
                    strConcatIntAndString = "Updating catalog…";
                } else {
                    List filtered = this.filteredExercises;
                    int size = filtered.size();
                    List all = this.allExercises;
                    // Only sizes are compared, so the total form appears whenever both lists have
                    // the same length.
                    strConcatIntAndString = size == all.size() ? CommonUtils.concatIntAndString(all.size(), " exercises") : filtered.size() + " of " + all.size();
                }
                TextStyle countStyle = ExerciseComposables.typography(composer).bodySmall;
                TextComponent.text(strConcatIntAndString, null, ExerciseComposables.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
                // Closes the title column node; the spinner below is a sibling within the row.
                composer.endGroup(true);
                if (updating) {
                    composer.startReplaceGroup(-1409081041);
                    // Spinner of size 18, shown beside the title only while the catalog updates.
                    ProgressIndicators.circular(SizeKt.size(companion, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.endGroup(false);
                } else {
                    // Empty replace groups in the else branches keep a group in this position
                    // whichever branch runs.
                    composer.startReplaceGroup(-1408842713);
                    composer.endGroup(false);
                }
                // Closes the title row node.
                composer.endGroup(true);
                FieldState query = this.searchQuery;
                String queryValue = (String) query.getValue();
                boolean isBusy = this.busy;
                // A busy state disables the search field and both filter sections.
                boolean enabled = !isBusy;
                RoundedShape fieldShape = Shapes.rounded(16.0F);
                FieldColors fieldColors = FieldDefaults.colors(0L, 0L, 0L, 0L, ExerciseComposables.colors(composer).fieldContainer, ExerciseComposables.colors(composer).fieldContainer, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                        3072, 2147483599, 4095);
                Modifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                // The value-change handler is built once around the query state and reused on
                // later passes.
                Object objQ5 = composer.rememberedValue();
                if (objQ5 == empty) {
                    objQ5 = new a4(28, query);
                    composer.updateRememberedValue(objQ5);
                }
                TextFields.outlinedField(queryValue, (Function1) objQ5, fieldModifier, enabled, false, null, null, PickerComposables.searchPlaceholder, PickerComposables.searchIcon, PickerComposables.composableLambda(691669960, new t3(9, query), composer),
                        null, false, null, null, null, false, 3, 1, fieldShape, fieldColors, composer, 918553008, 905969664, 1309808);
                boolean isShowInfer = this.showInfer;
                String str = this.queryText;
                // The infer button and its hint only exist when showInfer is true.
                if (isShowInfer) {
                    composer.startReplaceGroup(1994543025);
                    Modifier modifierE2 = SizeKt.fillMaxWidth(companion, 1.0F);
                    boolean isAiConfigured = this.aiConfigured;
                    // For example, a caller that is not busy but has no AI configured gets a
                    // disabled button and the hint below. Being busy disables it in any case.
                    boolean inferEnabled = !isBusy && isAiConfigured;
                    Function1 inferCallback = this.onInfer;
                    // Rebuilt when the infer callback or the query text changes, so a click acts
                    // on the current text.
                    boolean zG3 = composer.changed(inferCallback) | composer.changed(str);
                    Object objQ6 = composer.rememberedValue();
                    if (zG3 || objQ6 == empty) {
                        objQ6 = new li1(3, inferCallback, str);
                        composer.updateRememberedValue(objQ6);
                    }
                    Buttons.button((Action) objQ6, modifierE2, inferEnabled, null, null, null, PickerComposables.composableLambda(-1761130733, new g7(1, inferring), composer), composer, 100663344,
                            248);
                    // The hint is shown only when no AI provider is configured, whether or not the
                    // picker is busy.
                    if (!isAiConfigured) {
                        composer.startReplaceGroup(1995600311);
                        TextStyle hintStyle = ExerciseComposables.typography(composer).bodySmall;
                        TextComponent.text("Connect an AI provider in Settings to infer from text.", null, ExerciseComposables.colors(composer).secondaryText, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1995918371);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1995944163);
                    composer.endGroup(false);
                }
                List parts = this.bodyParts;
                // Each filter section is emitted only when it has options; an empty list leaves
                // just an empty group.
                boolean noBodyParts = parts.isEmpty();
                FieldState bodyPartState = this.selectedBodyPart;
                if (!noBodyParts) {
                    composer.startReplaceGroup(1996021260);
                    String str5 = (String) bodyPartState.getValue();
                    Object objQ7 = composer.rememberedValue();
                    if (objQ7 == empty) {
                        // The selection handler is remembered once around the body-part state;
                        // onBodyPartChange is passed through unchanged.
                        objQ7 = new a4(29, bodyPartState);
                        composer.updateRememberedValue(objQ7);
                    }
                    ExerciseComposables.FilterSection("Body part", parts, str5, enabled, (Function1) objQ7, onBodyPartChange, composer, 24582);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1996566147);
                    composer.endGroup(false);
                }
                List equipment = this.equipmentOptions;
                boolean noEquipment = equipment.isEmpty();
                FieldState equipmentState = selectedEquipment;
                if (!noEquipment) {
                    composer.startReplaceGroup(1996642376);
                    String str6 = (String) equipmentState.getValue();
                    Object objQ8 = composer.rememberedValue();
                    if (objQ8 == empty) {
                        // Same pattern for equipment: the handler is built once around its state,
                        // and the change callback goes straight through.
                        objQ8 = new qi1(0, equipmentState);
                        composer.updateRememberedValue(objQ8);
                    }
                    ExerciseComposables.FilterSection("Equipment", equipment, str6, enabled, (Function1) objQ8, onEquipmentChange, composer, 24582);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1997191107);
                    composer.endGroup(false);
                }
                int filterCount = this.activeFilterCount;
                if (filterCount > 0) {
                    composer.startReplaceGroup(1997309341);
                    // Row holding the filter label and the clear button, spaced 8 apart and
                    // vertically centered.
                    RowPolicy filterRowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new g(4)), centerVertically, composer, 54);
                    int filterRowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap filterRowLocals = composer.currentCompositionLocalMap();
                    Modifier filterRowMaterialized = Utils.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, filterRowPolicy);
                    NodeUpdater.set(setLocals, composer, filterRowLocals);
                    LayoutNodes.setKeyHash(filterRowHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(setModifier, composer, filterRowMaterialized);
                    // Plural label: a count of 1 gives "1 filter", and 3 gives "3 filters".
                    String str7 = filterCount + " filter" + (filterCount == 1 ? "" : "s");
                    TextStyle filterStyle = ExerciseComposables.typography(composer).labelMedium;
                    TextComponent.text(str7, null, ExerciseComposables.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, filterStyle, composer, 0, 0, 131066);
                    Object objQ9 = composer.rememberedValue();
                    if (objQ9 == empty) {
                        // The clear action is built once and holds both filter states.
                        objQ9 = new a71(bodyPartState, equipmentState, 1);
                        composer.updateRememberedValue(objQ9);
                    }
                    TextButtons.textButton((Action) objQ9, PickerComposables.clearFiltersContent, null, false, null, ButtonColorDefaults.colors(ExerciseComposables.colors(composer).buttonContainer, 0L, 0L, composer, 254), null, null, composer, 54,
                            1916);
                    // Closes the row node first, then its replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1998447971);
                    composer.endGroup(false);
                }
                // The custom-exercise row is shown only when showCreateCustom is true and uses the
                // current query text.
                if (showCreateCustom) {
                    composer.startReplaceGroup(1998501849);
                    Function1 createCallback = this.onCreateCustom;
                    // Rebuilt when the create callback or the query text changes.
                    boolean zG4 = composer.changed(createCallback) | composer.changed(str);
                    Object objQ10 = composer.rememberedValue();
                    if (zG4 || objQ10 == empty) {
                        objQ10 = new li1(2, createCallback, str);
                        composer.updateRememberedValue(objQ10);
                    }
                    Action createAction = (Action) objQ10;
                    ExerciseComposables.CustomExerciseRow(str, creatingCustom, createAction, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1998788227);
                    composer.endGroup(false);
                }
                // Closes the header column; the list below is its sibling in the root column.
                composer.endGroup(true);
                // In full-screen mode, weight 1 makes the list fill the height the header leaves.
                // Otherwise its height is capped at 440.
                Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0F)
                        .then(isFullScreen ? new WeightModifier(1.0F, true) : SizeKt.heightIn$default(companion, 0.0F, 440.0F, 1));
                Padding padding = new Padding(20.0F, 4.0F, 20.0F, 20.0F);
                SpacedArrangement spacedArrangement = new SpacedArrangement(8.0F, true, new g(4));
                List entries = this.listEntries;
                // changedInstance compares by identity, so a new list instance rebuilds the
                // content even with equal items. Every check is joined with |, so none is skipped.
                boolean z3 = composer.changedInstance(entries) | composer.changed(isBusy) | composer.changed(chosen);
                List leading = this.leadingEntries;
                boolean z4 = z3 | composer.changedInstance(leading) | composer.changedInstance(names);
                List middle = this.middleEntries;
                boolean z5 = z4 | composer.changedInstance(middle);
                List trailing = this.trailingEntries;
                boolean z6 = z5 | composer.changedInstance(trailing);
                Object objQ11 = composer.rememberedValue();
                if (z6 || objQ11 == empty) {
                    // Captures all entry lists, the busy flag, the chosen handler, the selection
                    // state and the name set for the list builder.
                    h7 listContent = new h7(entries, leading, middle, trailing, isBusy, chosen, fieldState, names);
                    composer.updateRememberedValue(listContent);
                    objQ11 = listContent;
                }
                LazyLists.lazyColumn(modifierD, null, padding, spacedArrangement, null, null, false, null, (Function1) objQ11, composer, 24576, 490);
                // Closes the root column node, then the picker's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Skips the whole group, keeping what the previous pass emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
