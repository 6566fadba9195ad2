/*
 * Supplies Compose content lambdas from one class. Each instance holds a fixed index, and p,
 * called with a composer and an int of change flags, switches on that index to emit one piece of
 * UI. Index 0 builds a layout node with a padded modifier, a spaced arrangement and three text
 * lines. Index 4 emits an icon, indexes 3 and 5 through 28 and the default each emit one text, and
 * indexes 1 and 2 emit nothing. Every branch first asks the composer through T whether to run and
 * calls W when it says no, and every branch returns the shared xs5.a value.
 */
package unnamed;

public final class ComposableLabelLambda implements sy1 {
    /**
     * Set once at construction and never changed, so one instance always renders the same branch.
     * Values of 29 and above, and any negative value, fall to the default branch.
     */
    public final int index;

    /**
     * No range check is done here. Any int is accepted, and an index outside 0 to 28 gives the
     * default "Recipe name" text.
     */
    public ComposableLabelLambda(int i) {
        index = i;
    }

    // Each index renders one fixed piece of UI text; skipped when the composer says so.
    @Override
    public final Object p(Object o, Object o2) {
        // Every branch decodes o2 the same way, and only the emitted content differs, so adding a
        // label means adding a case with the same T and W pattern.
        int i = index;
        // xs5.a is returned whether the branch renders or skips, so the caller cannot tell the two
        // apart from the result.
        xs5 unit = xs5.a;
        switch (i) {
            case 0:
                // The casts expect a g02 composer and a boxed Integer. Any other type throws
                // ClassCastException, and a null o2 throws NullPointerException when it is
                // unboxed.
                g02 composer = (g02) o;
                int intValue = (Integer) o2;
                // T receives bit 0 of the flags and whether bits 0 and 1 together differ from 2.
                // For example, flags 2 give 0 and false, flags 0 give 0 and true, and flags 3 give
                // 1 and true. When T returns false the body is skipped and W is called instead.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Applies e with 1.0f to ModifierCompanion.INSTANCE, then Y with 20.0f to that
                    // result. Swapping the calls changes which one wraps the other.
                    ComposeModifier paddedModifier = cg0.Y(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0f), 20.0f);
                    // The arrangement uses 8.0f spacing and TopBias alignment, and the resulting
                    // measure policy is written to the node below through ok0.f.
                    xg0 measurePolicy = AlignmentFactory.create(new SpacedAlignedArrangement(8.0f, true, new g(4)), AppHelper.TopBias, composer, 6);
                    // Long.hashCode folds the composer's T long to an int by XORing its high and
                    // low 32 bits, and the result is written to the node through ok0.g.
                    int hashCode = Long.hashCode(composer.T);
                    // m() and cg0.T are both read before g0 opens the node, and their results are
                    // written afterwards through ok0.e and ok0.d.
                    Composer2 m = composer.m();
                    ComposeModifier materializedModifier = cg0.T(composer, paddedModifier);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ok0.b;
                    // g0 opens the node. S then chooses between creating it with the factory
                    // through l and the p0 path, and both come before the ComposeNodeUpdate calls
                    // that fill in the node.
                    composer.g0();
                    if (composer.S) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.p0();
                    }
                    // There are five updates, each keyed by an ok0 field: the measure policy, the
                    // m() value, the boxed hash, the h entry set through d, and the modifier.
                    ComposeNodeUpdate.e(ok0.f, composer, measurePolicy);
                    ComposeNodeUpdate.e(ok0.e, composer, m);
                    Integer valueOf = hashCode;
                    ComposeNodeUpdate.e(ok0.g, composer, valueOf);
                    ComposeNodeUpdate.d(composer, ok0.h);
                    ComposeNodeUpdate.e(ok0.d, composer, materializedModifier);
                    // mr5.a keys a typography lookup through composer.k. It is read three times,
                    // for the headline, body and label styles.
                    ColorSchemeKey colorSchemeKey = mr5.a;
                    // The headline passes 0L where the next two lines pass a color, so only the
                    // body and label take a color from the scheme.
                    ui5.b("Your food diary starts here", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(colorSchemeKey)).headline, composer, 6, 0, 131070);
                    TextStyle2 textStyle2 = ((TypographyHolder) composer.k(colorSchemeKey)).body;
                    // pg0.a keys a color lookup. The body text takes its s field and the "Add
                    // food" label takes its a field.
                    ColorSchemeKey colorSchemeKey2 = pg0.a;
                    ui5.b("Search food, scan a pack or add label values. Your foods will appear at the time you log them.", null, ((ng0) composer.k(colorSchemeKey2)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 6, 0, 131066);
                    TextStyle2 textStyle22 = ((TypographyHolder) composer.k(colorSchemeKey)).label;
                    ui5.b("Add food", null, ((ng0) composer.k(colorSchemeKey2)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer, 6, 0, 131066);
                    // The three texts are emitted between g0 and this q(true) call, which closes
                    // the node opened above, so they become its content.
                    composer.q(true);
                } else {
                    // Skip path: neither the layout node nor any of its texts is emitted.
                    composer.W();
                }
                return unit;
            case 1:
                // Indexes 1 and 2 emit nothing when T allows running. Only the skip path does any
                // work, by calling W.
                g02 composer2 = (g02) o;
                int intValue2 = (Integer) o2;
                if (!composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.W();
                }
                return unit;
            case 2:
                g02 composer3 = (g02) o;
                int intValue3 = (Integer) o2;
                if (!composer3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.W();
                }
                return unit;
            case 3:
                g02 composer4 = (g02) o;
                int intValue4 = (Integer) o2;
                if (composer4.T(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Single-text branches pass a null style and 0L color, unlike index 0, which
                    // reads its style and colors from the composer.
                    ui5.b("Scan", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.W();
                }
                return unit;
            case 4:
                g02 composer5 = (g02) o;
                int intValue5 = (Integer) o2;
                if (composer5.T(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Passes closeIcon() and the string "Close nutrition tool" to k72.a rather
                    // than calling ui5.b. This is the only branch that emits content without
                    // ui5.b.
                    k72.a(ComposableLambdaFactory.closeIcon(), "Close nutrition tool", null, 0L, composer5, 48, 12);
                } else {
                    composer5.W();
                }
                return unit;
            case 5:
                g02 composer6 = (g02) o;
                int intValue6 = (Integer) o2;
                if (composer6.T(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ui5.b("Quick add", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.W();
                }
                return unit;
            case 6:
                g02 composer7 = (g02) o;
                int intValue7 = (Integer) o2;
                if (composer7.T(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ui5.b("Library", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.W();
                }
                return unit;
            case 7:
                g02 composer8 = (g02) o;
                int intValue8 = (Integer) o2;
                if (composer8.T(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ui5.b("Describe / AI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.W();
                }
                return unit;
            case 8:
                g02 composer9 = (g02) o;
                int intValue9 = (Integer) o2;
                if (composer9.T(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ui5.b("Food or brand", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.W();
                }
                return unit;
            case 9:
                g02 composer10 = (g02) o;
                int intValue10 = (Integer) o2;
                if (composer10.T(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ui5.b("Unknown", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.W();
                }
                return unit;
            case 10:
                g02 composer11 = (g02) o;
                int intValue11 = (Integer) o2;
                if (composer11.T(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ui5.b("Food name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.W();
                }
                return unit;
            case 11:
                g02 composer12 = (g02) o;
                int intValue12 = (Integer) o2;
                if (composer12.T(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // The text is displayed as given, including the middle dot. No serving value
                    // is read or parsed in this branch.
                    ui5.b("Serving description · e.g. cups, eggs, bottles", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.W();
                }
                return unit;
            case 12:
                g02 composer13 = (g02) o;
                int intValue13 = (Integer) o2;
                if (composer13.T(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ui5.b("Grams", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.W();
                }
                return unit;
            case 13:
                g02 composer14 = (g02) o;
                int intValue14 = (Integer) o2;
                if (composer14.T(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ui5.b("Ounces", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.W();
                }
                return unit;
            case 14:
                g02 composer15 = (g02) o;
                int intValue15 = (Integer) o2;
                if (composer15.T(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ui5.b("Find nutrient field", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.W();
                }
                return unit;
            case 15:
                g02 composer16 = (g02) o;
                int intValue16 = (Integer) o2;
                if (composer16.T(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ui5.b("Food search", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.W();
                }
                return unit;
            case 16:
                g02 composer17 = (g02) o;
                int intValue17 = (Integer) o2;
                if (composer17.T(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ui5.b("Plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.W();
                }
                return unit;
            case 17:
                g02 composer18 = (g02) o;
                int intValue18 = (Integer) o2;
                if (composer18.T(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ui5.b("Day + plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.W();
                }
                return unit;
            case 18:
                g02 composer19 = (g02) o;
                int intValue19 = (Integer) o2;
                if (composer19.T(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ui5.b("Import a food or recipe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.W();
                }
                return unit;
            case 19:
                g02 composer20 = (g02) o;
                int intValue20 = (Integer) o2;
                if (composer20.T(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ui5.b("Food / recipe JSON", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.W();
                }
                return unit;
            case 20:
                g02 composer21 = (g02) o;
                int intValue21 = (Integer) o2;
                if (composer21.T(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ui5.b("Import a recipe link", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.W();
                }
                return unit;
            case 21:
                g02 composer22 = (g02) o;
                int intValue22 = (Integer) o2;
                if (composer22.T(intValue22 & 1, (intValue22 & 3) != 2)) {
                    ui5.b("Public HTTPS recipe URL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.W();
                }
                return unit;
            case 22:
                g02 composer23 = (g02) o;
                int intValue23 = (Integer) o2;
                if (composer23.T(intValue23 & 1, (intValue23 & 3) != 2)) {
                    ui5.b("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.W();
                }
                return unit;
            case 23:
                g02 composer24 = (g02) o;
                int intValue24 = (Integer) o2;
                if (composer24.T(intValue24 & 1, (intValue24 & 3) != 2)) {
                    ui5.b("Total servings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.W();
                }
                return unit;
            case 24:
                g02 composer25 = (g02) o;
                int intValue25 = (Integer) o2;
                if (composer25.T(intValue25 & 1, (intValue25 & 3) != 2)) {
                    ui5.b("Linked barcode · optional", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.W();
                }
                return unit;
            case 25:
                g02 composer26 = (g02) o;
                int intValue26 = (Integer) o2;
                if (composer26.T(intValue26 & 1, (intValue26 & 3) != 2)) {
                    ui5.b("Delete this library item?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.W();
                }
                return unit;
            case 26:
                g02 composer27 = (g02) o;
                int intValue27 = (Integer) o2;
                if (composer27.T(intValue27 & 1, (intValue27 & 3) != 2)) {
                    ui5.b("Existing diary entries are kept.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.W();
                }
                return unit;
            case 27:
                g02 composer28 = (g02) o;
                int intValue28 = (Integer) o2;
                if (composer28.T(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Only a hint string. The YYYY-MM-DD pattern is shown but not checked here,
                    // and the same holds for the HH:mm hint in the next branch.
                    ui5.b("Date · YYYY-MM-DD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.W();
                }
                return unit;
            case 28:
                g02 composer29 = (g02) o;
                int intValue29 = (Integer) o2;
                if (composer29.T(intValue29 & 1, (intValue29 & 3) != 2)) {
                    ui5.b("Time · HH:mm", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.W();
                }
                return unit;
            // Catches index 29 and any out-of-range value. For example, index 30 or -1 also
            // renders "Recipe name".
            default:
                g02 composer30 = (g02) o;
                int intValue30 = (Integer) o2;
                if (composer30.T(intValue30 & 1, (intValue30 & 3) != 2)) {
                    ui5.b("Recipe name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.W();
                }
                return unit;
        }
    }
}
