/*
 * Draws one entry of a per-nutrient breakdown list. For the item at index it shows the dish name
 * and the amount with the definition's unit, then a full-width bar for the amount's share of the
 * day's total, then a percent label. The list passes the entry, its index, the composer and change
 * bits to j. The row data itself comes from $items at that index, and the entry only feeds the
 * change bits.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.Nutrients;

import java.util.List;

public final class NutrientBreakdownItem implements ItemContentFunction {
    /**
     * Each element is an hw3 whose G is a FoodLog and whose X is a Number amount; index must lie
     * within this list or get throws.
     */
    public final List $items;
    public final Nutrients.Day $day;
    public final long $textSize;
    public final t93 $color;
    public final NutrientDefinition $definition;

    public NutrientBreakdownItem(List items, Nutrients.Day day, long textSize, t93 color, NutrientDefinition definition) {
        this.$items = items;
        this.$day = day;
        this.$textSize = textSize;
        this.$color = color;
        this.$definition = definition;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        DiaryEntry entry = (DiaryEntry) obj;
        int index = ((Number) obj2).intValue();
        g02 composer = (g02) obj3;
        int $dirty = ((Number) obj4).intValue();
        int i;
        // While bit 6 or bit 48 is unset, composer.g(entry) picks 4 or 2 and composer.e(index)
        // picks 32 or 16, which are or-ed in.
        if ((6 & $dirty) == 0) {
            i = (composer.g(entry) ? 4 : 2) | $dirty;
        } else {
            i = $dirty;
        }
        if ((48 & $dirty) == 0) {
            i |= composer.e(index) ? 32 : 16;
        }
        // 147 is 128 + 16 + 2 + 1, and 146 is the same without the low bit. The second argument is
        // false only when bits 128, 16 and 2 are set and bit 1 is not; for example, i = 146 gives
        // false.
        if (composer.T(i & 1, (i & 147) != 146)) {
            hw3 pair = (hw3) this.$items.get(index);
            composer.c0(1337305507);
            FoodLog log = (FoodLog) pair.G;
            double amount = ((Number) pair.X).doubleValue();
            xg0 columnPolicy = wg0.a(new vm(6.0F, true, new g(4)), bc4.m0, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            lz3 columnLocals = composer.m();
            sa3 modifier = sa3.a;
            va3 columnModifier = cg0.T(composer, modifier);
            ml0 nodeFactory = ok0.b;
            // The column here and the row below take the same steps in the same order: g0, then
            // l(nodeFactory) or p0 depending on composer.S, then the five updates. The row reuses
            // the column's update objects with its own values.
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            o policyUpdate = ok0.f;
            fu5.e(policyUpdate, composer, columnPolicy);
            o localsUpdate = ok0.e;
            fu5.e(localsUpdate, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            o keyUpdate = ok0.g;
            fu5.e(keyUpdate, composer, columnKeyValue);
            ac nodeHook = ok0.h;
            fu5.d(composer, nodeHook);
            o modifierUpdate = ok0.d;
            fu5.e(modifierUpdate, composer, columnModifier);

            // Dish name and amount share one row.
            xm4 rowPolicy = wm4.a(xm.a, bc4.j0, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            lz3 rowLocals = composer.m();
            va3 rowModifier = cg0.T(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            fu5.e(policyUpdate, composer, rowPolicy);
            fu5.e(localsUpdate, composer, rowLocals);
            a60.u(rowKey, composer, keyUpdate, composer, nodeHook);
            fu5.e(modifierUpdate, composer, rowModifier);
            String dishName = log.getDishName();
            fq2 weight = new fq2(1.0F, true);
            zb1 typography = mr5.a;
            ui5.b(dishName, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(typography)).i, composer, 0, 0, 131068);
            ui5.b(on3.i(amount) + " " + this.$definition.getUnit(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((kr5) composer.k(typography)).k, composer, 0, 0, 131070);
            composer.q(true);

            // Share of the day's known total, clamped to 0..1.
            Nutrients.Day day = this.$day;
            Double total = day.getTotal();
            // A null or zero total leaves fraction at 0, so the division is never reached. An
            // amount of 30 with a total of 120 gives 0.25.
            double knownTotal = total != null ? total.doubleValue() : 0.0;
            float fraction = 0.0F;
            if (knownTotal > 0.0) {
                Double currentTotal = day.getTotal();
                fraction = rd1.n((float) (amount / currentTotal), 0.0F, 1.0F);
            }
            // A new oj3 is made only when composer.d(fraction) is true or the slot holds wk0.a;
            // otherwise the object stored on an earlier pass is reused.
            boolean fractionChanged = composer.d(fraction);
            Object remembered = composer.Q();
            if (fractionChanged || remembered == wk0.a) {
                remembered = new oj3(fraction);
                composer.m0(remembered);
            }
            Action progress = (Action) remembered;
            va3 fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            long trackColor = this.$color.d;
            g74.b(progress, fullWidth, this.$textSize, trackColor, 0, 0.0F, null, composer, 48, 112);
            // For fraction 0.25 the value passed to s63.h0 is 25.0F, which wi3.h combines with the
            // suffix.
            ui5.b(wi3.h(s63.h0(fraction * 100.0F), "% of known total"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((kr5) composer.k(typography)).o, composer, 0, 0, 131070);
            // Keep the closing calls balanced with the openings: two q(true) calls for the two g0
            // openings, and one q(false) for c0.
            composer.q(true);
            composer.q(false);
        } else {
            composer.W();
        }
        return xs5.a;
    }
}
