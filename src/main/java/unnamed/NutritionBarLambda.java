/*
 * Supplies the content for one of thirty fixed UI branches chosen by id, each called with a g02
 * composer and an Integer change mask. Every branch passes composer.T bit 0 of the mask and
 * whether the low two bits differ from 2. When T returns true the branch emits its content;
 * otherwise it calls W and emits nothing. Most branches emit one fixed text through ui5.b or one
 * icon with a description through k72.a. Id 18 wraps an icon in a layout node, and id 20 builds
 * and caches a vector icon. Every branch returns xs5.a.
 */
package unnamed;

import java.util.ArrayList;

public final class NutritionBarLambda implements sy1 {
    public final int id;

    public NutritionBarLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // Ids 0 to 28 each have a branch; any other id, negatives included, takes the default
        // branch and renders the next-week icon.
        switch (this.id) {
            case 0:
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                // Worked cases: changed = 1 passes (1, true); changed = 2 passes (0, false);
                // changed = 6 also passes (0, false), since 6 & 3 is 2.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Fixed text with null or zero for every other option; 6 and 262142 are the
                    // pair most text branches pass.
                    ui5.b("Read a nutrition label", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // On the skip path ui5.b is not called at all, yet the branch still returns
                    // xs5.a.
                    composer.W();
                }
                // Both paths return the same xs5.a, so a caller cannot tell a skipped branch from
                // an emitting one by the result.
                return xs5.a;
            case 1:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Replace all data?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 2:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The only text branch that passes 0 where the others pass 6.
                    ui5.b("Importing this backup will replace your current profile, readings, logs, and custom foods/meals/exercises with the file's contents. Settings (including AI keys) are replaced when the backup includes them. This can't be undone.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 3:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Icon from s63.E() described as "Cancel"; id 19 makes the identical call.
                    k72.a(s63.E(), "Cancel", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 4:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Carbs", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 5:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Meal name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 6:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Fats", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 7:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("e.g. Breakfast", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 8:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Passes field w of the ng0 read through composer.k(pg0.a) as the fourth
                    // argument, where the other icons pass 0L, and 4 as the last argument instead
                    // of 12.
                    k72.a(cq5.t(), "Remove", null, ((ng0) composer.k(pg0.a)).w, composer, 48, 4);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 9:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    k72.a(zl4.w(), "Edit ingredients", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 10:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Passes field g of the kr5 read through composer.k(mr5.a) instead of null,
                    // and 131070 in place of 262142; the string is the Unicode minus sign, not a
                    // hyphen.
                    ui5.b("\u2212", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(mr5.a)).g, composer, 6, 0, 131070);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 11:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as the minus branch, with a plain plus sign.
                    ui5.b("+", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((kr5) composer.k(mr5.a)).g, composer, 6, 0, 131070);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 12:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Add food", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 13:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Food name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 14:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Calories (1 serving)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 15:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Protein", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 16:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Search", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 17:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Repeats id 5's call exactly, so either id yields identical content.
                    ui5.b("Meal name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 18:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Emits a layout node that holds the icon
                    u73 measurePolicy = bw.c(bc4.e0, false);
                    // Key hash derived from the composer's T field and stored into the node as an
                    // Integer.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    lz3 localMap = composer.m();
                    va3 modifier = cg0.T(composer, sa3.a);
                    ml0 nodeFactory = ok0.b;
                    // Opens the node that q(true) closes after the child icon is emitted.
                    composer.g0();
                    // When S is set, the node is created through l with ok0.b; otherwise p0 is
                    // called and the factory is not used.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Each fu5.e call writes one value into the node under an ok0 key: policy,
                    // local map, key hash and modifier; fu5.d with ok0.h sits between the hash and
                    // the modifier.
                    fu5.e(ok0.f, composer, measurePolicy);
                    fu5.e(ok0.e, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    fu5.e(ok0.g, composer, keyHash);
                    fu5.d(composer, ok0.h);
                    fu5.e(ok0.d, composer, modifier);
                    // Child icon from ue2.k() with no description, passing field a of the ng0 from
                    // composer.k(pg0.a) as the fourth argument.
                    k72.a(ue2.k(), null, null, ((ng0) composer.k(pg0.a)).a, composer, 48, 4);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 19:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    k72.a(s63.E(), "Cancel", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 20:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Builds the chevron vector once and caches it
                    l92 chevronLeft = cg0.M;
                    // The cache is the static field cg0.M, and a null there is the only case that
                    // builds.
                    if (chevronLeft == null) {
                        // The name and four 24.0 sizes configure the builder; every absolute
                        // coordinate in the path below lies inside that 24 by 24 range.
                        k92 builder = new k92("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = jx5.a;
                        v55 fill = new v55(ig0.b);
                        // Seven entries are appended in order, ending with fy3.c; the 32 only sets
                        // the ArrayList's initial capacity.
                        ArrayList path = new ArrayList<>(32);
                        path.add(new jy3(15.41F, 7.41F));
                        path.add(new iy3(14.0F, 6.0F));
                        path.add(new qy3(-6.0F, 6.0F));
                        path.add(new qy3(6.0F, 6.0F));
                        path.add(new qy3(1.41F, -1.41F));
                        path.add(new iy3(10.83F, 12.0F));
                        path.add(fy3.c);
                        // Adds the path with a fill built from ig0.b; b() then produces the
                        // finished vector that is stored in cg0.M.
                        k92.a(builder, path, 0, fill);
                        chevronLeft = builder.b();
                        cg0.M = chevronLeft;
                    }
                    k72.a(chevronLeft, "Previous nutrition day", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 21:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Find nutrient", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 22:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Effective date \u00b7 YYYY-MM-DD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 23:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Next-day icon comes from j66.t(), while the previous-day branch builds its
                    // own vector instead of calling a helper.
                    k72.a(j66.t(), "Next nutrition day", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 24:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Find a nutrient", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 25:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("All nutrients", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 26:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Jump to today", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 27:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("App settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return xs5.a;
            case 28:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Previous-week icon from pj1.A(); the default branch pairs it with qj1.B()
                    // for the next week.
                    k72.a(pj1.A(), "Previous diary week", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
            default:
                composer = (g02) obj;
                changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    k72.a(qj1.B(), "Next diary week", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return xs5.a;
        }
    }
}
