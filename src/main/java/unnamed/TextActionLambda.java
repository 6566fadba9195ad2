/*
 * Holds many small composable bodies in one class and picks one by the index set at construction.
 * invoke takes the composer from p2 and an Integer change mask from p3. Each branch passes the
 * mask's low bit and a test on other bits to $composer_0.T, draws its content when T returns true,
 * and otherwise calls W. Most branches draw a text button or a screen title with fixed wording;
 * index 8 alone reads p1, as a FoodIcon drawn as a coloured bar. Every call returns xs5.a whatever
 * the branch.
 */
package unnamed;

/**
 * Only index 8 casts p1, so callers may pass any value as p1 for the other indexes.
 */
public final class TextActionLambda implements ComposableFunction {
    /**
     * Set once in the constructor and never changed, so one instance always draws the same
     * content.
     */
    public final int index;

    public TextActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.index;
        // aut is returned after every branch, including those that only call W, so the result
        // never depends on what was drawn.
        Object aut = xs5.a;
        g02 $composer_0;
        int $changed_0;
        switch (i) {
            // p2 must be a g02 and p3 a non-null Integer. A wrong type throws ClassCastException
            // and a null p3 throws NullPointerException on unboxing, and the same holds in every
            // branch.
            case 0: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                // Mask 0x11 keeps bits 1 and 16, and the test is false only when bit 16 is set and
                // bit 1 is clear. Changed 16 gives 16 & 17 = 16, so false is passed; changed 17
                // gives 17 and changed 0 gives 0, both passing true. The low bit goes to T
                // separately as changed & 1.
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // The label is the first argument, and the trailing 6, 0 and 262142 repeat
                    // unchanged in every button that leaves colour and style null.
                    TextButtonKt.TextButton0("Explore weight trend", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    // Reached only when T returned false; this branch then draws nothing.
                    $composer_0.W();
                }
                break;
            }
            case 1: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 2: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Back to gains", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            // Indexes 3 and 5 both show "Enter barcode instead" as separate literals, so editing
            // one leaves the other unchanged.
            case 3: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Enter barcode instead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 4: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Allow camera", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 5: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Enter barcode instead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 6: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Look up", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 7: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Use camera instead", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 8: {
                // The only branch that casts p1; any non-FoodIcon p1 throws ClassCastException
                // here.
                FoodIcon icon = (FoodIcon) p1;
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                // Mark the icon argument as changed or unchanged when the caller did not say
                if (($changed_0 & 6) == 0) {
                    // Example: changed 0 has no bits in 6, so it becomes 4 when g returns true or
                    // 2 when it returns false. Changed 2 or 4 already has a bit in 6 and is kept
                    // as is.
                    $changed_0 |= $composer_0.g(icon) ? 4 : 2;
                }
                // Mask 0x13 adds bit 2 to the earlier mask, so the test is false only when bits 2
                // and 16 are set and bit 1 is clear. Changed 18 gives 18 & 19 = 18 and passes
                // false. Changed 0, already turned into 2 or 4 above, gives 2 or 4 and passes
                // true.
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x13) != 18)) {
                    // The modifier is built innermost first: Paddings.padding on the base modifier
                    // with 0.0F, Dimens.verticalPadding and 1, then b.e with 1.0F, then b.g with
                    // Dimens.barHeight, then a background using icon.color and AppShapes.barShape.
                    // Each call takes the previous result as its input, so reordering them changes
                    // the chain.
                    PlainBox.draw(Backgrounds.background(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(Paddings.padding(BaseModifier.INSTANCE,
                            0.0F, Dimens.verticalPadding, 1), 1.0F), Dimens.barHeight), icon.color, AppShapes.barShape), $composer_0, 0);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 9: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 10: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Continue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 11: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // The only branch that draws an illustration instead of text; it passes 0 as
                    // the first argument.
                    EmptyIllustrations.ClipboardEmpty(0, $composer_0);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 12: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Add your first entry", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 13: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // The title and subtitle come with trailing 54 and 0 after the composer, the
                    // same values used by indexes 18 and 20.
                    ScreenTitleKt.ScreenTitle("Select foods", "One food, an hour or the whole day.", $composer_0, 54, 0);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 14: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Save day notes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 15: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Select whole day", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 16: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Delete foods", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 17: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 18: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    ScreenTitleKt.ScreenTitle("Timeline", "Choose the detail in your food diary.", $composer_0, 54, 0);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 19: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Show all 24 hours", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 20: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    ScreenTitleKt.ScreenTitle("Favourite unit", "Default for new manual foods. Units are never converted without nutrition values for that unit.", $composer_0, 54, 0);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 21: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // The only title without a subtitle: it passes null and trailing 6 and 2,
                    // where titles with a subtitle pass 54 and 0.
                    ScreenTitleKt.ScreenTitle("Dashboard view", null, $composer_0, 6, 2);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 22: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // The body style and the onSurfaceVariant colour are read through
                    // $composer_0.k from TypographyLocals and PaletteLocals on each draw, before
                    // the button call.
                    mj5 style = ((TypographySet) $composer_0.k(TypographyLocals.LocalTypographySet)).bodyStyle;
                    // Passes both a colour and a style, and its last integer is 131066 rather than
                    // the 262142 used where both are null.
                    TextButtonKt.TextButton0("Pin nutrients from the Nutrient explorer. Your nutrient goals are personal values with dated history.", null, ((ColorPalette) $composer_0.k(PaletteLocals.LocalColorPalette)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer_0, 6, 0, 131066);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 23: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Copy foods", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 24: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // Supplies a style but no colour, and its last integer, 131070, differs from
                    // both 262142 and the 131066 used where a colour is also given.
                    TextButtonKt.TextButton0("Individual food timing, ingredients and unentered micronutrients will be removed for this day. The day will reopen for review.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) $composer_0.k(TypographyLocals.LocalTypographySet)).bodyStyle, $composer_0, 6, 0, 131070);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 25: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Review replacement", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 26: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Clear selection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 27: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    // Same shape as index 22, but with the palette's primary colour and the
                    // caption style, both read just before the call.
                    TextButtonKt.TextButton0("This day is stored as daily nutrition totals.", null, ((ColorPalette) $composer_0.k(PaletteLocals.LocalColorPalette)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) $composer_0.k(TypographyLocals.LocalTypographySet)).captionStyle, $composer_0, 6, 0, 131066);
                } else {
                    $composer_0.W();
                }
                break;
            }
            case 28: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Replace day totals", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
            // Any index outside 0 to 28, including negatives, lands here and draws "Keep food
            // records", so a new case needs an index not already listed.
            default: {
                $composer_0 = (g02) p2;
                $changed_0 = (Integer) p3;
                if ($composer_0.T($changed_0 & 1, ($changed_0 & 0x11) != 16)) {
                    TextButtonKt.TextButton0("Keep food records", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_0, 6, 0, 262142);
                } else {
                    $composer_0.W();
                }
                break;
            }
        }
        return aut;
    }
}
