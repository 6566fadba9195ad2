/*
 * Draws several blocks of the nutrition screens through one three-argument render entry point: an
 * ingredient editor, the bottom tab bar, the saved-meal picker, a nutrient total card, a library
 * list, a daily summary wrapper, an insights panel and a dropdown field. Each constructor stores a
 * kind code and up to five captured values. render switches on that kind and casts those values,
 * together with its three call arguments (a layout scope, the Composer and an int of change
 * flags), into one private method. Every private method first asks the composer whether it must
 * run, skips to the group end when it need not, and returns Unit. Layout nodes are opened with
 * startReusableNode, created or reused, set up through the node setters in a fixed order and
 * closed with end(true). Callbacks are cached with rememberedValue, so they are rebuilt only on
 * first composition or when their inputs change.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.model.IngredientDraft;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionLibraryItem;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;
import com.telritec.fitbuddy.data.model.NutritionWorkspaceKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable content blocks of the nutrition screens; screenKind selects which one is drawn.
public final class NutritionScreens2 implements Function3 {
    /**
     * Kind code read by render. Values 0 to 6 pick a named block, and any other value, including
     * the 7 set by the String/List constructor, falls through to the dropdown field.
     */
    public final int screenKind;
    /**
     * The five captured slots are untyped, and render casts them per kind. A constructor must fill
     * them with the types its kind expects, or render throws ClassCastException.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;

    /**
     * Stores obj in capturedFirst, obj2 in capturedThird and obj3 in capturedSecond. The second
     * and third arguments therefore land in the opposite slots from the six-argument constructor
     * below, while obj4 and obj5 go to the fourth and fifth slots.
     */
    public NutritionScreens2(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z) {
        this.screenKind = i;
        this.capturedFirst = obj;
        this.capturedThird = obj2;
        this.capturedSecond = obj3;
        this.capturedFourth = obj4;
        this.capturedFifth = obj5;
    }

    /**
     * Fixes the kind at 7, which render sends to the dropdown field. str becomes the title, str2
     * the subtitle, mutableState the expanded flag, list the options and function1 the selection
     * callback.
     */
    public NutritionScreens2(String str, String str2, MutableState mutableState, List list, Function1 function1) {
        this.screenKind = 7;
        this.capturedFirst = str;
        this.capturedSecond = str2;
        this.capturedFourth = mutableState;
        this.capturedFifth = list;
        this.capturedThird = function1;
    }

    /**
     * Stores the five values in slot order and takes the kind from the last argument.
     */
    public NutritionScreens2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.screenKind = i;
        this.capturedFirst = obj;
        this.capturedSecond = obj2;
        this.capturedThird = obj3;
        this.capturedFourth = obj4;
        this.capturedFifth = obj5;
    }

    /**
     * Fixes the kind at 5 for the daily summary. function1 goes in capturedThird and
     * nutritionWorkspace in capturedFourth, which is where renderDailySummary reads them.
     */
    public NutritionScreens2(String str, List list, NutritionWorkspace nutritionWorkspace, Function1 function1, NutritionState nutritionState) {
        this.screenKind = 5;
        this.capturedFirst = str;
        this.capturedSecond = list;
        this.capturedFourth = nutritionWorkspace;
        this.capturedThird = function1;
        this.capturedFifth = nutritionState;
    }

    /**
     * o1 is the layout scope, o2 the Composer and o3 a boxed int of change flags. Each case casts
     * the captured slots to the types its method needs. Case 4 passes capturedThird as the
     * selected-filter state and capturedSecond as the filter click action, the reverse of their
     * slot order. Cases 5 and 6 read the slots inside their own methods.
     */
    @Override
    public final Object render(Object o1, Object o2, Object o3) {
        switch (this.screenKind) {
            case 0: return renderNutritionTextField((IngredientDraft) this.capturedFirst, (ClickAction) this.capturedSecond, (Function1) this.capturedThird, (Function1) this.capturedFourth, (MacroUpdateCallback) this.capturedFifth, (ContentScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 1: return renderNutritionTab((ScreenController) this.capturedFirst, (ClickAction) this.capturedSecond, (MutableState) this.capturedThird, (MutableState) this.capturedFourth, (MutableState) this.capturedFifth, (RecomposeScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 2: return renderNutritionMealGrid((List) this.capturedFirst, (List) this.capturedSecond, (Function1) this.capturedThird, (Function1) this.capturedFourth, (MutableState) this.capturedFifth, (ContentScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 3: return renderNutrientCard((Nutrients.Day) this.capturedFirst, (ScreenController) this.capturedSecond, (NutrientDefinition) this.capturedThird, (NutrientColors) this.capturedFourth, (NutritionWorkspace) this.capturedFifth, (ColumnScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 4: return renderNutritionItem((NutritionLibraryItem) this.capturedFirst, (MutableState) this.capturedThird, (ClickAction) this.capturedSecond, (MutableState) this.capturedFourth, (ProgressHolder) this.capturedFifth, (InnerPadding) o1, (Composer) o2, ((Integer) o3).intValue());
            case 5: return renderDailySummary((ColumnScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 6: return renderInsights((ColumnScope) o1, (Composer) o2, ((Integer) o3).intValue());
            // Any kind outside 0 to 6 lands here, so an unknown kind is drawn as the dropdown, and
            // its slot casts must then hold.
            default: return render((String) this.capturedFirst, (String) this.capturedSecond, (MutableState) this.capturedFourth, (List) this.capturedFifth, (Function1) this.capturedThird, (CollapsibleState) o1, (Composer) o2, ((Integer) o3).intValue());
        }
    }

    /**
     * Lays out an editor for one ingredient. A column holds a name row with an icon button, a
     * quantity × unit-weight row, a total-weight line, a caption and a row of four macro fields.
     * function1 and function12 receive the quantity and unit-weight edits, macroUpdate receives
     * macro edits, and clickAction drives the icon button.
     */
    private final Object renderNutritionTextField(IngredientDraft ingredientDraft, ClickAction clickAction, Function1 function1, Function1 function12, MacroUpdateCallback macroUpdate, ContentScope contentScope, Composer composer, int i) {
        Composer composer2 = composer;
        int intValue = i;
        // EMPTY is what rememberedValue returns for a slot that has never been written. Each cache
        // check below compares against it, so a lambda is built on first composition and stored
        // for later passes.
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // Whether the body runs depends on bit 0 of i and on whether i & 17 differs from 16. For i
        // = 16, i & 17 is 16, so the second test is false. For i = 0 or i = 17, it is true.
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierY = ListUtils.padding(companion, 14.0F);
            BiasAlignment columnPolicy = AlignmentFactory.columnPolicy(Alignment.top, AppHelper.columnStart, composer2, 0);
            // The composer's compound key hash is folded to an int with Long.hashCode and written
            // onto the node through the key-hash setter.
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM = composer2.currentLocalMap();
            Modifier modifier2T = ListUtils.materialize(composer2, modifierY);
            ComposeNodeFactory factoryCreator = ComposeNode.factory;
            // Opens the outer column node. A new node is created while the composer is inserting,
            // otherwise the existing node is reused. Only after that may the setters below update
            // it.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            NodeUpdater setMeasure = ComposeNode.setMeasurePolicy;
            // Measure policy, local map, key hash and modifier are written in this order, with the
            // hash-change hook run between the hash and the modifier. Each nested node below
            // repeats the same sequence.
            ComposeNodeUpdate.set(setMeasure, composer2, columnPolicy);
            NodeUpdater setLocals = ComposeNode.setLocalMap;
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM);
            NodeUpdater setHash = ComposeNode.setKeyHash;
            ComposeNodeUpdate.set(setHash, composer2, hashCode);
            AnimationSpecs initBlock = ComposeNode.onKeyHashChange;
            ComposeNodeUpdate.applyHashChange(composer2, initBlock);
            NodeUpdater setModifier = ComposeNode.setModifier;
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T);
            RowDefaults k0 = AppHelper.rowCenter;
            HorizontalAlignment sm = Alignment.start;
            // Second-level row for the name. The end(true) after the icon button closes it, which
            // returns emission to the column.
            MeasureResult rowPolicy = ToolbarStyles.rowPolicy(sm, k0, composer2, 48);
            int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM2 = composer2.currentLocalMap();
            Modifier modifier2T2 = ListUtils.materialize(composer2, companion);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, rowPolicy);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM2);
            // NodeHashHelper.update takes the place of the key-hash setter plus hook pair used for
            // the outer column. The measure, local-map and modifier setters are reused from above.
            NodeHashHelper.update(hashCode1, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T2);
            String strName = ingredientDraft.getName();
            CompositionLocal localTypography = LocalTypography.LOCAL;
            TextStyle bodyLarge = ((TypographyHolder) composer2.consume(localTypography)).bodyLarge;
            ValueColors fontWeight = ValueColors.emphasis;
            ColumnWeightFactory weightScope = ColumnWeightFactory.INSTANCE;
            // The name gets weight 1 in the row, so it takes whatever width the icon button
            // leaves.
            TextButton.text(strName, weightScope.weight(companion, 1.0F), 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer2, 1572864, 0, 131004);
            // The icon content is a remembered composable keyed by a fixed number and built from
            // the draft. clickAction is passed to the button as its action.
            Widgets.iconButton(clickAction, null, false, null, CreditCardIconCache.rememberLambda(-1318483019, new DraftContentLambda(16, ingredientDraft), composer2), composer2, 196608, 30);
            composer2.end(true);
            MeasureResult rowPolicy2 = ToolbarStyles.rowPolicy(sm, k0, composer2, 48);
            int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM3 = composer2.currentLocalMap();
            Modifier rowModifier = ListUtils.materialize(composer2, companion);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, rowPolicy2);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM3);
            NodeHashHelper.update(hashCode2, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, rowModifier);
            int quantity = ingredientDraft.getQuantity();
            String emptyText = "";
            // A zero quantity is shown as an empty field rather than 0, so the user types into a
            // blank box. Any other value is shown as its decimal text, for example 3 shows as "3".
            String e = quantity == 0 ? "" : String.valueOf(ingredientDraft.getQuantity());
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
            Modifier modifierR = androidx.compose.foundation.layout.b.r(companion, 84.0F);
            // The quantity change lambda is rebuilt only on first composition or when function1
            // changes. Otherwise the same callback object is handed to the field on every
            // recomposition.
            boolean zG = composer2.changed(function1);
            Object objQ = composer2.rememberedValue();
            if (zG || objQ == empty) {
                objQ = new ValueChange(2, function1);
                composer2.updateRememberedValue(objQ);
            }
            IconsOutlined.textField(e, (Function1) objQ, modifierR, false, false, null, Spacer.quantityLabel, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer2, 1573248, 12779520, 8224696);
            Widgets.spacer(composer2, androidx.compose.foundation.layout.b.r(companion, 8.0F));
            TextButton.text("\u00d7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer2.consume(localTypography)).titleMedium, composer2, 6, 0, 131070);
            Widgets.spacer(composer2, androidx.compose.foundation.layout.b.r(companion, 8.0F));
            // Unit weight follows the same rule as quantity: 0 is displayed as an empty string,
            // and any other value as its number.
            String unitWeight = ingredientDraft.getUnitWeightG() != 0 ? String.valueOf(ingredientDraft.getUnitWeightG()) : emptyText;
            KeyboardOptions keyboardOptions2 = new KeyboardOptions(3, 0, 123);
            Modifier modifierR2 = androidx.compose.foundation.layout.b.r(companion, 110.0F);
            // Same caching as the quantity lambda, but keyed on function12. The two ValueChange
            // objects differ only in their first constructor argument, 2 or 3.
            boolean zG2 = composer2.changed(function12);
            Object objQ2 = composer2.rememberedValue();
            if (zG2 || objQ2 == empty) {
                objQ2 = new ValueChange(3, function12);
                composer2.updateRememberedValue(objQ2);
            }
            IconsOutlined.textField(unitWeight, (Function1) objQ2, modifierR2, false, false, null, Spacer.unitWeightLabel, null, null, null, null, false, null, keyboardOptions2, null, true, 0, 0, null, null, composer2, 1573248, 12779520, 8224696);
            // Closes the quantity row. The total line and the caption that follow are emitted into
            // the outer column.
            composer2.end(true);
            Widgets.spacer(composer2, androidx.compose.foundation.layout.b.g(companion, 6.0F));
            TextStyle labelMedium = ((TypographyHolder) composer2.consume(localTypography)).labelMedium;
            CompositionLocal localColors = ContentColorKey.LOCAL;
            // The total is taken from getWeightG of the draft rather than computed here from the
            // two field values.
            TextButton.text("= " + ingredientDraft.getWeightG() + " g total", null, ((ColorScheme) composer2.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer2, 0, 0, 131066);
            Widgets.spacer(composer2, androidx.compose.foundation.layout.b.g(companion, 8.0F));
            TextStyle labelSmall = ((TypographyHolder) composer2.consume(localTypography)).labelSmall;
            TextButton.text("Macros for this ingredient (from packet label)", null, ((ColorScheme) composer2.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer2, 6, 0, 131066);
            Widgets.spacer(composer2, androidx.compose.foundation.layout.b.g(companion, 4.0F));
            // Macro row with 8 spacing. Its four boxes get weights 1.2, 1, 1 and 1. The kcal box
            // therefore takes 1.2 / 4.2 of the space left after spacing, about 29 percent, and
            // each other box takes 1 / 4.2, about 24 percent.
            MeasureResult rowPolicy3 = ToolbarStyles.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(4)), AppHelper.rowTop, composer2, 6);
            int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM4 = composer2.currentLocalMap();
            Modifier modifier2T3 = ListUtils.materialize(composer2, companion);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, rowPolicy3);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM4);
            NodeHashHelper.update(hashCode3, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T3);
            Modifier modifierB2 = weightScope.weight(companion, 1.2F);
            BoxAlignment topStart = AppHelper.boxTopStart;
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxPolicy(topStart, false);
            int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM5 = composer2.currentLocalMap();
            Modifier modifier2T4 = ListUtils.materialize(composer2, modifierB2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, boxMeasurePolicy);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM5);
            NodeHashHelper.update(hashCode4, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T4);
            int calories = ingredientDraft.getCalories();
            // The flag passed to each macro field is true only when the draft weight is above
            // zero. A 0 g draft gives false to all four fields.
            boolean z3 = ingredientDraft.getWeightG() > 0;
            // The macro lambda is rebuilt when either the callback or the draft changes. The
            // non-short-circuit | makes both changed calls always run, so the composer's slot
            // sequence stays the same on every pass.
            boolean zG3 = composer2.changed(macroUpdate) | composer2.changed(ingredientDraft);
            Object objQ3 = composer2.rememberedValue();
            if (zG3 || objQ3 == empty) {
                // MacroAction's last argument is 0 here and 1, 2 and 3 in the boxes below. In that
                // order it pairs with the kcal, Protein, Carbs and Fats fields.
                objQ3 = new MacroAction(macroUpdate, ingredientDraft, 0);
                composer2.updateRememberedValue(objQ3);
            }
            // Each macro field gets its current value, the number 6, its callback, the composer,
            // its label and the weight flag. The four calls differ only in value, label, callback
            // and the MacroAction index behind it.
            MacroBars.macroField(calories, 6, (Function1) objQ3, composer2, "kcal", z3);
            composer2.end(true);
            Modifier modifierB3 = weightScope.weight(companion, 1.0F);
            BoxMeasurePolicy boxMeasurePolicy2 = BoxKt.boxPolicy(topStart, false);
            int hashCode5 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM6 = composer2.currentLocalMap();
            Modifier modifier2T5 = ListUtils.materialize(composer2, modifierB3);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, boxMeasurePolicy2);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM6);
            NodeHashHelper.update(hashCode5, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T5);
            int protein = ingredientDraft.getProtein();
            boolean z5 = ingredientDraft.getWeightG() > 0;
            boolean zG4 = composer2.changed(macroUpdate) | composer2.changed(ingredientDraft);
            Object objQ4 = composer2.rememberedValue();
            if (zG4 || objQ4 == empty) {
                objQ4 = new MacroAction(macroUpdate, ingredientDraft, 1);
                composer2.updateRememberedValue(objQ4);
            }
            MacroBars.macroField(protein, 6, (Function1) objQ4, composer2, "Protein", z5);
            composer2.end(true);
            Modifier modifierB4 = weightScope.weight(companion, 1.0F);
            BoxMeasurePolicy boxMeasurePolicy3 = BoxKt.boxPolicy(topStart, false);
            int hashCode6 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM7 = composer2.currentLocalMap();
            Modifier modifier2T6 = ListUtils.materialize(composer2, modifierB4);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, boxMeasurePolicy3);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM7);
            NodeHashHelper.update(hashCode6, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T6);
            int carbs = ingredientDraft.getCarbs();
            boolean z6 = ingredientDraft.getWeightG() > 0;
            boolean zG5 = composer2.changed(macroUpdate) | composer2.changed(ingredientDraft);
            Object objQ5 = composer2.rememberedValue();
            if (zG5 || objQ5 == empty) {
                objQ5 = new MacroAction(macroUpdate, ingredientDraft, 2);
                composer2.updateRememberedValue(objQ5);
            }
            MacroBars.macroField(carbs, 6, (Function1) objQ5, composer2, "Carbs", z6);
            composer2.end(true);
            Modifier modifierB5 = weightScope.weight(companion, 1.0F);
            BoxMeasurePolicy boxMeasurePolicy4 = BoxKt.boxPolicy(topStart, false);
            int hashCode7 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM8 = composer2.currentLocalMap();
            Modifier modifier2T7 = ListUtils.materialize(composer2, modifierB5);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, boxMeasurePolicy4);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM8);
            NodeHashHelper.update(hashCode7, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, modifier2T7);
            int fats = ingredientDraft.getFats();
            boolean z8 = ingredientDraft.getWeightG() > 0;
            boolean zG6 = composer2.changed(macroUpdate) | composer2.changed(ingredientDraft);
            Object objQ6 = composer2.rememberedValue();
            if (zG6 || objQ6 == empty) {
                objQ6 = new MacroAction(macroUpdate, ingredientDraft, 3);
                composer2.updateRememberedValue(objQ6);
            }
            MacroBars.macroField(fats, 6, (Function1) objQ6, composer2, "Fats", z8);
            // Closes the fats box, the macro row and the outer column in one call, matching the
            // three nodes still open at this point.
            BuilderKt.endNodes(composer2, true, true, true);
        } else {
            // When skipped, nothing is emitted again and the UI from the last run stays in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the tab bar items into rowScope: one navigation item per NutritionTab entry. A round
     * center item is added before the third entry unless hideCenterAction holds true. selectedTab
     * holds the current NutritionTab and tab clicks go through onSelect. The center click is built
     * from controller, onSelect and centerState.
     */
    private final Object renderNutritionTab(ScreenController controller, ClickAction onSelect, MutableState selectedTab, MutableState hideCenterAction, MutableState centerState, RecomposeScope rowScope, Composer composer, int i) {
        int intValue = i;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // If the caller left rowScope's change bits (mask 6) empty, they are filled here: 4 if the
        // scope changed since the last pass, 2 if not. The skip test then uses mask 19. With bit 0
        // clear and bits 2 and 16 set, i & 19 is 18, and the second test is false.
        if ((intValue & 6) == 0) {
            intValue |= !composer.changed(rowScope) ? 2 : 4;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Tabs follow the declaration order of NutritionTab.entries, and index counts them
            // from 0.
            Iterator iterator = NutritionTab.entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative if it has wrapped past Integer.MAX_VALUE. The helper
                // throws in that case, and throw null just marks the branch as never returning.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                NutritionTab tab = (NutritionTab) next;
                // The extra center item sits before the third tab.
                if (index == 2 && !(Boolean) hideCenterAction.getValue()) {
                    // The two branches open replace groups with different keys, so the composer
                    // keeps the shown and hidden center layouts apart. The else branch opens and
                    // closes an empty group, so each loop pass produces one group on either path.
                    composer.startReplaceGroup(-362895574);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifierR = androidx.compose.foundation.layout.b.r(companion, 56.0F);
                    // The semantics block captures only a constant, so it is built once and never
                    // rebuilt.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda(22);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier withSemantics = Semantics.semantics(modifierR, false, (Function1) semanticsBlock);
                    // controller is compared by identity. The center click lambda is rebuilt when
                    // controller or onSelect changes, but not when centerState does.
                    boolean centerChanged = composer.changedInstance(controller) | composer.changed(onSelect);
                    Object onCenterClick = composer.rememberedValue();
                    if (centerChanged || onCenterClick == empty) {
                        onCenterClick = new ActionLambda(controller, onSelect, centerState, 17);
                        composer.updateRememberedValue(onCenterClick);
                    }
                    // The padding is applied after the clickable in the modifier chain, so the
                    // padded area lies inside the touchable region.
                    Modifier itemModifier = ListUtils.paddingSymmetricDefault(Clickables.clickable(withSemantics, false, null, null, (ClickAction) onCenterClick, 15), 0.0F, 6.0F, 1);
                    BiasAlignment columnPolicy = AlignmentFactory.columnPolicy(Alignment.top, AppHelper.columnCenter, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposerScope localMap = composer.currentLocalMap();
                    Modifier materialized = ListUtils.materialize(composer, itemModifier);
                    ComposeNodeFactory factory = ComposeNode.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeUpdate.set(ComposeNode.setLocalMap, composer, localMap);
                    ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, hashCode);
                    ComposeNodeUpdate.applyHashChange(composer, ComposeNode.onKeyHashChange);
                    ComposeNodeUpdate.set(ComposeNode.setModifier, composer, materialized);
                    RoundedShape circle = Shapes.CIRCLE;
                    CompositionLocal centerColors = ContentColorKey.LOCAL;
                    long onSurface = ((ColorScheme) composer.consume(centerColors)).onSurface;
                    long surface = ((ColorScheme) composer.consume(centerColors)).surface;
                    // A circular surface using the onSurface and surface colors holds the center
                    // icon. The text under it is an empty string.
                    Surfaces.surface(androidx.compose.foundation.layout.b.n(companion, 48.0F), circle, onSurface, surface, 0.0F, 0.0F, TabSingletons.centerIcon, composer, 12582918, 112);
                    TextButton.text("", ListUtils.paddingOnly(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), ThemeColors.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((TypographyHolder) composer.consume(LocalTypography.LOCAL)).labelSmall, composer, 54, 24576, 114680);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-361817332);
                    composer.end(false);
                }
                // A tab is selected when the state's current value is that very entry. If the
                // state holds one of the entries, exactly one item in the loop is selected.
                boolean selected = (NutritionTab) selectedTab.getValue() == tab;
                // The tab click lambda is keyed on the tab's ordinal as well as onSelect and
                // selectedTab, so a different tab at the same loop position gets a fresh lambda.
                boolean tabChanged = composer.changed(onSelect) | composer.changed(selectedTab) | composer.changedInt(tab.ordinal());
                Object onTabClick = composer.rememberedValue();
                if (tabChanged || onTabClick == empty) {
                    onTabClick = new ActionLambda(onSelect, tab, selectedTab, 18);
                    composer.updateRememberedValue(onTabClick);
                }
                ClickAction onClick = (ClickAction) onTabClick;
                // Icon and label are remembered composables built from the same tab. They differ
                // only in the second TabLabelLambda argument, 0 or 1.
                ComposableLambda icon = CreditCardIconCache.rememberLambda(409421531, new TabLabelLambda(tab, 0), composer);
                ComposableLambda label = CreditCardIconCache.rememberLambda(-257423688, new TabLabelLambda(tab, 1), composer);
                CompositionLocal colorsLocal = ContentColorKey.LOCAL;
                long selectedIcon = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                long selectedText = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
                long indicator = Colors.TRANSPARENT;
                long unselectedIcon = ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant;
                long unselectedText = ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant;
                long disabled = Colors.UNSPECIFIED;
                ColorScheme colorScheme = (ColorScheme) composer.consume(colorsLocal);
                // The default tab item colors are built once per ColorScheme and stored back on
                // it, so later tabs and later recompositions reuse that object. The two disabled
                // colors are the inactive icon and label colors at 0.38 alpha.
                TabItemColors defaults = colorScheme.navigationBarItemColors;
                if (defaults == null) {
                    ColorToken inactiveIcon;
                    ColorToken inactiveLabel;
                    defaults = new TabItemColors(ContentColorKey.fromToken(colorScheme, NavigationTokens.activeIcon), ContentColorKey.fromToken(colorScheme, NavigationTokens.activeLabel), ContentColorKey.fromToken(colorScheme, NavigationTokens.activeIndicator), ContentColorKey.fromToken(colorScheme, inactiveIcon = NavigationTokens.inactiveIcon),
                            ContentColorKey.fromToken(colorScheme, inactiveLabel = NavigationTokens.inactiveLabel), Colors.withAlpha(0.38F, ContentColorKey.fromToken(colorScheme, inactiveIcon)),
                            Colors.withAlpha(0.38F, ContentColorKey.fromToken(colorScheme, inactiveLabel)));
                    colorScheme.navigationBarItemColors = defaults;
                }
                // Each chosen color keeps its value unless it equals 16L, in which case the
                // matching default from the scheme is used. selectedText is overwritten in place,
                // and the other colors go into new locals.
                long l1 = selectedIcon != 16L ? selectedIcon : defaults.selectedIcon;
                if (selectedText == 16L) {
                    selectedText = defaults.selectedText;
                }
                long l2 = indicator != 16L ? indicator : defaults.indicator;
                long l3 = unselectedIcon != 16L ? unselectedIcon : defaults.unselectedIcon;
                long l4 = unselectedText != 16L ? unselectedText : defaults.unselectedText;
                // Both disabled slots test the same single value. They differ only in which
                // default they fall back to, the disabled icon color or the disabled text color.
                long l5 = disabled != 16L ? disabled : defaults.disabledIcon;
                long l6 = disabled != 16L ? disabled : defaults.disabledText;
                // i & 0xe forwards rowScope's change bits to the item, and 0x180c00 adds constant
                // flags for the other arguments.
                NavigationBar.item(rowScope, selected, onClick, icon, null, false, label, false, new TabItemColors(l1, selectedText, l2, l3, l4, l5, l6), composer,
                        intValue & 0xe | 0x180c00);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the saved-meal picker: a title and explanation, a search field when any meals exist,
     * then one of three states. list is the full set of saved meals and is used only for emptiness
     * checks. list2 is what the lazy column shows and what triggers the no-match message.
     * function1 and function12 are passed to the row content.
     */
    private final Object renderNutritionMealGrid(List list, List list2, Function1 function1, Function1 function12, MutableState searchQuery, ContentScope contentScope, Composer composer, int i) {
        Composer composer2 = composer;
        int intValue = i;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = ListUtils.paddingOnly(androidx.compose.foundation.layout.b.e(companion, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            BiasAlignment columnPolicy = AlignmentFactory.columnPolicy(Alignment.top, AppHelper.columnStart, composer2, 0);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM = composer2.currentLocalMap();
            Modifier materialized = ListUtils.materialize(composer2, modifier);
            ComposeNodeFactory factory = ComposeNode.factory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer2, columnPolicy);
            ComposeNodeUpdate.set(ComposeNode.setLocalMap, composer2, composerScopeM);
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer2, hashCode);
            ComposeNodeUpdate.applyHashChange(composer2, ComposeNode.onKeyHashChange);
            ComposeNodeUpdate.set(ComposeNode.setModifier, composer2, materialized);
            CompositionLocal localTypography = LocalTypography.LOCAL;
            TextStyle titleLarge = ((TypographyHolder) composer2.consume(localTypography)).titleLarge;
            // The title and the explanation below it are always shown, whatever the two lists
            // hold.
            TextButton.text("Saved meals", ListUtils.paddingSymmetric(companion, 24.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleLarge, composer2, 54, 0, 131068);
            TextStyle bodySmall = ((TypographyHolder) composer2.consume(localTypography)).bodySmall;
            CompositionLocal localColors = ContentColorKey.LOCAL;
            long onSurfaceVariant = ((ColorScheme) composer2.consume(localColors)).onSurfaceVariant;
            TextButton.text("Choose a meal, review its portion and time, then save it to your diary. Your saved meal stays unchanged.",
                    ListUtils.paddingSymmetric(companion, 24.0F, 4.0F), onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer2, 54, 0,
                    131064);
            // The search field appears only when at least one saved meal exists, so an empty
            // library shows the hint alone.
            if (!list.isEmpty()) {
                composer2.startReplaceGroup(1504972280);
                String value = (String) searchQuery.getValue();
                Modifier fieldModifier = ListUtils.paddingSymmetric(androidx.compose.foundation.layout.b.e(companion, 1.0F), 24.0F, 8.0F);
                Object onQueryChange = composer2.rememberedValue();
                // The query lambda is built on first composition and then kept, whatever
                // searchQuery is passed on later passes.
                if (onQueryChange == empty) {
                    onQueryChange = new SearchQueryChange(3, searchQuery);
                    composer2.updateRememberedValue(onQueryChange);
                }
                IconsOutlined.textField(value, (Function1) onQueryChange, fieldModifier, false, false, null, SomeModifiers.searchPlaceholder, SomeModifiers.searchIcon, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer2, 14156208, 12582912, 8257336);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1505386905);
                composer2.end(false);
            }
            // Three states, each in its own replace group. First, no saved meals at all. Second,
            // meals exist but list2 is empty: for example, three meals and the query soup with no
            // match shows No meals match "soup". Third, otherwise, the list is shown.
            if (list.isEmpty()) {
                composer2.startReplaceGroup(1505477921);
                TextStyle bodyMedium = ((TypographyHolder) composer2.consume(localTypography)).bodyMedium;
                long hintColor = ((ColorScheme) composer2.consume(localColors)).onSurfaceVariant;
                TextButton.text("No saved meals yet. Build a meal, then tap Save as preset on the review screen.",
                        ListUtils.paddingSymmetric(companion, 24.0F, 12.0F), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer2, 54,
                        0, 131064);
                composer2.end(false);
            } else if (list2.isEmpty()) {
                composer2.startReplaceGroup(1505927638);
                String message = "No meals match \"" + (String) searchQuery.getValue() + "\".";
                TextStyle bodyMedium = ((TypographyHolder) composer2.consume(localTypography)).bodyMedium;
                long hintColor = ((ColorScheme) composer2.consume(localColors)).onSurfaceVariant;
                TextButton.text(message, ListUtils.paddingSymmetric(companion, 24.0F, 12.0F), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer2,
                        48, 0, 131064);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1506294957);
                Modifier listModifier = androidx.compose.foundation.layout.b.h(companion, 0.0F, 420.0F, 1);
                // The row content is rebuilt when list2 is a different instance or either callback
                // changes. Because changedInstance is used, a new list with equal contents still
                // counts as changed.
                boolean changed = composer2.changedInstance(list2) | composer2.changed(function1) | composer2.changed(function12);
                Object content = composer2.rememberedValue();
                if (changed || content == empty) {
                    content = new SavedMealListContent(list2, function1, function12, 14);
                    composer2.updateRememberedValue(content);
                }
                // The lazy column gets its rows only through the remembered content lambda, so
                // list2 reaches the screen by way of that lambda.
                LazyLists.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) content, composer2, 6, 510);
                composer2.end(false);
            }
            // Closes the outer column opened at the start of the method.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows one nutrient's day total. A row holds the title and total on the left and an edit
     * button on the right. Below it come a coverage line and, when the day is not fully covered, a
     * warning. Those last lines go into the caller's column, so the row and its inner column are
     * the only nodes opened here.
     */
    private final Object renderNutrientCard(Nutrients.Day day, ScreenController controller, NutrientDefinition definition, NutrientColors colors, NutritionWorkspace workspace, ColumnScope columnScope, Composer composer, int i) {
        Composer composer2 = composer;
        int intValue = i;
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            RowDefaults rowDefaults = AppHelper.rowCenter;
            MeasureResult rowPolicy = ToolbarStyles.rowPolicy(Alignment.start, rowDefaults, composer2, 48);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM = composer2.currentLocalMap();
            Modifier rowModifier = ListUtils.materialize(composer2, companion);
            ComposeNodeFactory factoryCreator = ComposeNode.factory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            NodeUpdater setMeasure = ComposeNode.setMeasurePolicy;
            ComposeNodeUpdate.set(setMeasure, composer2, rowPolicy);
            NodeUpdater setLocals = ComposeNode.setLocalMap;
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM);
            NodeUpdater setHash = ComposeNode.setKeyHash;
            ComposeNodeUpdate.set(setHash, composer2, hashCode);
            AnimationSpecs initBlock = ComposeNode.onKeyHashChange;
            ComposeNodeUpdate.applyHashChange(composer2, initBlock);
            NodeUpdater setModifier = ComposeNode.setModifier;
            // This call writes the row's modifier and returns a weight-1 element. The inner column
            // then materializes that element, so the text column fills the row beside the button.
            WeightElement weight = BuilderKt.setModifierWithWeight(composer2, rowModifier, setModifier, 1.0F, true);
            BiasAlignment columnPolicy = AlignmentFactory.columnPolicy(Alignment.top, AppHelper.columnStart, composer2, 0);
            int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM2 = composer2.currentLocalMap();
            Modifier columnModifier = ListUtils.materialize(composer2, weight);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factoryCreator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, columnPolicy);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM2);
            NodeHashHelper.update(hashCode1, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, columnModifier);
            String title = definition.getTitle();
            CompositionLocal localTypography = LocalTypography.LOCAL;
            TextButton.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer2.consume(localTypography)).headlineMedium, composer2, 0,
                    0, 131070);
            // getTotal returns a Number that may be null, and doubleValue is called only when it
            // is not.
            Number totalNumber = day.getTotal();
            // A null total shows Unknown. Otherwise the amount goes through
            // SectionHeader.formatAmount and is followed by a space and the nutrient's unit.
            String totalText = totalNumber != null ? SectionHeader.formatAmount(totalNumber.doubleValue()) + " " + definition.getUnit() : "Unknown";
            TextStyle headlineLarge = ((TypographyHolder) composer2.consume(localTypography)).headlineLarge;
            // The total is drawn in the accent color of the card's colors, while the title keeps
            // the default color.
            TextButton.text(totalText, null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineLarge, composer2, 0, 0, 131066);
            composer2.end(true);
            // The edit lambda is rebuilt when controller or definition is a different instance.
            boolean changed = composer2.changedInstance(controller) | composer2.changedInstance(definition);
            Object onEdit = composer2.rememberedValue();
            if (changed || onEdit == ComposerCompanion.EMPTY) {
                onEdit = new MultiActionLambda(12, controller, definition);
                composer2.updateRememberedValue(onEdit);
            }
            // The button's content is a remembered composable built from the workspace, the
            // definition and the colors.
            TextIcon.button((ClickAction) onEdit, null, false, null, null,
                    CreditCardIconCache.rememberLambda(1003931843, new SectionContentLambda(workspace, definition, colors, 18), composer2), composer2, 1572864, 62);
            composer2.end(true);
            // The coverage wording comes from nutrientCoverageText, using the day's known, count
            // and partial values. It sits under the row, in the caller's column.
            String coverageText = NutritionWorkspaceKt.nutrientCoverageText(day.getKnown(), day.getCount(),
                    day.getPartial());
            TextStyle bodySmall = ((TypographyHolder) composer2.consume(localTypography)).bodySmall;
            TextButton.text(coverageText, null, ((ColorScheme) composer2.consume(ContentColorKey.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer2, 0,
                    0, 131066);
            // Both branches open a replace group and share the end(false) below, so the group
            // closes on either path.
            if (!day.getFullyCovered()) {
                composer2.startReplaceGroup(726251248);
                TextButton.text("Known total only. Missing values can understate intake.", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer2.consume(localTypography)).bodySmall, composer2, 6, 0, 131070);
            } else {
                composer2.startReplaceGroup(1039055037);
            }
            composer2.end(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a lazy column padded by innerPadding, with content padding of 20 on each side and 14
     * between items. Its content lambda is built from the library item, both state holders, the
     * filter click action and the food click holder, and is rebuilt when any of them changes.
     */
    private final Object renderNutritionItem(NutritionLibraryItem nutritionLibraryItem, MutableState selectedFilter, ClickAction onFilterClick, MutableState selectedFood, ProgressHolder onFoodClick, InnerPadding innerPadding, Composer composer, int i) {
        Composer composer2 = composer;
        int intValue = i;
        // Same change-bit fill as in the tab bar, this time for innerPadding: 4 when it changed, 2
        // when not.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(innerPadding) ? 4 : 2;
        }
        if (composer2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // innerPadding is applied outside the list, and the content padding of 20 is added
            // inside it, so the two add up at the edges.
            Modifier modifierX = ListUtils.paddingValues(ModifierCompanion.INSTANCE, innerPadding);
            ContentPadding contentPadding = new ContentPadding(20.0F, 20.0F, 20.0F, 20.0F);
            SpacedArrangement arrangementVertical = new SpacedArrangement(14.0F, true, new SpacingAlignment(4));
            boolean zG = composer2.changedInstance(nutritionLibraryItem) | composer2.changed(selectedFilter) | composer2.changed(onFilterClick) | composer2.changed(selectedFood) | composer2.changedInstance(onFoodClick);
            Object objQ = composer2.rememberedValue();
            if (zG || objQ == ComposerCompanion.EMPTY) {
                DispatchLambda2 itemContent = new DispatchLambda2(nutritionLibraryItem, selectedFilter, onFilterClick, selectedFood, onFoodClick);
                composer2.updateRememberedValue(itemContent);
                objQ = itemContent;
            }
            LazyLists.lazyColumn(modifierX, null, contentPadding, arrangementVertical, null, null, false, null, (Function1) objQ, composer2, 24960, 490);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps NutritionScreens.dailySummary in a column with symmetric padding of 20 and 14, reading
     * all its inputs from the captured slots. nutritionState.data is passed instead of the state
     * holder, so the summary receives the value read during this pass.
     */
    private final Object renderDailySummary(ColumnScope columnScope, Composer composer, int i) {
        String str = (String) this.capturedFirst;
        List list = (List) this.capturedSecond;
        NutritionWorkspace nutritionWorkspace = (NutritionWorkspace) this.capturedFourth;
        Function1 function1 = (Function1) this.capturedThird;
        NutritionState nutritionState = (NutritionState) this.capturedFifth;
        Composer composer2 = composer;
        int intValue = i;
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifierZ = ListUtils.paddingSymmetric(ModifierCompanion.INSTANCE, 20.0F, 14.0F);
            BiasAlignment columnPolicy = AlignmentFactory.columnPolicy(Alignment.top, AppHelper.columnStart, composer2, 0);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM = composer2.currentLocalMap();
            Modifier materialized = ListUtils.materialize(composer2, modifierZ);
            ComposeNodeFactory creator = ComposeNode.factory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(creator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer2, columnPolicy);
            ComposeNodeUpdate.set(ComposeNode.setLocalMap, composer2, composerScopeM);
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer2, hashCode);
            ComposeNodeUpdate.applyHashChange(composer2, ComposeNode.onKeyHashChange);
            ComposeNodeUpdate.set(ComposeNode.setModifier, composer2, materialized);
            // The last argument combines the $stable values of NutritionWorkspace and UserProfile,
            // shifted by 6 and 12 bits, as flags for the call.
            NutritionScreens.dailySummary(str, list, nutritionWorkspace, function1, nutritionState.data, composer2, NutritionWorkspace.$stable << 6 | UserProfile.$stable << 12);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the insights panel: a title, a row of two trend cards and a caption. One card shows
     * seven days of recorded calories and the other up to seven recent weights. todayString
     * anchors both series and must parse with LocalDate.parse, which throws for text not in its
     * ISO date form.
     */
    private final Object renderInsights(ColumnScope columnScope, Composer composer, int i) {
        DiaryColors diaryColors = (DiaryColors) this.capturedFirst;
        Function1 onOpenTracker = (Function1) this.capturedThird;
        List measurements = (List) this.capturedSecond;
        String todayString = (String) this.capturedFourth;
        List recentLogs = (List) this.capturedFifth;
        Composer composer2 = composer;
        int intValue = i;
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The background with the diary surface color and card shape is applied before the 16
            // and 22 padding, so the padding lies inside the colored area.
            Modifier modifierZ = ListUtils.paddingSymmetric(SomeModifiers.background(androidx.compose.foundation.layout.b.e(companion, 1.0F), diaryColors.surface, PaymentIcons.cardShape), 16.0F, 22.0F);
            BiasAlignment columnPolicy = AlignmentFactory.columnPolicy(new SpacedArrangement(14.0F, true, new SpacingAlignment(4)), AppHelper.columnStart, composer2, 6);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM = composer2.currentLocalMap();
            Modifier surfaceModifier = ListUtils.materialize(composer2, modifierZ);
            ComposeNodeFactory creator = ComposeNode.factory;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(creator);
            } else {
                composer2.useNode();
            }
            NodeUpdater setMeasure = ComposeNode.setMeasurePolicy;
            ComposeNodeUpdate.set(setMeasure, composer2, columnPolicy);
            NodeUpdater setLocals = ComposeNode.setLocalMap;
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM);
            NodeUpdater setHash = ComposeNode.setKeyHash;
            ComposeNodeUpdate.set(setHash, composer2, hashCode);
            AnimationSpecs initBlock = ComposeNode.onKeyHashChange;
            ComposeNodeUpdate.applyHashChange(composer2, initBlock);
            NodeUpdater setModifier = ComposeNode.setModifier;
            ComposeNodeUpdate.set(setModifier, composer2, surfaceModifier);
            Modifier headerModifier = ListUtils.paddingOnly(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            TextStyle titleLarge = ((TypographyHolder) composer2.consume(LocalTypography.LOCAL)).titleLarge;
            TextButton.text("Insights & Analytics", headerModifier, diaryColors.heading, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, composer2, 54, 0, 131064);
            MeasureResult rowPolicy = ToolbarStyles.rowPolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(4)), AppHelper.rowTop, composer2, 6);
            int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
            ComposerScope composerScopeM2 = composer2.currentLocalMap();
            Modifier rowModifier = ListUtils.materialize(composer2, companion);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(creator);
            } else {
                composer2.useNode();
            }
            ComposeNodeUpdate.set(setMeasure, composer2, rowPolicy);
            ComposeNodeUpdate.set(setLocals, composer2, composerScopeM2);
            NodeHashHelper.update(hashCode1, composer2, setHash, composer2, initBlock);
            ComposeNodeUpdate.set(setModifier, composer2, rowModifier);
            // Day offsets 6 down to 0, oldest day first.
            LongProgression dayOffsets = new LongProgression(6L, 0L, -1L);
            // Each date string is built by LocalDate.minusDays and toString, which yields the ISO
            // form that the food log dates are compared against.
            ArrayList<String> listOfDates = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(dayOffsets, 10));
            Iterator offsetIterator = dayOffsets.iterator();
            while (true) {
                LongProgressionIterator offsets = (LongProgressionIterator) offsetIterator;
                if (!offsets.hasMore) {
                    break;
                }
                long dateOffset = offsets.nextLong();
                // The first string is today minus 6 days and the last is today, so the seven
                // strings are in ascending date order.
                listOfDates.add(LocalDate.parse(todayString).minusDays(dateOffset).toString());
            }
            // Holds one total per date, in the same order. For each date, the logs whose
            // dateString equals it exactly are summed as ints and stored as a Double.
            ArrayList listOfTotalCalories = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(listOfDates, 10));
            for (String date : listOfDates) {
                ArrayList filteredList = new ArrayList<>();
                for (Object log : recentLogs) {
                    // Intrinsics.areEqual tolerates null, so a log with a null date never matches
                    // one of these date strings.
                    if (Intrinsics.areEqual(((FoodLog) log).getDateString(), date)) {
                        filteredList.add(log);
                    }
                }
                boolean noLogs = filteredList.isEmpty();
                Double entry = null;
                // A date with no logs keeps entry as null, so the chart receives a gap rather than
                // a zero. For example, logs of 300 and 450 on one date give 750.0, while a date
                // with none gives null.
                if (noLogs) {
                    filteredList = null;
                }
                if (filteredList != null) {
                    Iterator it = filteredList.iterator();
                    int sum = 0;
                    while (it.hasNext()) {
                        sum += ((FoodLog) it.next()).getCalories();
                    }
                    entry = (double) sum;
                }
                listOfTotalCalories.add(entry);
            }
            // Both cards' click lambdas wrap onOpenTracker and are rebuilt only when it changes.
            // They differ only in the first constructor argument, 18 here and 19 for the weight
            // card.
            boolean zG = composer2.changed(onOpenTracker);
            Object objQ = composer2.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (zG || objQ == empty) {
                objQ = new CallbackLambda(18, onOpenTracker);
                composer2.updateRememberedValue(objQ);
            }
            ClickAction onIntakeClick = (ClickAction) objQ;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Both cards get the same weight element of 1, so they split the row's width equally.
            Charts.trendCard("Recorded intake", "Last 7 days", listOfTotalCalories, "calories", onIntakeClick,
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2, 3126);
            ArrayList pastMeasurements = new ArrayList<>();
            for (Object measurement : measurements) {
                // Measurements dated after today are dropped by comparing the date strings as
                // text. That matches date order only for equal-length, zero-padded dates such as
                // the ISO form.
                if (((BodyMeasurement) measurement).getDateString().compareTo(todayString) <= 0) {
                    pastMeasurements.add(measurement);
                }
            }
            // The past measurements are sorted by SortComparator(13) and the last seven are kept.
            // With ten past readings, the seven at the end of that order remain.
            List recentMeasurements = Iterables.takeLast(7, Iterables.sortedBy(pastMeasurements, new SortComparator(13)));
            // An empty result gives the No weigh-ins yet subtitle. Otherwise the count is shown,
            // between 1 and 7, for example 7 recorded readings.
            String subtitle = recentMeasurements.isEmpty() ? "No weigh-ins yet" : recentMeasurements.size() + " recorded readings";
            ArrayList entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(recentMeasurements, 10));
            Iterator it3 = recentMeasurements.iterator();
            while (it3.hasNext()) {
                // Only each kept reading's weight in kilograms is charted, in the kept order.
                entries.add(Double.valueOf(((BodyMeasurement) it3.next()).getWeightKg()));
            }
            boolean zG2 = composer2.changed(onOpenTracker);
            Object objQ2 = composer2.rememberedValue();
            if (zG2 || objQ2 == empty) {
                objQ2 = new CallbackLambda(19, onOpenTracker);
                composer2.updateRememberedValue(objQ2);
            }
            ClickAction onWeightClick = (ClickAction) objQ2;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Charts.trendCard("Weight Trend", subtitle, entries, "weight", onWeightClick,
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2, 3078);
            // Closes the row of cards. The caption is emitted into the panel column, which the
            // final end(true) closes.
            composer2.end(true);
            TextStyle caption = TextStyles.caption;
            TextButton.text("Log weight whenever it suits you. Missing days are left empty.", null, diaryColors.muted, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, caption, composer2, 6, 0, 131066);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an exposed dropdown: a text field acting as the menu anchor and showing title, plus a
     * menu that is open while expanded is true. The field's label slot is built from subtitle and
     * its trailing slot from expanded. The menu content is built from options, onSelect and
     * expanded.
     */
    private final Object render(String title, String subtitle, MutableState expanded, List options, Function1 onSelect, CollapsibleState dropdownScope, Composer composer, int i) {
        int intValue = i;
        if ((intValue & 6) == 0) {
            // If the caller gave no change bits for dropdownScope, they are computed here. Bit 8
            // chooses changedInstance over changed for the comparison, and the result sets 4 when
            // the scope changed or 2 when not.
            intValue |= !((intValue & 8) == 0 ? composer.changed(dropdownScope) : composer.changedInstance(dropdownScope)) ? 2 : 4;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ProgressWrapper progressWrapper = ProgressWrapper.INSTANCE;
            ProgressColors cardColors = ProgressWrapper.colors(composer);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.b.e(dropdownScope.menuAnchor(ModifierCompanion.INSTANCE, "PrimaryNotEditable"), 1.0F);
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            Object objQ = composer.rememberedValue();
            // The text field's change lambda is created once and ignores its input, so typing in
            // the field never alters title.
            if (objQ == emptyMarker) {
                objQ = new IgnoreInputLambda(17);
                composer.updateRememberedValue(objQ);
            }
            IconsOutlined.textField(title, (Function1) objQ, fillMaxWidth, false, true, null, CreditCardIconCache.rememberLambda(1615424839, new TitleSlot(subtitle, 8), composer), null, null,
                    CreditCardIconCache.rememberLambda(-360416604, new TrailingSlot(8, expanded), composer), null, false, null, null, null, false, 0, 0,
                    null, cardColors, composer, 806903856, 0, 4193704);
            // expanded is read during composition, so a change to it recomposes this block and
            // opens or closes the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object objQ2 = composer.rememberedValue();
            if (objQ2 == emptyMarker) {
                // The dismiss lambda is built once around the same expanded state.
                objQ2 = new OnToggle(19, expanded);
                composer.updateRememberedValue(objQ2);
            }
            // intValue << 3 & 0x70 moves dropdownScope's change bits up by three, into the slot
            // the menu call reads, and 6 is added as a separate flag.
            dropdownScope.exposedDropdownMenu(isExpanded, (ClickAction) objQ2, null, null, false, null, 0L, 0.0F,
                    CreditCardIconCache.rememberLambda(-1971452437, new ScreenContentLambda(options, onSelect, expanded, 15), composer), composer, 48, 6 | intValue << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
