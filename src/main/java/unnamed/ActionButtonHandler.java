/*
 * Supplies the contents of one button per instance: the index fixed at construction picks the text
 * label passed to ui5.b and, for a few indexes, an icon drawn first with k72.a. Each call to e
 * casts its three arguments and derives two values from the integer flags. It then asks composer.T
 * with those values, and only a true result leads to the icon and label calls; otherwise
 * composer.W is called instead. The index is the instance's only state, so one instance can serve
 * repeated calls, and every path returns xs5.a.
 */
package unnamed;

// Button contents; the index picks the label and an optional leading icon.
public final class ActionButtonHandler implements ty1 {
    /**
     * Read once per call of e; each value from 0 to 28 selects its own case, and any other value,
     * negative or 29 and above, selects the default case.
     */
    public final int index;

    /**
     * Takes any int without checking its range, so an unexpected index is not rejected here and
     * only later selects the default button contents in e.
     */
    public ActionButtonHandler(int index) {
        this.index = index;
    }

    /**
     * Arguments arrive as the entry, the composer and a boxed Integer of flags, in that order.
     * Every case repeats the same cast, null check and flag steps, then differs only in its label
     * and optional icon. A wrong argument type throws ClassCastException at the cast, and a null
     * flags object throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object e(Object entryObject, Object composerObject, Object flagsObject) {
        final int caseIndex = this.index;
        // Only cases 24, 25 and the default use this value, each passing it with 8.0F to b.r
        // between the icon and the label.
        final sa3 modifier = sa3.a;
        // Returned by every case, whether T led to drawing or to W.
        final xs5 unit = xs5.a;
        // Never changes; it is the value changed takes when the flags hit the one pattern tested
        // in each case.
        boolean fallback = false;
        switch (caseIndex) {
            case 0: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                // Calling getClass on a null entry throws NullPointerException before composer is
                // touched; apart from this check the entry is not used.
                mealEntry.getClass();
                // Bit 0 of the flags, passed to T as its first argument; flags 17 give 1, flags 16
                // give 0.
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                // True unless bit 4 is set and bit 0 is clear, because the mask 17 keeps only bits
                // 0 and 4. Flags 16 give 16 & 17 = 16, so false; flags 17 give 17, so true; flags
                // 0 give 0, so true; flags 18 give 16 again, so false.
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Drawing happens only when T returns true; otherwise the else branch runs.
                if (composer.T(lowBit, changed)) {
                    // Every ui5.b call in this method passes the same trailing arguments, composer
                    // followed by 6, 0 and 262142; only the first argument, the literal label,
                    // differs between cases.
                    ui5.b("Save changes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When T returns false no label or icon call is made, and W is called in their
                    // place.
                    composer.W();
                }
                return unit;
            }

            case 1: {
                // Same cast and null check as case 0; the flag handling below is identical in
                // every case.
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                // Flags 1 give 1 & 17 = 1, not 16, so changed is true and lowBit is 1.
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    // The icon from ve2.A is drawn directly before the label with no call between
                    // them, unlike case 24, which uses the same icon but calls if1.l before its
                    // label. The k72.a arguments here (null, null, 0L, composer, 48, 12) match
                    // those in every other icon call in this method.
                    k72.a(ve2.A(), null, null, 0L, composer, 48, 12);
                    ui5.b("Add another food", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 2: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    // A separate case from 3, which shows the shorter "Delete"; the two indexes
                    // are not interchangeable.
                    ui5.b("Delete from library", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 3: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                // Flags 48 give 48 & 17 = 16, so changed is false even though bit 5 is set,
                // because the mask ignores it.
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 4: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // The label "Cancel" is also used by cases 12 and 18; each index keeps its own
                // case even when the labels match.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 5: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Clear plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 6: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Label only, no icon; like most cases, the literal text is passed straight to
                // ui5.b.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Choose logging date & time", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 7: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Log plate to diary", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 8: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Keep plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 9: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Create food", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 10: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // The label contains a slash and spaces, passed unchanged as one literal.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Import food / recipe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 11: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Shares its label with case 17; both draw only text.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Unlock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 12: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Same output as cases 4 and 18.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 13: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Get started", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 14: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Same output as case 16; an index chosen for either gives identical button
                // contents.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 15: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Continue without AI", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 16: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Back", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 17: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Same output as case 11.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Unlock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 18: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Third case with the label "Cancel", after 4 and 12.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 19: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Label-only case; no icon call precedes it.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Save OpenAI connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 20: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Label-only case, drawn only when T returns true like the others.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Disconnect OpenRouter", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 21: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Label-only case with the same ui5.b trailing arguments as the rest.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Read the reference", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 22: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Saved meal presets", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 23: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Label-only case; compare case 24, whose label is preceded by an icon and the
                // if1.l call.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Add something new", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 24: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // This case makes three calls in order: the icon, then if1.l, then the label.
                if (composer.T(lowBit, changed)) {
                    // Same icon source as case 1, but here the icon is followed by if1.l before
                    // the label.
                    k72.a(ve2.A(), null, null, 0L, composer, 48, 12);
                    // Called after k72.a and before ui5.b, the same position it has in case 25 and
                    // the default; modifier and 8.0F go through b.r first and its result is passed
                    // with composer.
                    if1.l(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0F));
                    ui5.b("Add a reading", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 25: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    // Uses the icon from pj1.D instead of ve2.A; the default case repeats this
                    // icon and the following if1.l call with a different label.
                    k72.a(pj1.D(), null, null, 0L, composer, 48, 12);
                    // Same call and arguments as in case 24, placed between the icon and the
                    // label.
                    if1.l(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0F));
                    ui5.b("Save manual targets", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 26: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    // Shortest label of all cases; label only.
                    ui5.b("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 27: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    ui5.b("Use current", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            case 28: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                // Last numbered case; any index above 28 skips past it to default.
                if (composer.T(lowBit, changed)) {
                    ui5.b("Discard", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }

            // Selected for every index outside 0 to 28, including negatives, so an unexpected
            // index shows the "Save reading" button with the pj1.D icon rather than throwing.
            default: {
                final ym4 mealEntry = (ym4) entryObject;
                final g02 composer = (g02) composerObject;
                int intValue = (Integer) flagsObject;
                mealEntry.getClass();
                int lowBit = intValue & 1;
                boolean shouldExecute = true;
                boolean changed = (intValue & 17) != 16 ? shouldExecute : fallback;
                if (composer.T(lowBit, changed)) {
                    // Same icon source as case 25; only the label below differs between the two.
                    k72.a(pj1.D(), null, null, 0L, composer, 48, 12);
                    if1.l(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0F));
                    ui5.b("Save reading", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
