/*
 * Renders one of two sections for a NutritionLibraryItem, chosen by variant. Variant 0 shows a
 * title, "Ingredients" for recipes and "Nutrition" otherwise, with a fixed hint about editing
 * rows. Any other variant shows the item's preparation text through ui5.b in a style taken from
 * the composer. When h95.s0 accepts that text, a placeholder sentence is shown instead.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionLibraryItem;

public final class NutritionItemContent implements ty1 {
    public final int variant;
    public final NutritionLibraryItem item;

    public NutritionItemContent(NutritionLibraryItem nutritionLibraryItem, int variant) {
        this.variant = variant;
        this.item = nutritionLibraryItem;
    }

    @Override // unnamed.ty1
    public final Object e(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        xs5 unit = xs5.a;
        boolean z = false;
        NutritionLibraryItem nutritionLibraryItem = this.item;
        switch (i) {
            case 0:
                kr2 scope = (kr2) obj;
                g02 composer = (g02) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws on a null scope before anything is drawn.
                scope.getClass();
                // The third argument is an Integer flag word. (flags & 17) != 16 and bit 0 go to
                // composer.T. For example, flags 16 gives T(0, false), and only composer.W() runs.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.T(intValue & 1, z)) {
                    // getRecipe() chooses the heading; the hint text is the same for both
                    // headings.
                    NutritionScreensKt.ScreenTitle(nutritionLibraryItem.getRecipe() ? "Ingredients" : "Nutrition", "Edit a row to change its amount or nutrient values.", composer, 48, 0);
                } else {
                    composer.W();
                }
                return unit;
            default:
                kr2 scope2 = (kr2) obj;
                g02 composer2 = (g02) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer2.T(intValue2 & 1, z)) {
                    String preparation = nutritionLibraryItem.getPreparation();
                    ui5.b(h95.s0(preparation) ? "No preparation instructions saved. Add them in Edit recipe." : preparation, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer2.k(mr5.a)).k, composer2, 0, 0, 131070);
                } else {
                    composer2.W();
                }
                return unit;
        }
    }
}
