/*
 * Draws one of ten pieces of Compose content from a single object. The integer kind chooses the
 * branch in p: an item list card, two barcode food editors with name, serving and macro fields, a
 * FormSubmitAction handed to if1.m with an enabled flag, a nutrient goal editor, a pair of entry
 * rows, a profile body section, a scanned product form, a single text line, and a profile form
 * with a validity check. Six untyped fields hold a branch's inputs. Each constructor fixes which
 * object goes into which field, and p casts them back, so a field's meaning depends on kind. Every
 * branch that draws itself first tests composer.T with bits of changedArg and otherwise calls
 * composer.W.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.SavedFood;
import com.telritec.fitbuddy.data.model.ActivityLevels;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.ScannedProduct;

import java.util.List;
import java.util.Map;

/** Composable content for several screens; {@code kind} selects which content is drawn. */
public final class ComposeContentLambda implements sy1 {
    /**
     * Fixed by each constructor. The dedicated ones set 8, 4, 7, 5 and 0, and the caseKind
     * constructor sets any value. p sends 6 to buildContent and any value outside 0..8 to the
     * default branch.
     */
    public final int kind;
    /**
     * Holds the third input, whose type depends on kind: an ne3 state for kinds 1, 2 and 6 and the
     * default branch, the NutrientGoal for 3, the FormState for 4, the ScannedProduct for 7 and a
     * callback for 8. A cast in p throws ClassCastException if a constructor's kind and field
     * types disagree.
     */
    public final Object tertiary;
    /**
     * Usually the leading value of a branch. It is a title string for kinds 0, 4, 5 and 7, the
     * product or food for 6 and 1, the save callback for 2, the nutrient definition for 3, the
     * settings for 8 and the first state in the default branch.
     */
    public final Object primary;
    /**
     * For kind 0 this is the item list, for kinds 1, 2, 5 and 6 an ne3 state, for kind 3 the
     * minimum state, for kind 4 the entry, and for kinds 7 and 8 an ey1 callback.
     */
    public final Object quaternary;
    /**
     * Holds the last input. It is the click callback for 0, the fats state for 1 and 6, a state
     * for 2 and 3, the expanded state for 4, the measurement for 5, the remove callback for 7, the
     * tap callback for 8 and the submit callback for the default branch.
     */
    public final Object senary;
    /**
     * Holds the subtitle for kinds 0 and 7, the first field state for 1 and 6, the text state for
     * 2, the title state for 3, onSelect for 4, weightKg for 5 and onToggle for 8.
     */
    public final Object secondary;
    public final Object quinary;

    /**
     * Builds kind 8. onTap is stored in senary rather than secondary, because case 8 reads it from
     * senary.
     */
    public ComposeContentLambda(AppSettings settings, cy1 onTap, cy1 onToggle, cy1 onDismiss, ey1 onChange, ActionHandler handler) {
        kind = 8;
        primary = settings;
        this.senary = onTap;
        secondary = onToggle;
        tertiary = onDismiss;
        this.quaternary = onChange;
        this.quinary = handler;
    }

    /**
     * Kind 6 content is a column holding the product's barcode and an optional serving line, then
     * name and serving text fields, then a row of three boxes for the protein, carbs and fats
     * inputs. Each field's StateSetter is built around its own ne3 state. The setter is kept
     * through composer.m0 and reused until composer.g reports that state as changed or composer.Q
     * returns the wk0.a marker.
     */
    private final Object buildContent(Object composerArg, Object changedArg) {
        ScannedProduct product = (ScannedProduct) primary;
        ne3 firstFieldState = (ne3) secondary;
        ne3 secondFieldState = (ne3) tertiary;
        ne3 proteinState = (ne3) quaternary;
        ne3 carbsState = (ne3) quinary;
        ne3 fatsState = (ne3) senary;
        g02 composer = (g02) composerArg;
        int changed = (Integer) changedArg;
        // T receives changed & 1 and whether the low two bits differ from 2. For changed = 2 the
        // second argument is false; for changed = 0 or 3 it is true. When T returns false, nothing
        // below is emitted and W is called instead.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            xg0 columnPolicy = wg0.a(new vm(8.0F, true, new g(4)), bc4.m0, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            lz3 scope = composer.m();
            sa3 modifier = sa3.a;
            va3 rowModifier = cg0.T(composer, modifier);
            pk0.i.getClass();
            ml0 nodeFactory = ok0.b;
            // This is the first of five g0 calls in this method. After each one the code calls l
            // with nodeFactory when composer.S is set, and p0 otherwise.
            composer.g0();
            if (composer.S) composer.l(nodeFactory);
            else composer.p0();
            // The five ok0 setters are applied in the order alignment policy, scope, hash code,
            // defaults, modifier. Later nodes reuse these same setter objects and pass the hash
            // code and defaults setters to a60.u instead of two fu5 calls.
            o setAlignment = ok0.f;
            fu5.e(setAlignment, composer, columnPolicy);
            o setScope = ok0.e;
            fu5.e(setScope, composer, scope);
            Integer integer = hashCode;
            o setHashCode = ok0.g;
            fu5.e(setHashCode, composer, integer);
            ac setDefaults = ok0.h;
            fu5.d(composer, setDefaults);
            o setModifier = ok0.d;
            fu5.e(setModifier, composer, rowModifier);
            // The barcode line is drawn unconditionally here. Kind 1 instead skips it when the
            // barcode is null.
            ui5.b(sp0.k("Barcode: ", product.getBarcode()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            Number servingGrams = product.getServingGrams();
            // c0 receives -1110166426 when there is no serving and -1110166425 otherwise, and both
            // paths end with q(false), so the calls match whether or not a line is drawn. A
            // serving of 30.7 is cut to 30 by intValue before it reaches wi3.k.
            if (servingGrams == null) {
                composer.c0(-1110166426);
                composer.q(false);
            } else {
                composer.c0(-1110166425);
                ui5.b(wi3.k("Reference serving: ", servingGrams.intValue(), "g (edit macros to match your packet)"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.q(false);
            }
            // wk0.a is the marker compared with composer.Q's result. The setter is rebuilt when
            // that marker comes back or when composer.g returns true for firstFieldState, and the
            // new object is handed to composer.m0.
            String firstText = (String) firstFieldState.getValue();
            va3 firstModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            boolean firstChanged = composer.g(firstFieldState);
            Object firstCallback = composer.Q();
            tg emptyMarker = wk0.a;
            if (firstChanged || firstCallback == emptyMarker) {
                firstCallback = new StateSetter(25, firstFieldState);
                composer.m0(firstCallback);
            }
            // The name field fills the width and passes true as its fourth argument, where kind
            // 1's otherwise matching call passes false.
            oj1.h(firstText, (ey1) firstCallback, firstModifier, true, false, null, ProductFieldLabels.NAME_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            String secondText = (String) secondFieldState.getValue();
            // Only the serving field gets keyboardOptions; the name field passes null at that
            // position.
            ln2 keyboardOptions = new ln2(3, 0, 123);
            va3 secondModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            boolean secondChanged = composer.g(secondFieldState);
            Object secondCallback = composer.Q();
            if (secondChanged || secondCallback == emptyMarker) {
                secondCallback = new StateSetter(26, secondFieldState);
                composer.m0(secondCallback);
            }
            oj1.h(secondText, (ey1) secondCallback, secondModifier, true, false, null, ProductFieldLabels.SERVING_LABEL, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
            // This row sits inside the column. Each of its three children gets its modifier from
            // the same zm4.a.b call with 1.0F.
            xm4 rowPolicy = wm4.a(new vm(8.0F, true, new g(4)), bc4.j0, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            lz3 scope1 = composer.m();
            va3 columnModifier = cg0.T(composer, modifier);
            composer.g0();
            if (composer.S) composer.l(nodeFactory);
            else composer.p0();
            fu5.e(setAlignment, composer, rowPolicy);
            fu5.e(setScope, composer, scope1);
            a60.u(hashCode1, composer, setHashCode, composer, setDefaults);
            fu5.e(setModifier, composer, columnModifier);
            zm4 weightFactory = zm4.a;
            va3 weightModifier = weightFactory.b(modifier, 1.0F);
            eu alignmentKey = bc4.Y;
            // Each box uses bw.c(bc4.Y, false) as its measure policy. The three boxes differ only
            // in which state and StateSetter id they carry.
            u73 measurePolicy = bw.c(alignmentKey, false);
            int hashCode2 = Long.hashCode(composer.T);
            lz3 scope2 = composer.m();
            va3 proteinModifier = cg0.T(composer, weightModifier);
            composer.g0();
            if (composer.S) composer.l(nodeFactory);
            else composer.p0();
            fu5.e(setAlignment, composer, measurePolicy);
            fu5.e(setScope, composer, scope2);
            a60.u(hashCode2, composer, setHashCode, composer, setDefaults);
            fu5.e(setModifier, composer, proteinModifier);
            String proteinText = (String) proteinState.getValue();
            boolean proteinChanged = composer.g(proteinState);
            Object proteinCallback = composer.Q();
            if (proteinChanged || proteinCallback == emptyMarker) {
                // Each StateSetter gets a distinct integer alongside its state: 25 and 26 for the
                // text fields, and 27, 23 and 24 for protein, carbs and fats.
                proteinCallback = new StateSetter(27, proteinState);
                composer.m0(proteinCallback);
            }
            CreditCardIcon.MacroInput("Protein", proteinText, (ey1) proteinCallback, composer, 6);
            // Closes the protein box. The carbs and fats boxes repeat the same open, set, draw and
            // close sequence.
            composer.q(true);
            va3 carbsWeightModifier = weightFactory.b(modifier, 1.0F);
            u73 carbsMeasurePolicy = bw.c(alignmentKey, false);
            int hashCode3 = Long.hashCode(composer.T);
            lz3 scope3 = composer.m();
            va3 carbsModifier = cg0.T(composer, carbsWeightModifier);
            composer.g0();
            if (composer.S) composer.l(nodeFactory);
            else composer.p0();
            fu5.e(setAlignment, composer, carbsMeasurePolicy);
            fu5.e(setScope, composer, scope3);
            a60.u(hashCode3, composer, setHashCode, composer, setDefaults);
            fu5.e(setModifier, composer, carbsModifier);
            String carbsText = (String) carbsState.getValue();
            boolean carbsChanged = composer.g(carbsState);
            Object carbsCallback = composer.Q();
            if (carbsChanged || carbsCallback == emptyMarker) {
                carbsCallback = new StateSetter(23, carbsState);
                composer.m0(carbsCallback);
            }
            CreditCardIcon.MacroInput("Carbs", carbsText, (ey1) carbsCallback, composer, 6);
            composer.q(true);
            va3 fatsWeightModifier = weightFactory.b(modifier, 1.0F);
            u73 fatsMeasurePolicy = bw.c(alignmentKey, false);
            int hashCode4 = Long.hashCode(composer.T);
            lz3 scope4 = composer.m();
            va3 fatsModifier = cg0.T(composer, fatsWeightModifier);
            composer.g0();
            if (composer.S) composer.l(nodeFactory);
            else composer.p0();
            fu5.e(setAlignment, composer, fatsMeasurePolicy);
            fu5.e(setScope, composer, scope4);
            a60.u(hashCode4, composer, setHashCode, composer, setDefaults);
            fu5.e(setModifier, composer, fatsModifier);
            String fatsText = (String) fatsState.getValue();
            boolean fatsChanged = composer.g(fatsState);
            Object fatsCallback = composer.Q();
            if (fatsChanged || fatsCallback == emptyMarker) {
                fatsCallback = new StateSetter(24, fatsState);
                composer.m0(fatsCallback);
            }
            CreditCardIcon.MacroInput("Fats", fatsText, (ey1) fatsCallback, composer, 6);
            // By this point five g0 calls have been made and two closed by q(true). The three true
            // flags passed to sp0.u equal in number the fats box, the row and the column still
            // open.
            sp0.u(composer, true, true, true);
        } else composer.W();
        // xs5.a is returned whether the content was drawn or skipped.
        return xs5.a;
    }

    @Override
    public final Object p(Object composerArg, Object changedArg) {
        // Every field is read into a local before the switch, and each case casts only the locals
        // it uses.
        int switchKind = kind;
        sa3 modifier = sa3.a;
        tg emptyMarker = wk0.a;
        xs5 unit = xs5.a;
        Object senaryField = this.senary;
        Object quinaryField = this.quinary;
        Object quaternaryField = this.quaternary;
        Object tertiaryValue = tertiary;
        Object secondaryValue = secondary;
        Object primaryValue = primary;
        switch (switchKind) {
            case 0: {
                // Casts the inputs and passes them straight to ItemListCards.ItemListCard with
                // if1.Q(1) as the last argument. changedArg is only unboxed, so a null value
                // throws NullPointerException.
                String title = (String) primaryValue;
                String subtitle = (String) secondaryValue;
                List items = (List) quaternaryField;
                qa0 options = (qa0) quinaryField;
                String label = (String) tertiaryValue;
                cy1 onClick = (cy1) senaryField;
                g02 composer = (g02) composerArg;
                ((Integer) changedArg).getClass();
                ItemListCards.ItemListCard(title, subtitle, items, options, label, onClick, composer, if1.Q(1));
                return unit;
            }
            // Same layout as buildContent but for a SavedFood. The barcode line is skipped when
            // the barcode is null, the setters are FoodStateSetter with ids 23 to 27, and the
            // macro inputs come from SavedFoodInputs instead of CreditCardIcon.
            case 1: {
                SavedFood food = (SavedFood) primaryValue;
                ne3 firstFieldState = (ne3) secondaryValue;
                ne3 secondFieldState = (ne3) tertiaryValue;
                ne3 proteinState = (ne3) quaternaryField;
                ne3 carbsState = (ne3) quinaryField;
                ne3 fatsState = (ne3) senaryField;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    xg0 columnPolicy = wg0.a(new vm(8.0F, true, new g(4)), bc4.m0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    lz3 scope = composer.m();
                    va3 rowModifier = cg0.T(composer, modifier);
                    pk0.i.getClass();
                    ml0 nodeFactory = ok0.b;
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    o setAlignment = ok0.f;
                    fu5.e(setAlignment, composer, columnPolicy);
                    o setScope = ok0.e;
                    fu5.e(setScope, composer, scope);
                    Integer integer = hashCode;
                    o setHashCode = ok0.g;
                    fu5.e(setHashCode, composer, integer);
                    ac setDefaults = ok0.h;
                    fu5.d(composer, setDefaults);
                    o setModifier = ok0.d;
                    fu5.e(setModifier, composer, rowModifier);
                    String barcode = food.getBarcode();
                    if (barcode == null) {
                        // The null and non-null paths pass keys -23054827 and -23054826 to c0, and
                        // each ends with q(false).
                        composer.c0(-23054827);
                        composer.q(false);
                    } else {
                        composer.c0(-23054826);
                        // Built with String.concat, so a barcode of 123 yields "Barcode: 123".
                        ui5.b("Barcode: ".concat(barcode), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    }
                    String firstText = (String) firstFieldState.getValue();
                    va3 firstModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean firstChanged = composer.g(firstFieldState);
                    Object firstCallback = composer.Q();
                    if (firstChanged || firstCallback == emptyMarker) {
                        firstCallback = new FoodStateSetter(23, firstFieldState);
                        composer.m0(firstCallback);
                    }
                    // The fourth argument is false here where kind 6 passes true, and the last
                    // flag word is 8 higher (8257464 against 8257456). The serving call below
                    // differs in the same way.
                    oj1.h(firstText, (ey1) firstCallback, firstModifier, false, false, null, MacroColors.NAME_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    String secondText = (String) secondFieldState.getValue();
                    ln2 keyboardOptions = new ln2(3, 0, 123);
                    va3 secondModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean secondChanged = composer.g(secondFieldState);
                    Object secondCallback = composer.Q();
                    if (secondChanged || secondCallback == emptyMarker) {
                        secondCallback = new FoodStateSetter(24, secondFieldState);
                        composer.m0(secondCallback);
                    }
                    oj1.h(secondText, (ey1) secondCallback, secondModifier, false, false, null, MacroColors.SERVING_LABEL, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                    xm4 rowPolicy = wm4.a(new vm(8.0F, true, new g(4)), bc4.j0, composer, 6);
                    int hashCode1 = Long.hashCode(composer.T);
                    lz3 scope1 = composer.m();
                    va3 columnModifier = cg0.T(composer, modifier);
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    fu5.e(setAlignment, composer, rowPolicy);
                    fu5.e(setScope, composer, scope1);
                    a60.u(hashCode1, composer, setHashCode, composer, setDefaults);
                    fu5.e(setModifier, composer, columnModifier);
                    zm4 weightFactory = zm4.a;
                    va3 weightModifier = weightFactory.b(modifier, 1.0F);
                    eu alignmentKey = bc4.Y;
                    u73 measurePolicy = bw.c(alignmentKey, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    lz3 scope2 = composer.m();
                    va3 proteinModifier = cg0.T(composer, weightModifier);
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    fu5.e(setAlignment, composer, measurePolicy);
                    fu5.e(setScope, composer, scope2);
                    a60.u(hashCode2, composer, setHashCode, composer, setDefaults);
                    fu5.e(setModifier, composer, proteinModifier);
                    String proteinText = (String) proteinState.getValue();
                    boolean proteinChanged = composer.g(proteinState);
                    Object proteinCallback = composer.Q();
                    if (proteinChanged || proteinCallback == emptyMarker) {
                        proteinCallback = new FoodStateSetter(25, proteinState);
                        composer.m0(proteinCallback);
                    }
                    // SavedFoodInputs.MacroInput replaces CreditCardIcon.MacroInput; the label,
                    // text, setter and the flag 6 follow the kind 6 pattern.
                    SavedFoodInputs.MacroInput("Protein", proteinText, (ey1) proteinCallback, composer, 6);
                    composer.q(true);
                    va3 carbsWeightModifier = weightFactory.b(modifier, 1.0F);
                    u73 carbsMeasurePolicy = bw.c(alignmentKey, false);
                    int hashCode3 = Long.hashCode(composer.T);
                    lz3 scope3 = composer.m();
                    va3 carbsModifier = cg0.T(composer, carbsWeightModifier);
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    fu5.e(setAlignment, composer, carbsMeasurePolicy);
                    fu5.e(setScope, composer, scope3);
                    a60.u(hashCode3, composer, setHashCode, composer, setDefaults);
                    fu5.e(setModifier, composer, carbsModifier);
                    String carbsText = (String) carbsState.getValue();
                    boolean carbsChanged = composer.g(carbsState);
                    Object carbsCallback = composer.Q();
                    if (carbsChanged || carbsCallback == emptyMarker) {
                        carbsCallback = new FoodStateSetter(26, carbsState);
                        composer.m0(carbsCallback);
                    }
                    SavedFoodInputs.MacroInput("Carbs", carbsText, (ey1) carbsCallback, composer, 6);
                    composer.q(true);
                    va3 fatsWeightModifier = weightFactory.b(modifier, 1.0F);
                    u73 fatsMeasurePolicy = bw.c(alignmentKey, false);
                    int hashCode4 = Long.hashCode(composer.T);
                    lz3 scope4 = composer.m();
                    va3 fatsModifier = cg0.T(composer, fatsWeightModifier);
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    fu5.e(setAlignment, composer, fatsMeasurePolicy);
                    fu5.e(setScope, composer, scope4);
                    a60.u(hashCode4, composer, setHashCode, composer, setDefaults);
                    fu5.e(setModifier, composer, fatsModifier);
                    String fatsText = (String) fatsState.getValue();
                    boolean fatsChanged = composer.g(fatsState);
                    Object fatsCallback = composer.Q();
                    if (fatsChanged || fatsCallback == emptyMarker) {
                        fatsCallback = new FoodStateSetter(27, fatsState);
                        composer.m0(fatsCallback);
                    }
                    SavedFoodInputs.MacroInput("Fats", fatsText, (ey1) fatsCallback, composer, 6);
                    sp0.u(composer, true, true, true);
                } else composer.W();
                return unit;
            }
            // Builds one FormSubmitAction, variant 1, holding onSave and all five states. It is
            // cached only against onSave: composer.g is never called on the states, so the cached
            // action keeps the same state objects until onSave changes or the marker returns.
            case 2: {
                ey1 onSave = (ey1) primaryValue;
                ne3 textState = (ne3) secondaryValue;
                ne3 numberState = (ne3) tertiaryValue;
                ne3 quaternaryState = (ne3) quaternaryField;
                ne3 quinaryState = (ne3) quinaryField;
                ne3 senaryState = (ne3) senaryField;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    boolean hasServing;
                    // The enabled flag is true only when h95.s0 returns false for the text state
                    // and o95.W yields a positive Integer for the number state. A null result
                    // counts as 0, so it leaves the flag false, as does 0; a result of 150 sets it
                    // true.
                    if (!h95.s0((String) textState.getValue())) {
                        Integer integer = o95.W((String) numberState.getValue());
                        hasServing = (integer != null ? integer.intValue() : 0) > 0;
                    } else hasServing = false;
                    boolean onSaveChanged = composer.g(onSave);
                    Object callback = composer.Q();
                    if (onSaveChanged || callback == emptyMarker) {
                        FormSubmitAction handler = new FormSubmitAction(onSave, textState, numberState, quaternaryState, quinaryState, senaryState, 1);
                        composer.m0(handler);
                        callback = handler;
                    }
                    // The flag is the third argument of if1.m. The cached action is cast to cy1
                    // here, so FormSubmitAction has to be a cy1.
                    if1.m((cy1) callback, null, hasServing, null, null, null, tc.r, composer, 100663296, 250);
                } else composer.W();
                return unit;
            }
            // Nutrient goal editor. It draws a padded column with a note built from the
            // definition's unit, a text field for titleState, three numeric fields for minimum,
            // target and limit, and a warning line when goal is null.
            case 3: {
                NutrientDefinition definition = (NutrientDefinition) primaryValue;
                ne3 titleState = (ne3) secondaryValue;
                NutrientGoal goal = (NutrientGoal) tertiaryValue;
                // The three bound states are declared as p75 but cast from ne3, so ne3 is
                // assignable to p75.
                p75 minimumState = (ne3) quaternaryField;
                p75 targetState = (ne3) quinaryField;
                p75 maximumState = (ne3) senaryField;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The column spacing is 10 here, against 8 in the food editors, and the
                    // modifier comes from cx0.u0 using cx0.q0(composer).
                    va3 paddedModifier = cx0.u0(modifier, cx0.q0(composer), true);
                    xg0 columnPolicy = wg0.a(new vm(10.0F, true, new g(4)), bc4.m0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    lz3 scope = composer.m();
                    va3 columnModifier = cg0.T(composer, paddedModifier);
                    pk0.i.getClass();
                    ml0 nodeFactory = ok0.b;
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    fu5.e(ok0.f, composer, columnPolicy);
                    fu5.e(ok0.e, composer, scope);
                    Integer integer = hashCode;
                    fu5.e(ok0.g, composer, integer);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, columnModifier);
                    // The note reads its unit from definition.getUnit(), and its text style comes
                    // from the l value of the kr5 that composer.k returns for mr5.a.
                    ui5.b(wi3.m("Daily values in ", definition.getUnit(), ". Set a target, an optional minimum or a limit. Blank removes that part. Earlier goals are kept."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(mr5.a)).l, composer, 0, 0, 131070);
                    String titleText = (String) titleState.getValue();
                    boolean titleChanged = composer.g(titleState);
                    Object titleCallback = composer.Q();
                    if (titleChanged || titleCallback == emptyMarker) {
                        titleCallback = new GoalStateSetter(5, titleState);
                        composer.m0(titleCallback);
                    }
                    oj1.h(titleText, (ey1) titleCallback, null, false, false, null, NutrientFieldLabels.DATE_LABEL, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    // The key 1092123493 is paired with the q(false) after the loop, around all
                    // three rows.
                    composer.c0(1092123493);
                    // The pairs are built in a fixed order, minimum, target and limit, so the
                    // fields appear in that order. Each pair's G element is the label and its X
                    // element the current text.
                    hw3[] metadataPairs = new hw3[3];
                    String minimumText = (String) minimumState.getValue();
                    metadataPairs[0] = new hw3("Daily minimum", minimumText);
                    String targetText = (String) targetState.getValue();
                    metadataPairs[1] = new hw3("Daily target", targetText);
                    String maximumText = (String) maximumState.getValue();
                    metadataPairs[2] = new hw3("Daily limit", maximumText);
                    // Iterates the List that cg0.Q returns for the three-element array.
                    for (hw3 pair : (List<hw3>) cg0.Q(metadataPairs)) {
                        String metadataKey = (String) pair.G;
                        String metadataValue = (String) pair.X;
                        // Uses | rather than ||, so composer.g runs for the key and all three
                        // states on every pass, even after an earlier call has returned true.
                        boolean changedAny = composer.g(metadataKey) | composer.g(minimumState) | composer.g(targetState) | composer.g(maximumState);
                        Object rowLambda = composer.Q();
                        p75 nextMaximum;
                        p75 nextMinimum;
                        p75 nextTarget;
                        if (!changedAny && rowLambda != emptyMarker) {
                            nextMaximum = maximumState;
                            nextMinimum = minimumState;
                            nextTarget = targetState;
                        } else {
                            nextMinimum = minimumState;
                            nextTarget = targetState;
                            nextMaximum = maximumState;
                            // SwitchLambda, variant 9, receives the row's label together with all
                            // three states. It is kept through composer.m0 the same way as the
                            // other callbacks.
                            rowLambda = new SwitchLambda(metadataKey, nextMinimum, nextTarget, nextMaximum, 9);
                            composer.m0(rowLambda);
                        }
                        // The label composable comes from s63.f0 with key 1670976403 around
                        // LabelText variant 21 for that row's label. Each row also gets ln2(9, 0,
                        // 123) as its keyboard options.
                        oj1.h(metadataValue, (ey1) rowLambda, null, false, false, null, s63.f0(1670976403, new LabelText(metadataKey, 21), composer), null, null, null, null, false, null, new ln2(9, 0, 123), null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224700);
                        minimumState = nextMinimum;
                        targetState = nextTarget;
                        maximumState = nextMaximum;
                    }
                    composer.q(false);
                    // A null goal draws the range warning, passing ((ng0) composer.k(pg0.a)).w as
                    // the third argument. Otherwise c0 gets -503476176 and nothing is drawn. Both
                    // paths end with q(false), and the following q(true) closes the column opened
                    // above.
                    if (goal == null) {
                        composer.c0(1092133181);
                        ui5.b("Use a valid date and floor ≤ target ≤ ceiling.", null, ((ng0) composer.k(pg0.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(mr5.a)).l, composer, 6, 0, 131066);
                    } else composer.c0(-503476176);
                    composer.q(false);
                    composer.q(true);
                } else composer.W();
                return unit;
            }
            // Two rows for one entry. The tc.k row is drawn only when onSelect is non-null and
            // form.c is 0. The tc.c row is always drawn, its modifier taking 52.0F through b.h.
            case 4: {
                ey1 onSelect = (ey1) secondaryValue;
                FormState form = (FormState) tertiaryValue;
                // form.d is read once, before the composer check, and is used by both expanded
                // computations.
                boolean formFlag = form.d;
                NutritionEntry entry = (NutritionEntry) quaternaryField;
                ey1 onRemove = (ey1) quinaryField;
                p75 expandedState = (ne3) senaryField;
                String title = (String) primaryValue;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The column is fill-width, with 20.0F and 10.0F passed to cg0.Z and a spacing
                    // of 6.
                    va3 paddedModifier = cg0.Z(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 20.0F, 10.0F);
                    xg0 columnPolicy = wg0.a(new vm(6.0F, true, new g(4)), bc4.m0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    lz3 scope = composer.m();
                    va3 columnModifier = cg0.T(composer, paddedModifier);
                    pk0.i.getClass();
                    ml0 nodeFactory = ok0.b;
                    composer.g0();
                    if (composer.S) composer.l(nodeFactory);
                    else composer.p0();
                    fu5.e(ok0.f, composer, columnPolicy);
                    fu5.e(ok0.e, composer, scope);
                    Integer integer = hashCode;
                    fu5.e(ok0.g, composer, integer);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, columnModifier);
                    // The two paths use keys 1518981991 and 1519185723, and each ends with
                    // q(false).
                    if (onSelect != null && form.c == 0) {
                        composer.c0(1518981991);
                        // True only when entry is non-null, expandedState holds true and form.d is
                        // false. With a null entry the && stops before the state is read. A null
                        // Boolean in the state would throw NullPointerException on unboxing.
                        boolean expanded = entry != null && (Boolean) expandedState.getValue() && !formFlag;
                        va3 rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // composer.i checks the entry and composer.g checks the callback; both run
                        // because | does not short-circuit.
                        boolean entryChanged = composer.i(entry) | composer.g(onSelect);
                        Object entryCallback = composer.Q();
                        if (entryChanged || entryCallback == emptyMarker) {
                            // EntryCallbackAction variant 0 pairs the entry with onSelect, and
                            // variant 1 below pairs it with onRemove. The entry may be null here.
                            entryCallback = new EntryCallbackAction(entry, onSelect, 0);
                            composer.m0(entryCallback);
                        }
                        tc.k((cy1) entryCallback, rowModifier, expanded, null, null, null, null, s63.o_2, composer, 805306416, 504);
                        composer.q(false);
                    } else {
                        composer.c0(1519185723);
                        composer.q(false);
                    }
                    // Recomputed with the same rule for the row that is always drawn.
                    boolean expanded = entry != null && (Boolean) expandedState.getValue() && !formFlag;
                    va3 rowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 52.0F, 0.0F, 2);
                    boolean entryChanged = composer.i(entry) | composer.g(onRemove);
                    Object entryCallback = composer.Q();
                    if (entryChanged || entryCallback == emptyMarker) {
                        entryCallback = new EntryCallbackAction(entry, onRemove, 1);
                        composer.m0(entryCallback);
                    }
                    // The row content is ScreenContentLambda variant 9, built from form, false,
                    // title and entry and wrapped by s63.f0 with key -237626121.
                    tc.c((cy1) entryCallback, rowModifier, expanded, null, null, null, null, null, s63.f0(-237626121, new ScreenContentLambda(form, false, title, entry, 9), composer), composer, 805306416, 504);
                    composer.q(true);
                } else composer.W();
                return unit;
            }
            // Profile body section. It draws a weight field filled from weightKg, an optional
            // milestone number, a note, activity and goal dropdowns with a hint between them, and
            // the title text when there is one.
            case 5: {
                Double weightKg = (Double) secondaryValue;
                ne3 weightState = (ne3) tertiaryValue;
                ne3 activityState = (ne3) quaternaryField;
                ne3 goalState = (ne3) quinaryField;
                String title = (String) primaryValue;
                BodyMeasurement measurement = (BodyMeasurement) senaryField;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    String weightText;
                    // A weight of 72.5 becomes "72.5" and 80.0 becomes "80.0", because
                    // String.valueOf keeps the decimal. A null becomes the empty string on the
                    // next line.
                    if (weightKg != null) weightText = String.valueOf(weightKg.doubleValue());
                    else weightText = null;
                    String empty = "";
                    String weightDisplay = weightText == null ? "" : weightText;
                    va3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    // This callback depends on no state, so it is rebuilt only when composer.Q
                    // returns the marker.
                    Object weightCallback = composer.Q();
                    if (weightCallback == emptyMarker) {
                        weightCallback = new IgnoredInput(5);
                        composer.m0(weightCallback);
                    }
                    // The trailing content is MeasurementText variant 0 around the measurement,
                    // made by s63.f0 with key 269129543. The measurement may be null.
                    oj1.h(weightDisplay, (ey1) weightCallback, fillModifier, false, true, null, tc.z, null, null, null, s63.f0(269129543, new MeasurementText(0, measurement), composer), false, null, null, null, true, 0, 0, null, null, composer, 1597872, 12583296, 8253352);
                    String weightValue = (String) weightState.getValue();
                    boolean weightChanged = composer.g(weightState);
                    Object weightLambda = composer.Q();
                    if (weightChanged || weightLambda == emptyMarker) {
                        weightLambda = new StateSetter(14, weightState);
                        composer.m0(weightLambda);
                    }
                    // StateSetter 14 writes the milestone text held in weightState, and true is
                    // the third argument of OptionalNumberInput.
                    ProfileInputs.OptionalNumberInput("Weight milestone (kg, optional)", weightValue, true, null, (ey1) weightLambda, composer, 390, 8);
                    zb1 typographyKey = mr5.a;
                    // typographyKey and contentColorKey are read through composer.k again for each
                    // later text line rather than reused.
                    mj5 typography = ((kr5) composer.k(typographyKey)).l;
                    zb1 contentColorKey = pg0.a;
                    ui5.b("Personalized targets set a bounded weight milestone when appropriate; otherwise your current weight is used as a maintenance milestone.", null, ((ng0) composer.k(contentColorKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131066);
                    String activityText = (String) activityState.getValue();
                    List activityOptions = ProfileInputs.ACTIVITY_OPTIONS;
                    ActivityLevels levels = ActivityLevels.INSTANCE;
                    Map<String, String> descriptions = levels.getDescriptions();
                    boolean activityChanged = composer.g(activityState);
                    Object activityCallback = composer.Q();
                    if (activityChanged || activityCallback == emptyMarker) {
                        activityCallback = new StateSetter(15, activityState);
                        composer.m0(activityCallback);
                    }
                    ProfileInputs.DropdownInput("Typical overall activity", activityText, activityOptions, descriptions, (ey1) activityCallback, composer, 6, 0);
                    // Looks up the current activity text in the description map, calling
                    // getDescriptions a second time. A missing entry gives the empty string, so
                    // the hint then starts with ". Include workouts".
                    String activityDescription = (String) levels.getDescriptions().get(activityState.getValue());
                    String activityHint = (activityDescription != null ? activityDescription : empty).concat(". Include workouts, daily movement, and physical work.");
                    mj5 hintTypography = ((kr5) composer.k(typographyKey)).l;
                    ui5.b(activityHint, null, ((ng0) composer.k(contentColorKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintTypography, composer, 0, 0, 131066);
                    String goalText = (String) goalState.getValue();
                    List goalOptions = ProfileInputs.GOAL_OPTIONS;
                    boolean goalChanged = composer.g(goalState);
                    Object goalCallback = composer.Q();
                    if (goalChanged || goalCallback == emptyMarker) {
                        goalCallback = new StateSetter(16, goalState);
                        composer.m0(goalCallback);
                    }
                    // The goal dropdown passes null where the activity dropdown passes
                    // descriptions, and 8 instead of 0 as its last argument.
                    ProfileInputs.DropdownInput("Goal", goalText, goalOptions, null, (ey1) goalCallback, composer, 6, 8);
                    // The null and non-null title paths pass keys 480686475 and 480686476 to c0,
                    // and each ends with q(false).
                    if (title == null) {
                        composer.c0(480686475);
                        composer.q(false);
                    } else {
                        composer.c0(480686476);
                        // The title uses the same l typography as the notes, but the w value of
                        // the ng0 from pg0.a where the notes use s.
                        mj5 titleTypography = ((kr5) composer.k(typographyKey)).l;
                        ui5.b(title, null, ((ng0) composer.k(contentColorKey)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleTypography, composer, 0, 0, 131066);
                        composer.q(false);
                    }
                } else composer.W();
                return unit;
            }
            case 6:
                // Kind 6 is drawn by buildContent, which reads the fields in the same order as
                // kind 1.
                return buildContent(composerArg, changedArg);
            case 7: {
                // Casts the six inputs and passes them to CreditCardIcon.ScannedProductForm with
                // if1.Q(24625) as the last argument. As in case 0, changedArg is only unboxed.
                ScannedProduct product = (ScannedProduct) tertiaryValue;
                String title = (String) primaryValue;
                ey1 onSelect = (ey1) quaternaryField;
                cy1 onRemove = (cy1) senaryField;
                String subtitle = (String) secondaryValue;
                ey1 onChange = (ey1) quinaryField;
                g02 composer = (g02) composerArg;
                ((Integer) changedArg).getClass();
                CreditCardIcon.ScannedProductForm(product, title, onSelect, onRemove, subtitle, onChange, composer, if1.Q(24625));
                return unit;
            }
            case 8: {
                AppSettings settings = (AppSettings) primaryValue;
                cy1 onTap = (cy1) senaryField;
                cy1 onToggle = (cy1) secondaryValue;
                cy1 onDismiss = (cy1) tertiaryValue;
                ey1 onChange = (ey1) quaternaryField;
                ActionHandler handler = (ActionHandler) quinaryField;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Rebuilds FormSubmitAction variant 4 when composer.i reports a change for
                    // settings or composer.g reports one for any of the four callbacks. handler is
                    // placed in the action but is not part of this check.
                    boolean handlersChanged = composer.i(settings) | composer.g(onTap) | composer.g(onToggle) | composer.g(onDismiss) | composer.g(onChange);
                    Object handlerLambda = composer.Q();
                    if (handlersChanged || handlerLambda == emptyMarker) {
                        FormSubmitAction handlers = new FormSubmitAction(settings, onTap, onToggle, onDismiss, onChange, handler, 4);
                        composer.m0(handlers);
                        handlerLambda = handlers;
                    }
                    cy1 labelAction = (cy1) handlerLambda;
                    // Draws one fixed text, styled with the i value of the kr5 returned for mr5.a,
                    // and 6 as its changed flags.
                    ui5.b("Alex", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(mr5.a)).i, composer, 6, 0, 131070);
                } else composer.W();
                return unit;
            }
            // Profile form. Five inputs are bound to the first five states through
            // ProfileStateSetter ids 20 to 24, followed by a validity check and a submit control
            // built with if1.a.
            default: {
                ne3 firstFieldState = (ne3) primaryValue;
                ne3 secondFieldState = (ne3) secondaryValue;
                ne3 thirdFieldState = (ne3) tertiaryValue;
                ne3 fourthFieldState = (ne3) quaternaryField;
                ne3 fifthFieldState = (ne3) quinaryField;
                vy1 onSubmit = (vy1) senaryField;
                g02 composer = (g02) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    String firstText = (String) firstFieldState.getValue();
                    boolean firstChanged = composer.g(firstFieldState);
                    Object firstCallback = composer.Q();
                    if (firstChanged || firstCallback == emptyMarker) {
                        firstCallback = new ProfileStateSetter(20, firstFieldState);
                        composer.m0(firstCallback);
                    }
                    EntryDefaults.LabeledInput("First name", firstText, (ey1) firstCallback, 0, null, null, composer, 6, 120);
                    String secondText = (String) secondFieldState.getValue();
                    boolean secondChanged = composer.g(secondFieldState);
                    Object secondCallback = composer.Q();
                    if (secondChanged || secondCallback == emptyMarker) {
                        secondCallback = new ProfileStateSetter(21, secondFieldState);
                        composer.m0(secondCallback);
                    }
                    EntryDefaults.LabeledInput("Last name", secondText, (ey1) secondCallback, 0, null, null, composer, 6, 120);
                    String thirdText = (String) thirdFieldState.getValue();
                    boolean thirdChanged = composer.g(thirdFieldState);
                    Object thirdCallback = composer.Q();
                    if (thirdChanged || thirdCallback == emptyMarker) {
                        thirdCallback = new ProfileStateSetter(22, thirdFieldState);
                        composer.m0(thirdCallback);
                    }
                    // Age and height pass 3 and 9 as the fourth argument with flags 24582 and 104,
                    // where the name fields pass 0 with 6 and 120.
                    EntryDefaults.LabeledInput("Age", thirdText, (ey1) thirdCallback, 3, null, null, composer, 24582, 104);
                    String fourthText = (String) fourthFieldState.getValue();
                    boolean fourthChanged = composer.g(fourthFieldState);
                    Object fourthCallback = composer.Q();
                    if (fourthChanged || fourthCallback == emptyMarker) {
                        fourthCallback = new ProfileStateSetter(23, fourthFieldState);
                        composer.m0(fourthCallback);
                    }
                    EntryDefaults.LabeledInput("Height (cm)", fourthText, (ey1) fourthCallback, 9, null, null, composer, 24582, 104);
                    String fifthText = (String) fifthFieldState.getValue();
                    boolean fifthChanged = composer.g(fifthFieldState);
                    Object fifthCallback = composer.Q();
                    if (fifthChanged || fifthCallback == emptyMarker) {
                        fifthCallback = new ProfileStateSetter(24, fifthFieldState);
                        composer.m0(fifthCallback);
                    }
                    // The fifth state goes to a choice input and plays no part in the validity
                    // check.
                    EntryDefaults.ChoiceInput(fifthText, (ey1) fifthCallback, composer, 0);
                    // Names must be non-blank, age 18..120 and height 100..250 cm.
                    boolean valid;
                    // Each name counts only if the text from h95.Q0 has length above zero. The age
                    // and height checks run only after both names pass.
                    if (h95.Q0((String) firstFieldState.getValue()).toString().length() > 0 && h95.Q0((String) secondFieldState.getValue()).toString().length() > 0) {
                        // An age of 17 fails, and 120 passes because the upper test is below 121.
                        // A null result from o95.W becomes 0 and fails.
                        Integer ageValue = o95.W((String) thirdFieldState.getValue());
                        int age;
                        if (ageValue != null) age = ageValue;
                        else age = 0;
                        if (18 <= age && age < 121) {
                            // Height is inclusive at both ends: 100.0 and 250.0 pass, 250.5 fails,
                            // and a null result from n95.V becomes 0.0 and fails.
                            Double heightValue = n95.V((String) fourthFieldState.getValue());
                            double height;
                            if (heightValue != null) height = heightValue;
                            else height = 0.0;
                            valid = 100.0 <= height && height <= 250.0;
                        } else valid = false;
                    } else valid = false;
                    va3 fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    // Rebuilt when onSubmit or any of the five states changes. All six composer.g
                    // calls run because | does not short-circuit.
                    boolean formChanged = composer.g(onSubmit) | composer.g(firstFieldState) | composer.g(secondFieldState) | composer.g(thirdFieldState) | composer.g(fourthFieldState) | composer.g(fifthFieldState);
                    Object formLambda = composer.Q();
                    if (formChanged || formLambda == emptyMarker) {
                        formLambda = new FormSubmitAction(onSubmit, firstFieldState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState, 5);
                        composer.m0(formLambda);
                    }
                    // valid is the third argument of if1.a, next to the fill-width modifier and
                    // StartBias.SUBMIT_CONTENT.
                    if1.a((cy1) formLambda, fillModifier, valid, null, null, null, null, StartBias.SUBMIT_CONTENT, composer, 100663344, 248);
                } else composer.W();
                return unit;
            }
        }
    }

    /**
     * title goes into primary and onSelect into secondary, matching the reads in case 4. A null
     * onSelect leaves the tc.k row out.
     */
    public ComposeContentLambda(ey1 onSelect, FormState form, NutritionEntry entry, ey1 onRemove, ne3 expandedState, String title) {
        kind = 4;
        secondary = onSelect;
        tertiary = form;
        this.quaternary = entry;
        this.quinary = onRemove;
        this.senary = expandedState;
        primary = title;
    }

    /**
     * product goes into tertiary and title into primary, matching the casts in case 7.
     */
    public ComposeContentLambda(ScannedProduct product, String title, ey1 onSelect, cy1 onRemove, String subtitle, ey1 onChange, int flags) {
        kind = 7;
        tertiary = product;
        primary = title;
        this.quaternary = onSelect;
        this.senary = onRemove;
        secondary = subtitle;
        this.quinary = onChange;
    }

    /**
     * weightKg may be null, in which case case 5 shows an empty weight field. The measurement goes
     * into senary for the field's trailing content.
     */
    public ComposeContentLambda(Double weightKg, ne3 weightState, ne3 activityState, ne3 goalState, String title, BodyMeasurement measurement) {
        kind = 5;
        secondary = weightKg;
        tertiary = weightState;
        this.quaternary = activityState;
        this.quinary = goalState;
        primary = title;
        this.senary = measurement;
    }

    /**
     * Used for every kind without a dedicated constructor, including 1, 2, 3, 6 and the default
     * branch. The caller has to place objects whose types match that kind's casts; kind 1, for
     * example, expects a SavedFood first and ne3 states in the other five fields.
     */
    public ComposeContentLambda(Object primaryArg, ne3 textState, Object tertiaryArg, ne3 quaternaryState, ne3 quinaryState, Object senaryArg, int caseKind) {
        kind = caseKind;
        primary = primaryArg;
        secondary = textState;
        tertiary = tertiaryArg;
        quaternary = quaternaryState;
        quinary = quinaryState;
        senary = senaryArg;
    }

    /**
     * label goes into tertiary and items into quaternary, which is where case 0 reads them.
     */
    public ComposeContentLambda(String title, String subtitle, List items, qa0 options, String label, cy1 onClick, int flags) {
        kind = 0;
        primary = title;
        secondary = subtitle;
        this.quaternary = items;
        this.quinary = options;
        tertiary = label;
        this.senary = onClick;
    }
}
