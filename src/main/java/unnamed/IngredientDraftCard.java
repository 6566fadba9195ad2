/*
 * Draws one ingredient draft as a card inside the p callback, where p1 is the composer and p2 an
 * int flag. Four layout nodes are opened with composer.g0 and matched by four composer.q(true)
 * calls. The card holds a header, an actions node and optional details. The header holds an
 * avatar, a text node (name, macro summary, calcium line) and a text field. Callbacks and the
 * expanded flag are cached in the composer and rebuilt only when their keys change or their slot
 * holds wk0.a.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.IngredientDraft;

public final class IngredientDraftCard implements sy1 {

    /**
     * These fields are set once by the constructor and read on every p call. $index selects the
     * $labels entry that the field shows and that both callbacks receive.
     */
    public final IngredientDraft $draft;
    public final e55 $labels;
    public final int $index;
    public final boolean $enabled;
    public final e55 $selectedItems;
    public final DiaryColors $layout;

    public IngredientDraftCard(IngredientDraft ingredientDraft, e55 labels, int index, boolean enabled, e55 selectedItems, DiaryColors diaryColors) {
        this.$draft = ingredientDraft;
        this.$labels = labels;
        this.$index = index;
        this.$enabled = enabled;
        this.$selectedItems = selectedItems;
        this.$layout = diaryColors;
    }

        @Override
        public final Object p(Object p1, Object p2) {
            final g02 composer = (g02) p1;
            final int changed = ((Number) p2).intValue();
            // The second argument is false only when the low two bits of changed are exactly 2, as
            // with 2 or 6. The else branch calls composer.W, and both paths return xs5.a.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                sa3 modifier = sa3.a;
                va3 paddedModifier = cg0.Y(modifier, 12.0F);
                vm cardArrangement = new vm(6.0F, true, new g(4));
                cu startAlignment = bc4.m0;
                xg0 cardPolicy = wg0.a(cardArrangement, startAlignment, composer, 6);
                // Before each node's g0 call, the code takes Long.hashCode of composer.T and the
                // locals from composer.m, then passes both to the setters below.
                int cardHash = Long.hashCode(composer.T);
                lz3 cardLocals = composer.m();
                va3 cardModifier = cg0.T(composer, paddedModifier);
                pk0.i.getClass();
                ml0 nodeFactory = ok0.b;
                composer.g0();
                // When composer.S is true, a node is built from ok0.b through composer.l;
                // otherwise composer.p0 is called. Every later node repeats this choice.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                // The setters are read once and reused for every node, always in the order policy,
                // locals, hash, modifier. Later nodes do the hash step with a60.u, using the same
                // setHash and hashUpdate.
                o setPolicy = ok0.f;
                fu5.e(setPolicy, composer, cardPolicy);
                o setLocals = ok0.e;
                fu5.e(setLocals, composer, cardLocals);
                Integer cardHashKey = cardHash;
                o setHash = ok0.g;
                fu5.e(setHash, composer, cardHashKey);
                ac hashUpdate = ok0.h;
                fu5.d(composer, hashUpdate);
                o setModifier = ok0.d;
                fu5.e(setModifier, composer, cardModifier);
                du centerAlignment = bc4.k0;
                xm4 headerPolicy = wm4.a(new vm(10.0F, true, new g(4)), centerAlignment, composer, 54);
                int headerHash = Long.hashCode(composer.T);
                lz3 headerLocals = composer.m();
                va3 headerModifier = cg0.T(composer, modifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                fu5.e(setPolicy, composer, headerPolicy);
                fu5.e(setLocals, composer, headerLocals);
                a60.u(headerHash, composer, setHash, composer, hashUpdate);
                fu5.e(setModifier, composer, headerModifier);
                IngredientDraft draft = this.$draft;
                IngredientAvatar.render(draft.getName(), null, composer, 0, 2);
                fq2 weightModifier = new fq2(1.0F, true);
                xg0 textPolicy = wg0.a(xm.c, startAlignment, composer, 0);
                int textHash = Long.hashCode(composer.T);
                lz3 textLocals = composer.m();
                va3 textModifier = cg0.T(composer, weightModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                fu5.e(setPolicy, composer, textPolicy);
                fu5.e(setLocals, composer, textLocals);
                a60.u(textHash, composer, setHash, composer, hashUpdate);
                fu5.e(setModifier, composer, textModifier);
                String name = draft.getName();
                zb1 localTypography = mr5.a;
                ui5.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(localTypography)).j, composer, 0, 0, 131070);
                // With integer getters, 420 calories, 30 protein, 12 fats, 40 carbs and 250 g give
                // 420 kcal  30P  12F  40C, a middle dot, then 250 g.
                String summaryText = draft.getCalories() + " kcal  " + draft.getProtein() + "P  " + draft.getFats() + "F  "
                        + draft.getCarbs() + "C \u00b7 " + draft.getWeightG() + " g";
                mj5 summaryStyle = ((kr5) composer.k(localTypography)).l;
                DiaryColors colors = this.$layout;
                ui5.b(summaryText, null, colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                // A null from get("calcium") gives the unknown text. Otherwise 250 g at 120 per
                // 100 g becomes 2.5 × 120 = 300 before NumberFormats.format. Dividing by 100.0
                // keeps the fraction, where 250 / 100 would give 2.
                Double calciumPer100 = (Double) draft.getNutrientsPer100().get("calcium");
                Number calcium;
                if (calciumPer100 != null) {
                    double per100 = calciumPer100;
                    // scale the per-100 g value to the draft's weight
                    calcium = draft.getWeightG() / 100.0 * per100;
                } else {
                    calcium = null;
                }
                String calciumText = calcium != null ? wi3.m("Calcium \u2248 ", NumberFormats.format(calcium.doubleValue()), " mg")
                        : "Calcium unknown";
                mj5 calciumStyle = ((kr5) composer.k(localTypography)).o;
                ui5.b(calciumText, null, colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, calciumStyle, composer, 0, 0, 131066);
                composer.q(true);
                e55 labels = this.$labels;
                int index = this.$index;
                String label = (String) labels.get(index);
                // The field and the remove button are enabled when $enabled is true.
                boolean enabled = this.$enabled;
                va3 fieldModifier = androidx.compose.foundation.layout.b.r(modifier, 78.0F);
                ln2 keyboardOptions = new ln2(3, 0, 123);
                // The non-short-circuit | runs every key check on each pass. The callback is
                // rebuilt when any check is true or the slot holds wk0.a.
                boolean inputKeysChanged = composer.g(labels) | composer.e(index);
                e55 selectedItems = this.$selectedItems;
                boolean onChangeStale = inputKeysChanged | composer.g(selectedItems) | composer.g(draft);
                Object onValueChange = composer.Q();
                tg emptyValue = wk0.a;
                if (onChangeStale || onValueChange == emptyValue) {
                    onValueChange = new DraftTextChange(labels, index, selectedItems, draft);
                    composer.m0(onValueChange);
                }
                oj1.h(label, (ey1) onValueChange, fieldModifier, enabled, false, null, IngredientDraftCardSingletons.fieldLabel, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0,
                        null, null, composer, 1573248, 12779520, 8224688);
                composer.q(true);
                // The expanded flag is keyed on the draft name alone, so other draft fields do not
                // trigger a rebuild. When that check is true or the slot holds wk0.a, a fresh
                // qj1.X(Boolean.FALSE) replaces it.
                boolean nameChanged = composer.g(draft.getName());
                Object expandedValue = composer.Q();
                if (nameChanged || expandedValue == emptyValue) {
                    expandedValue = qj1.X(Boolean.FALSE);
                    composer.m0(expandedValue);
                }
                p75 expanded = (ne3) expandedValue;
                // This node opens after the header's q(true), so the buttons are siblings of the
                // header rather than part of it.
                xm4 actionsPolicy = wm4.a(xm.a, bc4.j0, composer, 0);
                int actionsHash = Long.hashCode(composer.T);
                lz3 actionsLocals = composer.m();
                va3 actionsModifier = cg0.T(composer, modifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                fu5.e(setPolicy, composer, actionsPolicy);
                fu5.e(setLocals, composer, actionsLocals);
                a60.u(actionsHash, composer, setHash, composer, hashUpdate);
                fu5.e(setModifier, composer, actionsModifier);
                // The toggle callback and its ToggleIconContent hold the same expanded object, and
                // the callback is cached on expanded alone.
                boolean expandedChanged = composer.g(expanded);
                Object onToggle = composer.Q();
                if (expandedChanged || onToggle == emptyValue) {
                    onToggle = new z1(1, expanded);
                    composer.m0(onToggle);
                }
                tc.m((cy1) onToggle, null, false, null, null, null, s63.f0(-816688258, new ToggleIconContent(0, expanded), composer), composer, 805306368, 510);
                boolean removeKeysChanged = composer.g(selectedItems) | composer.e(index) | composer.g(labels);
                Object onRemove = composer.Q();
                if (removeKeysChanged || onRemove == emptyValue) {
                    onRemove = new RemoveDraftClick(selectedItems, index, labels, 0);
                    composer.m0(onRemove);
                }
                // The remove button gets enabled where the toggle button passes false, so only
                // removal follows $enabled.
                tc.m((cy1) onRemove, null, enabled, null, null, null, IngredientDraftCardSingletons.removeContent, composer, 805306368, 506);
                composer.q(true);
                // Each branch calls composer.c0 with its own constant before the shared q(false),
                // and only the true branch shows DraftDetails. The last q(true) matches the card's
                // g0.
                if ((Boolean) expanded.getValue()) {
                    composer.c0(-642134197);
                    DraftDetails.show(cg0.P(draft), composer, 0);
                } else {
                    composer.c0(1568711932);
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.W();
            }
            return xs5.a;
    }
}
