/*
 * Draws one block of UI content each time it is invoked with a receiver, a Composer and a boxed
 * change bitmask. The id given at construction picks one of twenty-nine numbered cases or the
 * default. Each branch casts the receiver to MealEntry or DiaryEntry and asks the composer whether
 * to run. It then either emits content or calls skipToGroupEnd. Most branches emit one fixed
 * label; a few first read typography or content color from composition locals, three add an icon
 * and a spacer, and one builds a layout node by hand around two texts. Every path returns
 * Unit.INSTANCE.
 */
package unnamed;

/**
 * Each instance renders exactly one block, fixed by its final id, so callers choose the content by
 * the id they pass to the constructor.
 */
public final class ComposeBlockLambda implements ComposableFunction {
    /**
     * Selects the switch branch in invoke: values 0 to 28 each have their own case, and any other
     * value, negative ones included, falls to the default Cancel label.
     */
    public final int id;

    public ComposeBlockLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        // Only bits 0 and 4 of changed are read below: bit 0 is passed on as is, and the two
        // together decide the second argument to shouldExecute.
        int changed = ((Integer) arg3).intValue();
        // Base value for the modifiers built in cases 4, 5, 12, 13, 16, 22 and 24; the other cases
        // pass null where a modifier could go.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;

        switch (id) {
            case 0:
                // The cast fixes the receiver type for case 0, so an obj of another type throws
                // ClassCastException before anything is emitted.
                MealEntry this_ = (MealEntry) obj;
                // getClass() on a null receiver throws NullPointerException, so a null obj fails
                // here rather than later inside the emit calls.
                this_.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: changed
                // = 0x10 gives 0x10 & 0x11 = 0x10, so false, while 0x11 or 0x00 give true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    // When shouldExecute returns false the group is skipped instead of emitted;
                    // every branch below repeats this same emit-or-skip shape.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit.INSTANCE, so the caller gets the same value whether
                // content was emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 4, 7, 12, 22 and 24 take a DiaryEntry receiver, and all the others
                // take MealEntry, so the receiver passed must match the type the chosen id
                // expects.
                DiaryEntry this_2 = (DiaryEntry) obj;
                this_2.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Cases 1 to 3 go through BodyPartLabel with the same flag value 0x6 and
                    // differ only in the string shown.
                    ExerciseComposables.BodyPartLabel("Favourites", composer, 0x6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                DiaryEntry this_3 = (DiaryEntry) obj;
                this_3.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    ExerciseComposables.BodyPartLabel("Recent", composer, 0x6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                DiaryEntry this_4 = (DiaryEntry) obj;
                this_4.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    ExerciseComposables.BodyPartLabel("Most used", composer, 0x6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                DiaryEntry this_5 = (DiaryEntry) obj;
                this_5.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Reads the body text style from the typography composition local before
                    // emitting, so this filter message follows whatever typography is provided at
                    // this point.
                    TextStyleSpec bodyStyle = ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).bodyStyle;
                    // The content color is the long held in the value field of the object supplied
                    // for LocalContentColor, and it becomes the third Text argument.
                    long contentColor = ((ColorScheme) composer.consume(LocalContentColor.INSTANCE)).value;
                    // Unlike the plain labels, this call passes a modifier, a color and a style,
                    // and its flag and mask arguments (0x36, 0x1FFF8) differ from the 0x6 and
                    // 0x3FFFE pair the plain labels use.
                    SnackbarHost.Text("No exercises match those filters.", ListsKt.paddingDefault(modifier, 0.0f, 24.0f, 1), contentColor, 0, null, null, 0, null, 0, 0, false, 0, 0, bodyStyle, composer, 0x36, 0, 0x1FFF8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                MealEntry this_6 = (MealEntry) obj;
                this_6.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Cases 5, 13 and 16 emit the same three steps in order: an icon, a Spacer
                    // built from the base modifier with 8.0f, then a label; changing the order
                    // changes the order of what is emitted.
                    Icon.draw(ObjectUtils.addIcon(), null, null, 0, composer, 0x30, 0xC);
                    ComposableFactory.Spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0f));
                    SnackbarHost.Text("Add to workout", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                MealEntry this_7 = (MealEntry) obj;
                this_7.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Done", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                DiaryEntry this_8 = (DiaryEntry) obj;
                this_8.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Cases 7 to 9 show credit text for the icon sets; case 7 takes a DiaryEntry
                    // while 8 and 9 take MealEntry, so these ids are not interchangeable.
                    SnackbarHost.Text("Selected food icons from Flaticon. Tap an icon to visit its original page.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                MealEntry this_9 = (MealEntry) obj;
                this_9.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Flaticon License", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                MealEntry this_10 = (MealEntry) obj;
                this_10.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // The literal holds a middle-dot escape and a newline, so this label renders
                    // on two lines.
                    SnackbarHost.Text("Additional icons: Noto Emoji \u00b7 Google\nApache License 2.0", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                MealEntry this_11 = (MealEntry) obj;
                this_11.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Cancel is shown by ids 0, 10, 15, 17, 19, 27 and the default, each with the
                    // same call, so changing that wording means changing each of those branches.
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                MealEntry this_12 = (MealEntry) obj;
                this_12.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Ask for portion", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                DiaryEntry this_13 = (DiaryEntry) obj;
                this_13.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Case 12 prepares the modifier from the base with 1.0f and the measure policy
                    // first, because both are set on the node straight after it is created or
                    // reused.
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    // rememberAppBarStyle takes the alignment, the horizontal bias and the
                    // composer, and its result is stored below as the node's measure policy.
                    MeasureResult measureResult = ToolbarStyles.rememberAppBarStyle(Alignment.INSTANCE, AppHelper.CenterHorizontalBias, composer, 0x30);
                    // Long.hashCode folds the 64-bit key as (int)(v ^ (v >>> 32)); a key of
                    // 0x1_00000002 gives 1 ^ 2 = 3, which is boxed and stored on the node later.
                    int hashCode = Long.hashCode(composer.compositeKey);
                    // The composition-local scope and the materialized modifier are captured
                    // before startReusableNode, and both are set on the node once it exists.
                    Composer2 compositionLocal = composer.currentCompositionLocalScope();
                    Modifier composerMaterialize = ListsKt.materialize(composer, fillMaxWidth);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composableLambda = ComposeNode.constructor;
                    // startReusableNode must come before createNode or useNode; the inserting flag
                    // decides whether a new node is made from the constructor factory or the
                    // existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composableLambda);
                    } else {
                        composer.useNode();
                    }
                    // The set calls run in a fixed order once the node is in place: measure
                    // policy, local map, key hash, then the update block, and the materialized
                    // modifier last.
                    ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, measureResult);
                    ComposeNodeUpdate.set(ComposeNode.setCompositionLocalMap, composer, compositionLocal);
                    Integer numValueOf = Integer.valueOf(hashCode);
                    ComposeNodeUpdate.set(ComposeNode.setCompositeKeyHash, composer, numValueOf);
                    ComposeNodeUpdate.applyUpdate(composer, ComposeNode.updateBlock);
                    ComposeNodeUpdate.set(ComposeNode.setModifier, composer, composerMaterialize);
                    TextStyleSpec headerStyle = ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).headerStyle;
                    // The header text is emitted first, with a WeightModifier(1.0f, true), the
                    // SECONDARY color and the header style; the hint text after it uses the
                    // content color and the small body style.
                    SnackbarHost.Text("Ingredients", new WeightModifier(1.0f, true), 0, 0, ColorValues.SECONDARY, null, 0, null, 0, 0, false, 0, 0, headerStyle, composer, 0x180006, 0, 0x1FFBC);
                    TextStyleSpec bodySmallStyle = ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).bodySmallStyle;
                    SnackbarHost.Text("adjust weight or edit macros", null, ((ColorScheme) composer.consume(LocalContentColor.INSTANCE)).value, 0, null, null, 0, null, 0, 0, false, 0, 0, bodySmallStyle, composer, 0x6, 0, 0x1FFFA);
                    // endNode(true) closes the node opened by startReusableNode, and both texts
                    // are emitted between the two calls, which places them inside that node.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                MealEntry this_14 = (MealEntry) obj;
                this_14.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    Icon.draw(ObjectUtils.addIcon(), null, null, 0, composer, 0x30, 0xC);
                    ComposableFactory.Spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0f));
                    SnackbarHost.Text("Add ingredient", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                MealEntry this_15 = (MealEntry) obj;
                this_15.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Add", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                MealEntry this_16 = (MealEntry) obj;
                this_16.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                MealEntry this_17 = (MealEntry) obj;
                this_17.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Same icon, spacer and label sequence as cases 5 and 13, but the icon comes
                    // from IconSet.save().
                    Icon.draw(IconSet.save(), null, null, 0, composer, 0x30, 0xC);
                    ComposableFactory.Spacer(composer, androidx.compose.foundation.layout.b.r(modifier, 8.0f));
                    SnackbarHost.Text("Save as preset", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                MealEntry this_18 = (MealEntry) obj;
                this_18.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                MealEntry this_19 = (MealEntry) obj;
                this_19.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Cases 17 to 20 pair Cancel labels with time labels; each id still emits only
                    // its own single label.
                    SnackbarHost.Text("Choose time", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                MealEntry this_20 = (MealEntry) obj;
                this_20.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                MealEntry this_21 = (MealEntry) obj;
                this_21.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Set logging time", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                MealEntry this_22 = (MealEntry) obj;
                this_22.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Back to date", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                DiaryEntry this_23 = (DiaryEntry) obj;
                this_23.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Case 22 uses the title style and the PRIMARY color and passes padding of
                    // 24.0f and 4.0f, the same values case 24 passes for its caption.
                    TextStyleSpec titleStyle = ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).titleStyle;
                    SnackbarHost.Text("Food logger", ListsKt.padding(modifier, 24.0f, 4.0f), 0, 0, ColorValues.PRIMARY, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 0x180036, 0, 0x1FFBC);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                MealEntry this_24 = (MealEntry) obj;
                this_24.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Library", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                DiaryEntry this_25 = (DiaryEntry) obj;
                this_25.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Caption style and content color are read the same way case 4 reads its style
                    // and color, then passed to Text together with the padded modifier.
                    TextStyleSpec captionStyle = ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).captionStyle;
                    long contentColor = ((ColorScheme) composer.consume(LocalContentColor.INSTANCE)).value;
                    SnackbarHost.Text("Log calories, portions and nutrients. AI is optional for photos and descriptions.", ListsKt.padding(modifier, 24.0f, 4.0f), contentColor, 0, null, null, 0, null, 0, 0, false, 0, 0, captionStyle, composer, 0x36, 0, 0x1FFF8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                MealEntry this_26 = (MealEntry) obj;
                this_26.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Nutrition tools & logging preferences", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                MealEntry this_27 = (MealEntry) obj;
                this_27.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Activity \u00b7 log a workout", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                MealEntry this_28 = (MealEntry) obj;
                this_28.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                MealEntry this_29 = (MealEntry) obj;
                this_29.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    // Case 28 is the last numbered id; any larger or negative id goes to the
                    // default branch below.
                    SnackbarHost.Text("Unlock", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Catches every id not listed, so an out-of-range id still renders a Cancel label
                // rather than falling through the switch, though it can still fail on this cast if
                // obj is not a MealEntry.
                MealEntry this_30 = (MealEntry) obj;
                this_30.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
                    SnackbarHost.Text("Cancel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0x6, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
