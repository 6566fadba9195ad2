/*
 * Packs one composable call and its arguments into an object that is later invoked with a composer
 * and an Integer of flags. The variant id chooses one of eight branches: f$0 to f$4 hold the
 * call's arguments and f$5 holds a number fixed at construction. Every branch except variant 6
 * casts the slots and forwards them to a single composable, passing f$5 through
 * ComposableFactory.updateChanged. Variant 6 draws a nutrient details panel inline: a title, a
 * portion line, a search field, a grid of nutrient rows, an expandable group description with an
 * optional link, a source line and a hint.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientGroup;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda3 implements SuspendFunction2 {
    /**
     * Picks the branch of invoke: ids 0 to 6 have their own case and any other id falls to the
     * default case.
     */
    public final int $r8$classId;
    /**
     * Which argument sits in which slot depends on the constructor; the typed constructors below
     * do not fill slots in parameter order.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    /**
     * In the forwarding cases this is a flags number passed on to the callee; in variant 6 it is
     * the number of nutrients per grid row.
     */
    public final int f$5;

    /**
     * General constructor: the last argument is the variant id and the one before it is stored in
     * f$5.
     */
    public ScreenContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = i;
    }

    /**
     * Variant 4: the text goes to f$2 and the goal to f$1, which is the slot order case 4 casts
     * them back from.
     */
    public ScreenContentLambda3(NutrientDefinition definition, String text, NutrientGoal goal, Action action, Function1 callback, int i) {
        this.$r8$classId = 4;
        this.f$0 = definition;
        this.f$2 = text;
        this.f$1 = goal;
        this.f$3 = action;
        this.f$4 = callback;
        this.f$5 = i;
    }

    /**
     * Variant 6: the column count goes to f$5 and the nutrient group to f$4.
     */
    public ScreenContentLambda3(NutritionEntry entry, FieldState queryState, ArrayList definitions, int i, FieldState expandedState, NutrientGroup group) {
        this.$r8$classId = 6;
        this.f$0 = entry;
        this.f$1 = queryState;
        this.f$2 = definitions;
        this.f$5 = i;
        this.f$3 = expandedState;
        this.f$4 = group;
    }

    /**
     * Variant 5: the list sits in f$0, the workspace in f$1 and the text in f$2.
     */
    public ScreenContentLambda3(String text, List list, NutritionWorkspace workspace, Function1 callback, UserProfile profile, int i) {
        this.$r8$classId = 5;
        this.f$2 = text;
        this.f$0 = list;
        this.f$1 = workspace;
        this.f$3 = callback;
        this.f$4 = profile;
        this.f$5 = i;
    }

    /**
     * The first argument must be the composer and the second a non-null Integer in every branch.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Every slot is read into a local first, and each case then casts only the locals it
        // needs.
        int i = this.$r8$classId;
        Object obj3 = this.f$3;
        Object obj4 = this.f$2;
        Object obj5 = this.f$4;
        Object obj6 = this.f$1;
        Unit unit = Unit.INSTANCE;
        int i2 = this.f$5;
        Object obj7 = this.f$0;
        switch (i) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) obj7;
                AsyncImagePainter asyncImagePainter = (AsyncImagePainter) obj6;
                String str = (String) obj4;
                ImageAlignment imageAlignment = (ImageAlignment) obj3;
                ContentScale contentScale = (ContentScale) obj5;
                // The Integer argument is otherwise unused here; calling getClass on it below
                // still throws if it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // i2 | 1 sets the lowest bit before updateChanged; e.g. a stored 4 becomes 5.
                // Cases 2 to 5 and the default do the same.
                Anims.AsyncImage(composeModifier, asyncImagePainter, str, imageAlignment, contentScale, composer, ComposableFactory.updateChanged(i2 | 1));
                return unit;
            }
            case 1: {
                ChartLambdaState chartLambdaState = (ChartLambdaState) obj7;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other forwarding cases, the lowest bit is set after updateChanged;
                // e.g. a stored 4 becomes updateChanged(4) | 1.
                int changed = ComposableFactory.updateChanged(i2) | 1;
                // The slots are passed uncast, so the drawing state's own method decides what they
                // must hold.
                chartLambdaState.draw(this.f$1, this.f$2, this.f$3, this.f$4, composer, changed);
                return unit;
            }
            case 2: {
                FoodLog foodLog = (FoodLog) obj7;
                List list = (List) obj6;
                NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) obj4;
                Action action = (Action) obj3;
                Action action2 = (Action) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards a diary food item with its list, workspace and two actions, in the slot
                // order constructor 0 uses.
                DiaryComposables.DiaryFoodItem(foodLog, list, nutritionWorkspace, action, action2, composer, ComposableFactory.updateChanged(i2 | 1));
                return unit;
            }
            case 3: {
                ColorScheme colorScheme = (ColorScheme) obj7;
                ChartData chartData = (ChartData) obj6;
                TextStyles textStyles = (TextStyles) obj4;
                TypographyHolder typographyHolder = (TypographyHolder) obj3;
                ChartLambdaState chartLambdaState = (ChartLambdaState) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards a color scheme, chart data, text styles, typography and chart state to
                // the surface renderer.
                ComposeSurfaces.renderContent(colorScheme, chartData, textStyles, typographyHolder, chartLambdaState, composer, ComposableFactory.updateChanged(i2 | 1));
                return unit;
            }
            case 4: {
                NutrientDefinition nutrientDefinition = (NutrientDefinition) obj7;
                String str = (String) obj4;
                NutrientGoal nutrientGoal = (NutrientGoal) obj6;
                Action action = (Action) obj3;
                Function1 function1 = (Function1) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Slots are read back as definition, text, goal, action and callback, matching the
                // variant 4 constructor.
                NutrientGoalEditor.GoalEditor(nutrientDefinition, str, nutrientGoal, action, function1, composer, ComposableFactory.updateChanged(i2 | 1));
                return unit;
            }
            case 5: {
                String str = (String) obj4;
                List list = (List) obj7;
                NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) obj6;
                Function1 function1 = (Function1) obj3;
                UserProfile userProfile = (UserProfile) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Slots are read back as text, list, workspace, callback and profile, matching the
                // variant 5 constructor.
                NutritionWorkspaceViews.WorkspaceSummary(str, list, nutritionWorkspace, function1, userProfile, composer, ComposableFactory.updateChanged(i2 | 1));
                return unit;
            }
            case 6: {
                NutritionEntry nutritionEntry = (NutritionEntry) obj7;
                FieldState fieldState = (FieldState) obj6;
                ArrayList arrayList = (ArrayList) obj4;
                FieldState fieldState2 = (FieldState) obj3;
                NutrientGroup nutrientGroup = (NutrientGroup) obj5;
                Composer composer = (Composer) obj;
                // Here the flags are unboxed and used, and a null value throws on unboxing.
                int changedFlags = (Integer) obj2;
                // The composer gets bit 0 of the flags and whether the low two bits differ from 2;
                // e.g. flags 2 give (0, false) and flags 3 give (1, true). When it declines, the
                // else branch skips to the end of the group instead of drawing.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The column's modifier gets a padding of 16.
                    ComposeModifier paddedModifier = ListsKt.padding(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 16.0f);
                    // Children of the column are spaced 12 apart and placed by the top bias.
                    ColumnMeasurePolicy columnMeasurePolicy = AlignmentFactory.create(new SpacedAlignedArrangement(12.0f, true, new Preconditions(4)), AppHelper.TopBias, composer, 6);
                    // The key hash, locals and final modifier are captured before the node starts,
                    // then written into it after creation in a fixed order.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalScope localScope = composer.currentCompositionLocalScope();
                    ComposeModifier materializedModifier = ListsKt.withComposer(composer, paddedModifier);
                    ComposeNode.Companion.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeUpdate.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
                    ComposeNodeUpdate.set(ComposeNodeCompanion.SET_LOCALS, composer, localScope);
                    ComposeNodeUpdate.set(ComposeNodeCompanion.SET_KEY_HASH, composer, keyHashValue);
                    ComposeNodeUpdate.initialize(composer, ComposeNodeCompanion.APPLY_ON_INSERT);
                    ComposeNodeUpdate.set(ComposeNodeCompanion.SET_MODIFIER, composer, materializedModifier);
                    ColorSchemeKey typographyKey = LocalTypography.KEY;
                    // The title uses the title style from the current typography.
                    SnackbarHost.Text("Nutrient details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typographyKey)).title, composer, 6, 0, 131070);
                    // E.g. if formatDecimal yields "150" and the unit label is "g", the line reads
                    // "In this portion · 150 g".
                    String portionText = HashUtils.concat("In this portion · ", NutritionScreensKt.formatDecimal(nutritionEntry.getConsumedQuantity()), " ", nutritionEntry.getPortionUnitLabel());
                    TypographyHolder typographyHolder = (TypographyHolder) composer.consume(typographyKey);
                    SnackbarHost.Text(portionText, null, ((ColorScheme) composer.consume(ContentColor.COLOR_SCHEME)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typographyHolder.body, composer, 0, 0, 131066);
                    String query = (String) fieldState.getValue();
                    // The query callback is rebuilt only when the query state changes or nothing
                    // is stored yet, so later passes reuse the same updater.
                    boolean queryChanged = composer.changed(fieldState);
                    Object onQueryChange = composer.rememberedValue();
                    if (queryChanged || onQueryChange == ComposerDefaults.EMPTY) {
                        onQueryChange = new ValueUpdater(8, fieldState);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    // The text input shows the current query and reports edits through the
                    // remembered updater.
                    CreditCardIcon.TextInput(0, 4, (Function1) onQueryChange, composer, query, false);
                    composer.startReplaceableGroup(-2045284273);
                    // Walks the definitions in the row lists given by ListUtils.chunked with size
                    // i2; a row shorter than i2 is padded below.
                    Iterator it = ListUtils.chunked(arrayList, i2).iterator();
                    while (it.hasNext()) {
                        List row = (List) it.next();
                        // Each row lays its cells out with 16 between them, starting from the
                        // start bias.
                        RowMeasurePolicy rowMeasurePolicy = ToolbarStyles.rememberAppBarStyle(new SpacedAlignedArrangement(16.0f, true, new Preconditions(4)), AppHelper.StartBias, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalScope rowLocalScope = composer.currentCompositionLocalScope();
                        ComposeModifier rowModifier = ListsKt.withComposer(composer, modifierCompanion);
                        ComposeNode.Companion.getClass();
                        ComposeNodeFactory rowNodeFactory = ComposeNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
                        ComposeNodeUpdate.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                        ComposeNodeUpdate.set(ComposeNodeCompanion.SET_LOCALS, composer, rowLocalScope);
                        ComposeNodeUpdate.set(ComposeNodeCompanion.SET_KEY_HASH, composer, rowKeyHashValue);
                        ComposeNodeUpdate.initialize(composer, ComposeNodeCompanion.APPLY_ON_INSERT);
                        ComposeNodeUpdate.set(ComposeNodeCompanion.SET_MODIFIER, composer, rowModifier);
                        // Inner group that wraps the cells of one row.
                        composer.startReplaceableGroup(346684355);
                        Iterator it2 = row.iterator();
                        while (it2.hasNext()) {
                            NutrientDefinition nutrientDefinition = (NutrientDefinition) it2.next();
                            if (!(1.0f > 0.0d)) {
                                Checks.require("invalid weight; must be greater than zero");
                            }
                            // Each cell gets weight 1, the same as the spacers added for a short
                            // row; the flags put NutritionEntry.$stable in the low bits and
                            // NutrientDefinition.$stable shifted left by 3.
                            NutrientRows.NutrientRow(nutritionEntry, nutrientDefinition, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, NutritionEntry.$stable | (NutrientDefinition.$stable << 3));
                        }
                        composer.endGroup(false);
                        // Fill the remaining space of a short last row.
                        if (row.size() < i2) {
                            // E.g. with i2 = 3 and a one-item row, the loop below adds two
                            // spacers, at missing = 1 and missing = 2.
                            composer.startReplaceableGroup(346688524);
                            if (!(1.0f > 0.0d)) {
                                Checks.require("invalid weight; must be greater than zero");
                            }
                            // One weight-1 spacer per missing cell keeps as many cells, and so as
                            // many gaps, as a full row, so a short row's cells line up with it.
                            for (int missing = row.size(); missing < i2; missing++) {
                                ComposableFactory.weighted(composer, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                            }
                        } else {
                            // Full rows open an empty group under a different key, so both
                            // branches open and close exactly one group.
                            composer.startReplaceableGroup(-2137531695);
                        }
                        composer.endGroup(false);
                        // Pairs with the row's startReusableNode; the column's node is closed the
                        // same way at the end of the body.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    // The toggle callback is rebuilt only when the expanded state changes or
                    // nothing is stored yet.
                    boolean expandedChanged = composer.changed(fieldState2);
                    Object onToggle = composer.rememberedValue();
                    if (expandedChanged || onToggle == ComposerDefaults.EMPTY) {
                        onToggle = new FlagToggler(1, fieldState2);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The toggle button's label content reads the same expanded state.
                    Anims.TextButton((Action) onToggle, null, false, null, null, new Padding(0.0f, 0.0f, 0.0f, 0.0f), ComposableLambdaFactory.create(1036233229, new ContentLambda2(19, fieldState2), composer), composer, 817889280, 382);
                    // The description and optional link appear only while expanded; the collapsed
                    // branch still opens and closes an empty group.
                    if (((Boolean) fieldState2.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1021268867);
                        SnackbarHost.Text(nutrientGroup.getDescription(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(LocalTypography.KEY)).body, composer, 0, 0, 131070);
                        String referenceUrl = nutrientGroup.getReferenceUrl();
                        // With no reference URL, an empty group with a neighbouring key stands in
                        // for the link button.
                        if (referenceUrl == null) {
                            composer.startReplaceableGroup(1021393238);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1021393239);
                            ProgressHolder progressHolder = (ProgressHolder) composer.consume(PlatformLocals.PROGRESS_HOLDER);
                            // The | operator evaluates both changed checks on every pass; the
                            // open-link task is rebuilt when either the progress holder or the URL
                            // changes.
                            boolean linkChanged = composer.changedInstance(progressHolder) | composer.changed(referenceUrl);
                            Object onOpenLink = composer.rememberedValue();
                            if (linkChanged || onOpenLink == ComposerDefaults.EMPTY) {
                                onOpenLink = new StringActionTask(progressHolder, referenceUrl, 2);
                                composer.updateRememberedValue(onOpenLink);
                            }
                            Anims.TextButton((Action) onOpenLink, null, false, null, null, new Padding(0.0f, 0.0f, 0.0f, 0.0f), ListsKt.LINK_BUTTON_CONTENT, composer, 817889280, 382);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1021658072);
                        composer.endGroup(false);
                    }
                    // A divider drawn in the scheme's outline color separates the details from the
                    // source line.
                    ArrowBackIcon.draw(null, 0.0f, ((ColorScheme) composer.consume(ContentColor.COLOR_SCHEME)).outline, composer, 0, 3);
                    // The source line is "Source: " followed by the entry's source.
                    String sourceText = BuilderKt.concat("Source: ", nutritionEntry.getSource());
                    TypographyHolder typographyHolder2 = (TypographyHolder) composer.consume(LocalTypography.KEY);
                    ColorScheme colorScheme = (ColorScheme) composer.consume(ContentColor.COLOR_SCHEME);
                    SnackbarHost.Text(sourceText, null, colorScheme.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typographyHolder2.caption, composer, 0, 0, 131066);
                    // The hint depends on whether any nutrient of the group has a value.
                    String message = "No values reported in this group. Use food lookup or AI meal analysis, or enter values from a label.";
                    // Stops at the first definition whose value is non-null; an empty definitions
                    // list, or one with no values, keeps the no-values hint.
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        if (Nutrients.INSTANCE.value(nutritionEntry, ((NutrientDefinition) it3.next()).getKey()) != null) {
                            message = "Values scale with your portion. Unreported nutrients stay unknown.";
                            break;
                        }
                    }
                    TypographyHolder typographyHolder3 = (TypographyHolder) composer.consume(LocalTypography.KEY);
                    SnackbarHost.Text(message, null, ((ColorScheme) composer.consume(ContentColor.COLOR_SCHEME)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typographyHolder3.body, composer, 0, 0, 131066);
                    // Closes the column node that was started before the title.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any id other than 0 to 6 given to the general constructor.
            default: {
                AlignmentSpec alignmentSpec = (AlignmentSpec) obj7;
                AlignmentDiagram alignmentDiagram = (AlignmentDiagram) obj6;
                AnimationLambdaState animationLambdaState = (AnimationLambdaState) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as the other forwarding cases.
                int changed = ComposableFactory.updateChanged(i2 | 1);
                // Slots f$2 and f$3 are passed uncast to the animation helper.
                NutritionUiHelpers.animateContent(alignmentSpec, alignmentDiagram, this.f$2, this.f$3, animationLambdaState, composer, changed);
                return unit;
            }
        }
    }
}
