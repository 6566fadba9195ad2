/*
 * Supplies small pieces of dialog and form content, text or icons, as one sy1 whose kind picks
 * what p draws. Each of the 30 branches, cases 0 to 28 plus default, casts the first argument to
 * the composer and the second to the Integer change bits and checks them with composer.T. The
 * branch then either draws its piece, using ui5.b for text or k72.a for an icon, or calls
 * composer.W. ComposeHostView.a calls p with 0 as the bits when its content is an instance of this
 * class.
 */
package unnamed;

import java.util.ArrayList;

public final class PromptContent implements sy1 {
    /**
     * Fixed at construction. Any value outside 0..28, negative ones included, falls to the default
     * branch.
     */
    public final int kind;

    public PromptContent(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns xs5.a whatever it drew. A second argument that is not an Integer fails
     * the cast, and a null one fails when it is unboxed.
     */
    @Override
    public final Object p(Object obj, Object obj2) {
        xs5 unit = xs5.a;
        // The switch is evaluated once per call on the stored kind. No branch falls through,
        // because each one ends in a return.
        switch (kind) {
            case 0: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two bits of changed are binary
                // 10: changed 0 or 3 gives true, and 2 gives false. The first argument is the low
                // bit, which is 0 for both 0 and 2. ComposeHostView passes 0, so (0 & 3) != 2
                // holds there.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The text branches pass composer, 6, 0, 262142, except cases 16 and 18, which
                    // pass 0 in place of 6. When adding a branch, copy the flags of the branch
                    // whose shape you follow.
                    ui5.b("Servings in the whole recipe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 1: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Clear your plate?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 2: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("This removes the unfinished plate. Your diary and saved recipes are kept.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 3: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Search your library", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Kinds 4 and 6 draw the same text, and so do kinds 5 and 7, so editing one string
            // leaves its twin unchanged.
            case 4: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Password required", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Same text as kind 4, kept in a separate branch.
            case 6: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Password required", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 7: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 8: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("OpenAI API key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 9: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("sk-\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 10: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Search previous meals", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 11: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Kinds 11 and 14 pass null where kinds 13, 20 and 22 pass a string, and all
                    // icon branches except 13 pass 0L as the fourth value.
                    k72.a(nj1.y(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 12: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Current weight (kg)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 13: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // This is the only branch that reads its fourth value from composer.k(pg0.a).w
                    // instead of passing 0L, and it ends with 4 where the other icon branches use
                    // 12.
                    k72.a(jr5.A(), "Delete reading", null, ((ng0) composer.k(pg0.a)).w, composer, 48, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 14: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    k72.a(tx.k(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 15: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("FreeScale not installed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 16: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Like kind 18, this long sentence passes 0 instead of 6 as the first flag
                    // after composer.
                    ui5.b("Install FreeScale to pull the latest scale reading into this form. Open the FreeScale page to download it, then come back and try again.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 17: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Leave conversation?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 18: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Same flag pattern as kind 16: 0, 0, 262142.
                    ui5.b("You can keep this chat for next time, or clear it and start fresh when you open the coach again.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 19: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Progress Coach", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 20: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The icon comes from cq5.r() on each draw; only kind 22 caches its icon.
                    k72.a(cq5.r(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 21: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Ask about your trends, macros, or body comp\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 22: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The send icon is built once and cached.
                    l92 icon = xh1.e;
                    // xh1.e is a shared static slot. The first draw of kind 22 builds the icon and
                    // stores it there, and later draws from any instance reuse it. Edits to the
                    // path below therefore show only while the slot is still empty.
                    if (icon == null) {
                        // The four 24.0F sizes should stay in step with the coordinates below,
                        // whose absolute points lie between 2 and 23.
                        k92 builder = new k92("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = jx5.a;
                        v55 fill = new v55(ig0.b);
                        // Seven entries are added, so this list never reaches its initial capacity
                        // of 32.
                        ArrayList pathData = new ArrayList<>(32);
                        pathData.add(new jy3(2.01F, 21.0F));
                        pathData.add(new iy3(23.0F, 12.0F));
                        pathData.add(new iy3(2.01F, 3.0F));
                        pathData.add(new iy3(2.0F, 10.0F));
                        pathData.add(new qy3(15.0F, 2.0F));
                        pathData.add(new qy3(-15.0F, 2.0F));
                        // fy3.c is a shared constant that ends the list; all seven entries then go
                        // to k92.a together with 0 and the fill.
                        pathData.add(fy3.c);
                        k92.a(builder, pathData, 0, fill);
                        // b() is called only after k92.a has received the path, so the icon stored
                        // next includes it.
                        icon = builder.b();
                        xh1.e = icon;
                    }
                    // icon now holds either the icon just built or the cached one, and "Send" is
                    // passed along with it.
                    k72.a(icon, "Send", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 23: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Whole recipe weight (g, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 24: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Prep minutes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 25: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Cook minutes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 26: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Recipe link (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 27: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Preparation instructions", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 28: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Request another region", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
            // Catches every kind not listed, so a new constant added without its own case would
            // show this text without any error.
            default: {
                g02 composer = (g02) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    ui5.b("Region or country", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
