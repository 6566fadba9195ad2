/*
 * Runs one of thirty branches, chosen by index, behind a single three-argument invoke. Indexes 0
 * to 2 are measure blocks: they measure the child with adjusted or unchanged constraints and
 * report a size to the scope. All other branches emit one fixed text label inside a composable
 * group, gated by shouldRun on a flags integer, or skip the group. The index is fixed at
 * construction, so one instance always runs the same branch, and callers must pass argument types
 * that match it or the casts throw.
 */
package unnamed;

public final class SettingsActionHandler implements ComposableFunction {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, takes the default
     * branch.
     */
    public final int index;

    public SettingsActionHandler(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Assigned only by the three measure branches.
        MeasuredItem placeable;
        switch (this.index) {
            case 0:
                MeasuringScope density = (MeasuringScope) obj;
                MeasurableChild measurable = (MeasurableChild) obj2;
                // Ten density units rounded to pixels; if this gives 20, twice the padding is 40.
                int padding = density.roundToPx(10.0f);
                // Twice the padding goes into offset's second argument and zero into the third;
                // case 1 swaps these.
                placeable = measurable.measure(ConstraintsUtil.offset(((ConstraintsExt) obj3).value, padding * 2, 0));
                // Reported width is the measured width minus twice the padding, so a 300 px child
                // with padding 20 reports 260, while height passes through unchanged.
                return density.layout(placeable.width - (padding * 2), placeable.height, EmptyMapHolder.EMPTY, new PlacementBlock(padding, 1, placeable));
            case 1:
                MeasuringScope density2 = (MeasuringScope) obj;
                MeasurableChild measurable2 = (MeasurableChild) obj2;
                int padding2 = density2.roundToPx(10.0f);
                // Same as case 0 on the other axis: twice the padding goes to offset's third
                // argument.
                placeable = measurable2.measure(ConstraintsUtil.offset(((ConstraintsExt) obj3).value, 0, padding2 * 2));
                // Height shrinks by twice the padding while width passes through; with padding 20
                // a 120 px tall child reports 80.
                return density2.layout(placeable.width, placeable.height - (padding2 * 2), EmptyMapHolder.EMPTY, new PlacementBlock(padding2, 0, placeable));
            case 2:
                MeasuringScope density3 = (MeasuringScope) obj;
                MeasurableChild measurable3 = (MeasurableChild) obj2;
                // Constraints are passed on unchanged, so the reported size equals the measured
                // size and no padding is applied.
                placeable = measurable3.measure(((ConstraintsExt) obj3).value);
                // Unlike cases 0 and 1, placement goes through layoutWithBuffer with a newly
                // created buffer and a PlaceableAction rather than a PlacementBlock.
                return density3.layoutWithBuffer(placeable.width, placeable.height, EmptyMapHolder.EMPTY, new PlacementBuffer(16), new PlaceableAction(placeable, 1));
            case 3:
                MealEntry mealEntry = (MealEntry) obj;
                ComposerHandle composer = (ComposerHandle) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Called for its null check: a null entry throws NullPointerException here, before
                // anything is composed.
                mealEntry.getClass();
                // Bit 0 of the flags is the first argument; the second is false only when bit 4 is
                // set and bit 0 is clear. Flags 16 give 16 & 17 = 16, so false; flags 17 or 0 give
                // true.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // Only the label and composer carry data; every other argument is null or
                    // zero, and 6, 0 and 262142 are the trailing integers.
                    TextComposables.text("Sign out and continue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // If shouldRun returns false the group is skipped and no text is emitted; the
                    // unit value is still returned.
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Cases 4, 5 and 19 all show "Cancel"; each is its own branch, so editing one label
            // leaves the others unchanged.
            case 4:
                MealEntry mealEntry2 = (MealEntry) obj;
                ComposerHandle composer2 = (ComposerHandle) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                mealEntry2.getClass();
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Identical to case 4 in every argument; only the index given at construction tells
            // them apart.
            case 5:
                MealEntry mealEntry3 = (MealEntry) obj;
                ComposerHandle composer3 = (ComposerHandle) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                mealEntry3.getClass();
                if (composer3.shouldRun(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Same cast, null check, flag test and skip path as case 3, with a different literal.
            case 6:
                MealEntry mealEntry4 = (MealEntry) obj;
                ComposerHandle composer4 = (ComposerHandle) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                mealEntry4.getClass();
                if (composer4.shouldRun(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextComposables.text("Continue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Shares its label with case 24; neither passes a style or color to the text call.
            case 7:
                MealEntry mealEntry5 = (MealEntry) obj;
                ComposerHandle composer5 = (ComposerHandle) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                mealEntry5.getClass();
                if (composer5.shouldRun(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.text("Use a different account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipGroup();
                }
                return UnitValue.INSTANCE;
            // A MealEntry is still required though the label never uses it; the entry is only
            // null-checked.
            case 8:
                MealEntry mealEntry6 = (MealEntry) obj;
                ComposerHandle composer6 = (ComposerHandle) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                mealEntry6.getClass();
                if (composer6.shouldRun(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextComposables.text("Verify code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipGroup();
                }
                return UnitValue.INSTANCE;
            // The flags are unboxed from the third argument; anything other than an Integer there
            // throws ClassCastException before the flag test.
            case 9:
                MealEntry mealEntry7 = (MealEntry) obj;
                ComposerHandle composer7 = (ComposerHandle) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                mealEntry7.getClass();
                if (composer7.shouldRun(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.text("Change email or sign-in method", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Like each text branch, this returns the unit value whether the text was composed or
            // skipped.
            case 10:
                MealEntry mealEntry8 = (MealEntry) obj;
                ComposerHandle composer8 = (ComposerHandle) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                mealEntry8.getClass();
                if (composer8.shouldRun(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.text("Continue with Google", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Its label differs from case 25 only in the last word; the two are separate literals.
            case 11:
                MealEntry mealEntry9 = (MealEntry) obj;
                ComposerHandle composer9 = (ComposerHandle) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                mealEntry9.getClass();
                if (composer9.shouldRun(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposables.text("Refresh account details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Modifier, color, sizes and style are all null or zero, so the label's look comes
            // from the text call alone.
            case 12:
                MealEntry mealEntry10 = (MealEntry) obj;
                ComposerHandle composer10 = (ComposerHandle) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                mealEntry10.getClass();
                if (composer10.shouldRun(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposables.text("Sign in again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Example: flags 3 have bit 0 set and 3 & 17 = 1, not 16, so the second argument is
            // true.
            case 13:
                MealEntry mealEntry11 = (MealEntry) obj;
                ComposerHandle composer11 = (ComposerHandle) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                mealEntry11.getClass();
                if (composer11.shouldRun(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextComposables.text("Save display name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Example: flags 18 have bit 0 clear and 18 & 17 = 16, so both arguments to shouldRun
            // report false.
            case 14:
                MealEntry mealEntry12 = (MealEntry) obj;
                ComposerHandle composer12 = (ComposerHandle) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                mealEntry12.getClass();
                if (composer12.shouldRun(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextComposables.text("App updates", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Follows the case 3 pattern; only the literal differs.
            case 15:
                MealEntry mealEntry13 = (MealEntry) obj;
                ComposerHandle composer13 = (ComposerHandle) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                mealEntry13.getClass();
                if (composer13.shouldRun(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextComposables.text("Contact support", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipGroup();
                }
                return UnitValue.INSTANCE;
            // The same composer is used both for the shouldRun gate and as the text call's
            // composer argument.
            case 16:
                MealEntry mealEntry14 = (MealEntry) obj;
                ComposerHandle composer14 = (ComposerHandle) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                mealEntry14.getClass();
                if (composer14.shouldRun(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextComposables.text("Switch account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Shows "Sign out" alone; case 3 holds the longer "Sign out and continue" in a
            // separate branch.
            case 17:
                MealEntry mealEntry15 = (MealEntry) obj;
                ComposerHandle composer15 = (ComposerHandle) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                mealEntry15.getClass();
                if (composer15.shouldRun(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.text("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Casting a null first argument succeeds, so null reaches getClass and throws
            // NullPointerException, while a non-null wrong type fails at the cast.
            case 18:
                MealEntry mealEntry16 = (MealEntry) obj;
                ComposerHandle composer16 = (ComposerHandle) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                mealEntry16.getClass();
                if (composer16.shouldRun(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposables.text("Request account deletion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Third "Cancel" branch, after cases 4 and 5.
            case 19:
                MealEntry mealEntry17 = (MealEntry) obj;
                ComposerHandle composer17 = (ComposerHandle) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                mealEntry17.getClass();
                if (composer17.shouldRun(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextComposables.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Same gate and skip path as the other MealEntry branches.
            case 20:
                MealEntry mealEntry18 = (MealEntry) obj;
                ComposerHandle composer18 = (ComposerHandle) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                mealEntry18.getClass();
                if (composer18.shouldRun(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposables.text("Compose request", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Same gate and skip path as the other MealEntry branches.
            case 21:
                MealEntry mealEntry19 = (MealEntry) obj;
                ComposerHandle composer19 = (ComposerHandle) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                mealEntry19.getClass();
                if (composer19.shouldRun(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextComposables.text("Use saved account data", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Same gate and skip path as the other MealEntry branches.
            case 22:
                MealEntry mealEntry20 = (MealEntry) obj;
                ComposerHandle composer20 = (ComposerHandle) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                mealEntry20.getClass();
                if (composer20.shouldRun(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextComposables.text("Save pending changes to account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Same gate and skip path as the other MealEntry branches.
            case 23:
                MealEntry mealEntry21 = (MealEntry) obj;
                ComposerHandle composer21 = (ComposerHandle) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                mealEntry21.getClass();
                if (composer21.shouldRun(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextComposables.text("Retry connection", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Repeats the label of case 7 in a separate branch.
            case 24:
                MealEntry mealEntry22 = (MealEntry) obj;
                ComposerHandle composer22 = (ComposerHandle) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                mealEntry22.getClass();
                if (composer22.shouldRun(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposables.text("Use a different account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Counterpart of case 11, with "data" in place of "details".
            case 25:
                MealEntry mealEntry23 = (MealEntry) obj;
                ComposerHandle composer23 = (ComposerHandle) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                mealEntry23.getClass();
                if (composer23.shouldRun(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposables.text("Refresh account data", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Last of the contiguous MealEntry label branches before the DiaryEntry case.
            case 26:
                MealEntry mealEntry24 = (MealEntry) obj;
                ComposerHandle composer24 = (ComposerHandle) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                mealEntry24.getClass();
                if (composer24.shouldRun(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposables.text("Edit details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipGroup();
                }
                return UnitValue.INSTANCE;
            // Expects a DiaryEntry as the first argument, not a MealEntry; the wrong type throws
            // ClassCastException.
            case 27:
                DiaryEntry diaryEntry = (DiaryEntry) obj;
                ComposerHandle composer25 = (ComposerHandle) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                diaryEntry.getClass();
                if (composer25.shouldRun(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // The title style comes from the typography read through the composer at
                    // composition time.
                    TextStyle2 textStyle2 = ((TypographyHolder) composer25.read(LocalTypography.key)).titleStyle;
                    // Passes a font weight and the title style, and its trailing integers also
                    // differ from the plain branches.
                    TextComposables.text("AI Plate", null, 0L, 0L, FontWeightSpec.LABEL_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer25, 1572870, 0, 131006);
                } else {
                    composer25.skipGroup();
                }
                return UnitValue.INSTANCE;
            case 28:
                // Back to a MealEntry, so argument types do not follow index order around case 27.
                MealEntry mealEntry25 = (MealEntry) obj;
                ComposerHandle composer26 = (ComposerHandle) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                mealEntry25.getClass();
                if (composer26.shouldRun(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextComposables.text("Remove", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipGroup();
                }
                return UnitValue.INSTANCE;
            default:
                // Reached by index 29 and any other unmatched index, negatives included; like case
                // 27 it expects a DiaryEntry.
                DiaryEntry diaryEntry2 = (DiaryEntry) obj;
                ComposerHandle composer27 = (ComposerHandle) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                diaryEntry2.getClass();
                if (composer27.shouldRun(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Both the body style and the muted palette color are read from the composer.
                    TextStyle2 textStyle22 = ((TypographyHolder) composer27.read(LocalTypography.key)).bodyStyle;
                    // The only branch that passes a text color; its trailing integers differ from
                    // the other branches.
                    TextComposables.text("Your nutrition and weight over time", null, ((ColorPalette) composer27.read(LocalColorPalette.key)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle22, composer27, 6, 0, 131066);
                } else {
                    composer27.skipGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
