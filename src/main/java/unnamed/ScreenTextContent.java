/*
 * Renders one fixed piece of screen text, chosen by an integer variant, as a composable function
 * called with three arguments. invoke sends nine variants to renderDiaryText, which applies
 * typography read from the composer's locals or draws a title with a subtitle. Every other variant
 * goes to renderMealText, which draws a short label without passing a text style. In every branch
 * the composer is asked whether to compose; if not, the branch calls skipContent instead. Both
 * render methods ignore their first argument and return UnitValue.INSTANCE.
 */
package unnamed;

public final class ScreenTextContent implements ComposableFunction {
    /**
     * Set at construction and never changed, it selects both the render method and the text. Each
     * value from 0 to 28 has its own branch, and any other value reaches the default of
     * renderMealText.
     */
    public final int variant;

    public ScreenTextContent(int variant) {
        this.variant = variant;
    }

    // Each variant draws one fixed piece of screen text; content is skipped when nothing changed.
    private Object renderDiaryText(DiaryEntryDetail log, ComposerHandle composer, Integer num) {
        switch (this.variant) {
            case 0:
                // The second argument is false only when num masked with 17 equals 16. For
                // example, num 16 gives 16 & 17 = 16 and so false, while num 17 or 0 gives true.
                // Bit 1 of num alone is passed as the first argument.
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    // The value read for TypographyLocal is cast to TypographyHolder, so it must
                    // be one, and its title style is used.
                    TextComposable.text("No matching foods with complete calorie and macro data. Try a brand name or enter your label manually.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.readLocal(TypographyLocal.KEY)).titleStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipContent();
                }
                break;
            case 1:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    // The caption style is read before the call. The text color also comes from
                    // the composer, as ColorSchemeLocal's contentColor, in the position where the
                    // other texts pass 0L.
                    TextStyleSpec captionStyle = ((TypographyHolder) composer.readLocal(TypographyLocal.KEY)).captionStyle;
                    TextComposable.text("Data: Open Food Facts \u00b7 ODbL. Results with missing calorie or macro values are omitted.", null, ((AppColorScheme) composer.readLocal(ColorSchemeLocal.KEY)).contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipContent();
                }
                break;
            case 6:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    // Only this text passes an emphasis, TextEmphasis.LABEL, along with the label
                    // style.
                    TextStyleSpec labelStyle = ((TypographyHolder) composer.readLocal(TypographyLocal.KEY)).labelStyle;
                    TextComposable.text("Nutrition per label quantity", null, 0L, 0L, TextEmphasis.LABEL, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1572870, 0, 131006);
                } else {
                    composer.skipContent();
                }
                break;
            case 9:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    // Variants 9 and 10 both use the body style and differ only in their text.
                    TextComposable.text("Optional values stay unknown when blank. Use the same label quantity as above.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.readLocal(TypographyLocal.KEY)).bodyStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipContent();
                }
                break;
            case 10:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Leave unreported values blank. Enter values per label quantity using the units shown. Vitamin A uses RAE; folate uses DFE. Do not convert IU without the nutrient's specific conversion.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.readLocal(TypographyLocal.KEY)).bodyStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipContent();
                }
                break;
            case 13:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    // Variants 13, 15 and 22 call NutritionScreensKt.ScreenTitle with a title and
                    // a subtitle instead of TextComposable.text.
                    NutritionScreensKt.ScreenTitle("Log. Review. Understand.", "Food logging and nutrition records in one place.", composer, 54, 0);
                } else {
                    composer.skipContent();
                }
                break;
            case 15:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    NutritionScreensKt.ScreenTitle("Around this time", "Frequently logged within an hour of now", composer, 54, 0);
                } else {
                    composer.skipContent();
                }
                break;
            case 22:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    NutritionScreensKt.ScreenTitle("Recently logged", "Tap to review a portion; + adds a default portion to your plate.", composer, 54, 0);
                } else {
                    composer.skipContent();
                }
                break;
            case 24:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    // Uses the same title style as variant 0, here for the hint on how saved foods
                    // are created.
                    TextComposable.text("Save a food from its nutrition editor, or build a plate and save it as a recipe.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.readLocal(TypographyLocal.KEY)).titleStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipContent();
                }
                break;
        }
        // Returned for every variant, whether anything was drawn or not.
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the label text for variants outside the diary set. These calls pass null for the text
     * style, and the entry argument is never read. Through invoke, the default branch is reached
     * only for values outside 0 to 28.
     */
    private Object renderMealText(MealEntryDetail entry, ComposerHandle composer, Integer num) {
        switch (this.variant) {
            case 2:
                // Uses the same compose-or-skip test as renderDiaryText; each case below repeats
                // it around a single label.
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Review diary", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 3:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Your targets", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 4:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Add to plate \u00b7 keep building", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 5:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Change date & time", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 7:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Use calculated portion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 8:
                // Variants 7 and 8 label the two choices for filling a value from a calculation.
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Use macro calories estimate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 11:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Save as custom food", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 12:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("View source label", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 14:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Import recipe link with AI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 16:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Add to plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 17:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Log / portion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 18:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 19:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Recipe details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 20:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Duplicate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 21:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Copy to share", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 23:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Save plate as recipe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 25:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Import", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            // Shows the same Cancel text as variant 28.
            case 26:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            case 27:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Read ingredients", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            // Shows the same Cancel text as variant 26; each is its own case with an identical
            // call.
            case 28:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
            // Catches any variant not matched above, such as 29 or a negative value, and shows
            // Clear plate.
            default:
                if (composer.shouldCompose(num.intValue() & 1, (num.intValue() & 17) != 16)) {
                    TextComposable.text("Clear plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipContent();
                }
                break;
        }
        // Returned whatever the variant, so invoke always yields the unit value.
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant: the nine values listed below go to renderDiaryText with l cast to
     * DiaryEntryDetail, and all others go to renderMealText with l cast to MealEntryDetail. p1
     * must be a ComposerHandle and i an Integer. A non-null argument of another type fails its
     * cast with ClassCastException, even though neither render method reads l.
     */
    @Override
    public final Object invoke(Object l, Object p1, Object i) {
        switch (variant) {
            case 0:
            case 1:
            case 6:
            case 9:
            case 10:
            case 13:
            case 15:
            case 22:
            case 24:
                return renderDiaryText((DiaryEntryDetail) l, (ComposerHandle) p1, (Integer) i);
            default:
                return renderMealText((MealEntryDetail) l, (ComposerHandle) p1, (Integer) i);
        }
    }
}
