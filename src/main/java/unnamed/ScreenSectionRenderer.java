/*
 * Renders one small piece of UI per instance, picked by screenIndex when the instance is built.
 * All of its data comes from the one FieldState it holds. invoke switches on the index, casts its
 * three untyped arguments, and emits a fragment: most often a text label whose wording flips with
 * the state, but also formatted timestamps, text fields, buttons, a switch row, an arrow icon and
 * a scrolling help column. Several branches nest further instances of this class with other
 * indices inside cards and buttons, and these share the same valueState, so one state object
 * drives both a control and its label. Each branch first asks the composer whether it must run and
 * otherwise skips its group. Click and change callbacks are kept in the composer's remembered slot
 * so that later executions reuse them.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * Renders one of several screen sections; the section is chosen by {@code screenIndex}.
 */
public final class ScreenSectionRenderer implements ComposableFunction {
    /**
     * Picks the branch in invoke. Indices 0 to 28 have their own case or helper method. Every
     * other value, including the 29 that renderFeedbackSection creates, falls through to the
     * default serving-calculator label.
     */
    public final int screenIndex;
    /**
     * The only data source for every branch. Depending on screenIndex, its value is cast to a
     * String, a Boolean, a Number holding epoch milliseconds, or an AccountUiState. A value of the
     * wrong type fails with ClassCastException at the cast, and a null Boolean or Number fails
     * when it is unboxed.
     */
    public final FieldState valueState;

    /**
     * Stores both values as given with no checks. An index that no case names only shows up later,
     * as the default branch.
     */
    public ScreenSectionRenderer(int screenIndex, FieldState valueState) {
        this.screenIndex = screenIndex;
        this.valueState = valueState;
    }

    /**
     * Called with the receiver scope, the Composer and the packed change flags, and returns Unit
     * on every path. Each branch casts the receiver itself because its type differs by index:
     * MealEntry, DiaryEntry, WeightScope or LayoutScope.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Values read once before the switch so that every case can use them: the center alignment
        // for column nodes, the sentinel that rememberedValue returns for an unfilled slot, the
        // base modifier chain and the Unit result.
        int i = screenIndex;
        AlignmentValue center = Alignment.Center;
        EmptyMarker empty = ComposerDefaults.Empty;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                // getClass is called only for its side effect. A null receiver throws
                // NullPointerException here, before any UI is emitted. Every branch and helper
                // starts the same way.
                entry.getClass();
                // shouldExecute gets the low bit of the flags and whether the flags, masked with
                // 17, differ from 16. For flags 16 the second argument is false, so the composer
                // may skip. For flags 17 or 0 it is true. When the call returns false, the else
                // branch skips the group and the previously emitted content stays.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Only a state equal to "switch" selects the longer "Sign out and switch". Any
                    // other value shows plain "Sign out".
                    SnackbarHost.text(Objects.equal((String) valueState.getValue(), "switch") ? "Sign out and switch" : "Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping still has to advance the composer past this group, or the following
                    // groups would be matched against the wrong slots.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Two conditions decide the account label. A non-null textMetadata together
                    // with a false googleHint gives "Change account". A null textMetadata or a
                    // true googleHint gives "Sign in". The state is read and cast twice, once for
                    // each field.
                    SnackbarHost.text(((AccountUiState) valueState.getValue()).textMetadata != null && !((AccountUiState) valueState.getValue()).googleHint ? "Change account" : "Sign in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Boolean labels like this one unbox the state directly, so the value must be
                    // a non-null Boolean. True shows the hide wording and false shows the view
                    // wording. Cases 4, 5, 10, 18 to 21, index 28 and the default follow the same
                    // pattern with their own strings.
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Hide nutrients by ingredient" : "View nutrients by ingredient", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Turns epoch milliseconds into a zoned time through the device's default
                    // zone, then formats the weekday, day, month and 24-hour time. For example, 0
                    // with UTC as the default zone and an English locale gives "Thu 1 Jan ·
                    // 00:00". The formatter is built again on each execution.
                    String text = Instant.ofEpochMilli(((Number) valueState.getValue()).longValue()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE d MMM · HH:mm"));
                    text.getClass();
                    // Unlike the plain labels, this text takes the caption style from the
                    // typography composition local. It also passes a different final flag argument
                    // to the text call than the unstyled labels do.
                    SnackbarHost.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).captionStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Case 4 emits a label and then an icon, and both read the same Boolean. While
                    // the state is true the text reads "Collapse Ingredients" and the up arrow is
                    // chosen; while it is false, "Expand Ingredients" and the down arrow.
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Collapse Ingredients" : "Expand Ingredients", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The arrow icons are built on first use and cached.
                    ImageVector arrow;
                    // Each arrow is cached in its own static field on a different holder class. It
                    // is built only while that field is still null and then stored, so later
                    // executions and other instances reuse the same ImageVector.
                    if ((Boolean) valueState.getValue()) {
                        arrow = MathHelper.keyboardArrowUp;
                        if (arrow == null) {
                            // The builder gets the icon name and 24 for both the default size and
                            // the viewport. The path nodes below are given in that 24-unit
                            // coordinate space and filled with a black solid brush.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = IconColors.tint;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValue.Black);
                            // Nodes are kept in drawing order: one absolute move, then absolute
                            // and relative line segments, then a close. Reordering or dropping one
                            // changes the drawn shape.
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new PathMoveNode(7.41f, 15.41f));
                            arrayList.add(new LineToSegment(12.0f, 10.83f));
                            arrayList.add(new PathRelativeLineNode(4.59f, 4.58f));
                            arrayList.add(new LineToSegment(18.0f, 14.0f));
                            arrayList.add(new PathRelativeLineNode(-6.0f, -6.0f));
                            arrayList.add(new PathRelativeLineNode(-6.0f, 6.0f));
                            arrayList.add(PathCloseNode.INSTANCE);
                            // addPath attaches the node list with the brush. build then turns the
                            // builder into the ImageVector that is cached on the next line.
                            ImageVectorBuilder.addPath(builder, arrayList, 0, solidColorBrush);
                            arrow = builder.build();
                            // The cache is written only after build returns. If building throws,
                            // the field stays null and the next execution tries again.
                            MathHelper.keyboardArrowUp = arrow;
                        }
                    } else {
                        arrow = IconsOutlined.keyboardArrowDown;
                        if (arrow == null) {
                            // Mirrors the up-arrow construction with its own coordinates and one
                            // more relative segment before the close. The result goes to the other
                            // holder's static field.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = IconColors.tint;
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorValue.Black);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new PathMoveNode(7.41f, 8.59f));
                            arrayList.add(new LineToSegment(12.0f, 13.17f));
                            arrayList.add(new PathRelativeLineNode(4.59f, -4.58f));
                            arrayList.add(new LineToSegment(18.0f, 10.0f));
                            arrayList.add(new PathRelativeLineNode(-6.0f, 6.0f));
                            arrayList.add(new PathRelativeLineNode(-6.0f, -6.0f));
                            arrayList.add(new PathRelativeLineNode(1.41f, -1.41f));
                            arrayList.add(PathCloseNode.INSTANCE);
                            ImageVectorBuilder.addPath(builder, arrayList, 0, solidColorBrush);
                            arrow = builder.build();
                            IconsOutlined.keyboardArrowDown = arrow;
                        }
                    }
                    // Draws whichever cached arrow was chosen, after the label and inside the same
                    // group.
                    Icon.render(arrow, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Hide activity history" : "Optional · activity history", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Case 6 lays out a help screen inside the WeightScope receiver: a scrolling,
                // padded column holding spacers, a heading, an explanatory paragraph and a card
                // with the opt-in switch.
                WeightScope weightScope = (WeightScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                weightScope.getClass();
                // Only this case records whether the receiver itself changed. If neither bit 2 nor
                // bit 4 is set, it adds 4 when changedInstance reports true and 2 otherwise. With
                // incoming flags 0 and an unchanged receiver, flags becomes 2, and 2 & 19 is 2,
                // not 18, so the body runs.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(weightScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The modifier is built inside out: alignment within the weight scope, padding
                    // with 24.0, vertical scrolling backed by a remembered scroll state with the
                    // flag true, then clip. The outermost call wraps all the others.
                    UiModifier align = DeferredFactory.clip(ModifierHelper.scrollVertically(ListsKt.padding(ListsKt.align(androidx.compose.foundation.layout.b.c, weightScope), 24.0f, 0.0f, 2), ModifierHelper.rememberScroll(composer), true));
                    // The measure policy combines the center alignment with the top bias and is
                    // written into the node below as its SetMeasurePolicy value.
                    BiasAlignment biasAlignment = AlignmentFactory.measurePolicy(center, AppHelper.TopBias, composer, 0);
                    // The key hash, current locals and materialized modifier are captured before
                    // startNode, so the values written into the node are those of the enclosing
                    // composition.
                    int hashCode = Long.hashCode(composer.compositionKey);
                    LocalValues compositionLocalMap = composer.currentLocals();
                    UiModifier materialized = ListsKt.materialize(composer, align);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
                    // startNode must come first. While the composer is inserting, a new node is
                    // made from the factory. Otherwise the existing node is reused, and only the
                    // setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setter order matters here: measure policy, resolved locals and key hash,
                    // then init, then the modifier. Everything emitted before endNode becomes a
                    // child of this node.
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, biasAlignment);
                    ComposeNodeUpdate.set(ComposeNode.SetResolvedCompositionLocals, composer, compositionLocalMap);
                    Integer num = hashCode;
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, num);
                    ComposeNodeUpdate.init(composer, ComposeNode.ComposeNodeInit);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, materialized);
                    // The children, in order, are: a spacer given 24.0, the heading, a spacer with
                    // 8.0, the paragraph, a spacer with 24.0, the card and a final spacer with
                    // 24.0.
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 24.0f));
                    CompositionLocalKey typographyKey = LocalTypography.INSTANCE;
                    // The heading and body styles both come from the same typography key. The
                    // secondary text colour comes from the content-colour local.
                    TypographyStyle headlineStyle = ((TypographyHolder) composer.consume(typographyKey)).headlineStyle;
                    SnackbarHost.text("Help improve Macro", null, 0L, 0L, ColorValues.headingEmphasis, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572870, 0, 131006);
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0f));
                    TypographyStyle bodyStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyStyle;
                    CompositionLocalKey colorsKey = LocalContentColor.INSTANCE;
                    SnackbarHost.text("Anonymous crash reports help the developer find and fix bugs. Nothing about your meals, photos, name, or API keys is ever sent.", null, ((ColorScheme) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 24.0f));
                    UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    // The card's content is a nested renderer with index 7 that shares this
                    // valueState, so the switch inside it reads and writes the same state.
                    // composableLambda wraps it under a fixed integer key. The card colour is a
                    // copy of the scheme's card container colour.
                    Anims.card(fillMaxWidth, null, ColorsKt.copy(((ColorScheme) composer.consume(colorsKey)).cardContainer, 0L, 0L, 0L, composer, 24576, 14), null, ComposableLambdaFactory.composableLambda(1500980170, new ScreenSectionRenderer(7, valueState), composer), composer, 196614, 26);
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 24.0f));
                    // Closes the column opened above. Without it, later siblings at the caller's
                    // level would become children of this column.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Case 7 builds a padded row. It holds a weighted column with a title and
                // description, followed by a switch bound to the Boolean state. Two nodes are open
                // at the same time, so the endNode calls must close them in reverse order.
                LayoutScope layoutScope = (LayoutScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                layoutScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier rowModifier = ListsKt.paddingAll(androidx.compose.foundation.layout.b.e(modifier, 1.0f), 16.0f);
                    HorizontalArrangement horizontalArrangement = AppHelper.CenterHorizontalBias;
                    // The row's measure policy comes from top-start alignment and the center
                    // horizontal arrangement.
                    MeasurePolicy rowPolicy = ToolbarStyles.rowPolicy(Alignment.TopStart, horizontalArrangement, composer, 48);
                    int rowHash = Long.hashCode(composer.compositionKey);
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ListsKt.materialize(composer, rowModifier);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNode.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, rowPolicy);
                    ComposeNodeUpdate.set(ComposeNode.SetResolvedCompositionLocals, composer, rowLocals);
                    Integer num = rowHash;
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer, num);
                    ComposeNodeUpdate.init(composer, ComposeNode.ComposeNodeInit);
                    // weight receives the row's materialized modifier and its modifier setter,
                    // with weight 1.0 and fill true. Its result is what the inner column
                    // materializes, so the text column sits beside the switch in the row.
                    WeightedModifier weighted = BuilderKt.weight(composer, rowMaterialized, ComposeNode.SetModifier, 1.0f, true);
                    BiasAlignment biasAlignment = AlignmentFactory.measurePolicy(center, AppHelper.TopBias, composer, 0);
                    int columnHash = Long.hashCode(composer.compositionKey);
                    LocalValues columnLocals = composer.currentLocals();
                    UiModifier columnMaterialized = ListsKt.materialize(composer, weighted);
                    // The column node opens while the row is still open, which makes it the row's
                    // first child.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer, biasAlignment);
                    ComposeNodeUpdate.set(ComposeNode.SetResolvedCompositionLocals, composer, columnLocals);
                    // initNode receives the column's key hash together with the key-hash setter
                    // and the init callback. It takes the place of the separate set and init calls
                    // used for the row.
                    StringConcat.initNode(columnHash, composer, ComposeNode.SetCompositeKeyHash, composer, ComposeNode.ComposeNodeInit);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer, columnMaterialized);
                    CompositionLocalKey typographyKey = LocalTypography.INSTANCE;
                    TypographyStyle titleStyle = ((TypographyHolder) composer.consume(typographyKey)).titleStyle;
                    SnackbarHost.text("Send anonymous crash reports", null, 0L, 0L, ColorValues.titleEmphasis, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
                    ComposableFactory.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0f));
                    TypographyStyle smallBodyStyle = ((TypographyHolder) composer.consume(typographyKey)).smallBodyStyle;
                    SnackbarHost.text("Off by default on this build. You can change this later in Settings. Turning this on also lets you request a custom region on the next page.", null, ((ColorScheme) composer.consume(LocalContentColor.INSTANCE)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallBodyStyle, composer, 0, 0, 131066);
                    // Closes only the column. The switch emitted next is therefore the row's
                    // second child, not part of the text column.
                    composer.endNode(true);
                    // The checked value is unboxed from the state, so a null value throws here
                    // before the switch is emitted.
                    boolean checked = (Boolean) valueState.getValue();
                    boolean changed = composer.changedInstance(valueState);
                    Object remembered = composer.rememberedValue();
                    // The change callback is rebuilt when the composer reports a different
                    // valueState instance or the slot is still empty. Otherwise the stored object
                    // is reused, so the switch receives the same callback across executions.
                    if (changed || remembered == empty) {
                        remembered = new SectionLambda(7, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    SwitchKt.Switch(checked, (Function1) remembered, null, false, null, composer, 0, 124);
                    // Closes the row opened at the start of this case. It pairs with the first
                    // startNode.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Passes the String state, a fixed 7L and a remembered SectionLambda that
                    // captures valueState to DayPagerSection.
                    String value = (String) valueState.getValue();
                    boolean changed = composer.changedInstance(valueState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SectionLambda(20, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    NutrientSections.DayPagerSection(value, 7L, (Function1) remembered, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Case 9 is a text field over the String state with a remembered SectionLambda
                    // callback and the input label. The callback is refreshed whenever valueState
                    // changes instance.
                    String value = (String) valueState.getValue();
                    UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    boolean changed = composer.changedInstance(valueState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SectionLambda(15, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    IconsOutlined.textField(value, (Function1) remembered, fillMaxWidth, false, false, null, ModifierHelper.inputLabel, null, null, null, null, false, null, null, null, false, 0, 3, null, null, composer, 1573248, 805306368, 7864248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // True shows "Preparing photo…" and false shows "Estimate nutrition". The
                    // Boolean must be non-null.
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Preparing photo…" : "Estimate nutrition", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Uses the same date pattern and zone as case 3, prefixed with "Food diary ·
                    // ". It is drawn in the accent colour with the label style.
                    String title = BuilderKt.concat("Food diary · ", Instant.ofEpochMilli(((Number) valueState.getValue()).longValue()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE d MMM · HH:mm")));
                    TypographyStyle labelStyle = ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).labelStyle;
                    CompositionLocalKey colorsKey = LocalContentColor.INSTANCE;
                    SnackbarHost.text(title, null, ((ColorScheme) composer.consume(colorsKey)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The click action here is cached only when the slot is empty, with no
                    // changedInstance check. It keeps the valueState captured on the first
                    // execution, even if a different instance arrives later.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new IconLambda(18, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button content is the shared ArrowBackIcon.content lambda. The action
                    // comes from the remembered slot.
                    ComposableFactory.button((Action) remembered, androidx.compose.foundation.layout.b.e(modifier, 1.0f), false, null, null, null, ArrowBackIcon.content, composer, 100663350, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String value = (String) valueState.getValue();
                    UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    boolean changed = composer.changedInstance(valueState);
                    Object remembered = composer.rememberedValue();
                    // Case 13 refreshes its FieldLambda callback whenever valueState changes
                    // instance. The text field also receives leading and trailing icon content
                    // from Anims.
                    if (changed || remembered == empty) {
                        remembered = new FieldLambda(27, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    IconsOutlined.textField(value, (Function1) remembered, fillMaxWidth, false, false, null, Anims.leadingIcon, Anims.trailingIcon, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    Object remembered = composer.rememberedValue();
                    // Same empty-only caching as case 12: the ButtonLambda built on the first
                    // execution stays in the slot afterwards.
                    if (remembered == empty) {
                        remembered = new ButtonLambda(25, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposableFactory.button((Action) remembered, fillMaxWidth, false, null, null, null, Anims.buttonLabel, composer, 100663350, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The prefix "Meal time · " is joined with the formatted time. For 0 with UTC
                    // as the default zone and an English locale, this reads "Meal time · Thu 1 Jan
                    // · 00:00".
                    SnackbarHost.text(BuilderKt.concat("Meal time · ", Instant.ofEpochMilli(((Number) valueState.getValue()).longValue()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE d MMM · HH:mm"))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changedInstance(valueState);
                    Object remembered = composer.rememberedValue();
                    // The EditActionSlot with id 1 is rebuilt when valueState changes instance.
                    // The toggle also receives the default icon set.
                    if (changed || remembered == empty) {
                        remembered = new EditActionSlot(1, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    Anims.toggle((Action) remembered, androidx.compose.foundation.layout.b.e(modifier, 1.0f), false, null, null, null, null, Icons.Default, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                DiaryEntry entry = (DiaryEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String value = (String) valueState.getValue();
                    UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
                    Object remembered = composer.rememberedValue();
                    // The ToggleLambda with id 8 is created only for an empty slot and then
                    // reused. The text field is labelled with the entry label.
                    if (remembered == empty) {
                        remembered = new ToggleLambda(8, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    IconsOutlined.textField(value, (Function1) remembered, fillMaxWidth, false, false, null, ModifierHelper.entryLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Styled with the caption style like case 3. True shows "Less detail".
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Less detail" : "Food & goal details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).captionStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Case 19 is also the content of the button built by renderSyncSection, so
                    // this label changes with the same state that button's action receives.
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Hide nutrient editor" : "Edit vitamins, minerals & fats", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Case 20 is the content of the button built by renderOnboardingNote.
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Done editing values" : "Edit nutrition values", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // True shows "Hide calculation details" and false shows "How this is
                    // calculated".
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Hide calculation details" : "How this is calculated", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Indices 22 to 28 go to private helpers. Each helper repeats the cast, the null check
            // and the shouldExecute guard, so a change to that guard must be made there too.
            case 22: return renderFastingNotice(receiver, composerArg, changedArg);
            case 23: return renderSyncSection(receiver, composerArg, changedArg);
            case 24: return renderAccountTitle(receiver, composerArg, changedArg);
            case 25: return renderLabelBlock(receiver, composerArg, changedArg);
            case 26: return renderOnboardingNote(receiver, composerArg, changedArg);
            case 27: return renderFeedbackSection(receiver, composerArg, changedArg);
            case 28: return renderAdditionalNutrientsToggle(receiver, composerArg, changedArg);
            // Handles 29 and any index that no case names. It casts the receiver to MealEntry, so
            // a receiver of another type throws ClassCastException.
            default: {
                MealEntry entry = (MealEntry) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (int) changedArg;
                entry.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // This label is the content of the button built by renderFeedbackSection,
                    // through the index-29 renderer it creates.
                    SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Hide serving calculator" : "Calculate portion from calories or macros", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Index 25: a text field over the String state, labelled with fieldLabel. Its change callback
     * is a ToggleLambda with id 19, rebuilt whenever the composer reports a new valueState
     * instance.
     */
    private final Object renderLabelBlock(Object receiver, Object composerArg, Object changedArg) {
        DiaryEntry entry = (DiaryEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String value = (String) valueState.getValue();
            UiModifier fillMaxWidth = androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0f);
            boolean changed = composer.changedInstance(valueState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new ToggleLambda(19, valueState);
                composer.updateRememberedValue(remembered);
            }
            IconsOutlined.textField(value, (Function1) remembered, fillMaxWidth, false, false, null, ComposableLambdaFactory.fieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 23: a button whose click action is the EditActionSlot with id 17. Its content is a
     * nested renderer with index 19, so the button shows the nutrient-editor label that flips with
     * the same Boolean state.
     */
    private final Object renderSyncSection(Object receiver, Object composerArg, Object changedArg) {
        DiaryEntry entry = (DiaryEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            boolean changed = composer.changedInstance(valueState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new EditActionSlot(17, valueState);
                composer.updateRememberedValue(remembered);
            }
            // Each nested content lambda gets its own fixed integer key. The content renderer
            // shares this valueState rather than holding a copy of it.
            Anims.button((Action) remembered, null, false, null, null, null, ComposableLambdaFactory.composableLambda(-611402253, new ScreenSectionRenderer(19, valueState), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 28: a plain label that flips on the Boolean state. It is also used as button content
     * by renderFastingNotice, through the index-28 renderer that method creates.
     */
    private final Object renderAdditionalNutrientsToggle(Object receiver, Object composerArg, Object changedArg) {
        MealEntry entry = (MealEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            SnackbarHost.text(((Boolean) valueState.getValue()).booleanValue() ? "Hide additional nutrients" : "Add fibre, sugars and more", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 26: a button whose action is the EditActionSlot with id 21 and whose content is the
     * index-20 label, which switches between "Done editing values" and "Edit nutrition values".
     */
    private final Object renderOnboardingNote(Object receiver, Object composerArg, Object changedArg) {
        DiaryEntry entry = (DiaryEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            boolean changed = composer.changedInstance(valueState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new EditActionSlot(21, valueState);
                composer.updateRememberedValue(remembered);
            }
            Anims.button((Action) remembered, null, false, null, null, null, ComposableLambdaFactory.composableLambda(-32374000, new ScreenSectionRenderer(20, valueState), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 22: a button whose action is the EditActionSlot with id 25 and whose content is the
     * index-28 renderer, which shows the additional-nutrients label.
     */
    private final Object renderFastingNotice(Object receiver, Object composerArg, Object changedArg) {
        DiaryEntry entry = (DiaryEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            boolean changed = composer.changedInstance(valueState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new EditActionSlot(25, valueState);
                composer.updateRememberedValue(remembered);
            }
            Anims.button((Action) remembered, null, false, null, null, null, ComposableLambdaFactory.composableLambda(2112330260, new ScreenSectionRenderer(28, valueState), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 27: a button whose action is the EditActionSlot with id 26. Its content is a renderer
     * with index 29, which no case names, so it shows the default serving-calculator label.
     */
    private final Object renderFeedbackSection(Object receiver, Object composerArg, Object changedArg) {
        DiaryEntry entry = (DiaryEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            boolean changed = composer.changedInstance(valueState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new EditActionSlot(26, valueState);
                composer.updateRememberedValue(remembered);
            }
            Anims.button((Action) remembered, null, false, null, null, null, ComposableLambdaFactory.composableLambda(727760239, new ScreenSectionRenderer(29, valueState), composer), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 24: passes the String state and a remembered ValueLambda with id 0 to
     * CreditCardIcon.label. The callback is rebuilt when valueState changes instance.
     */
    private final Object renderAccountTitle(Object receiver, Object composerArg, Object changedArg) {
        DiaryEntry entry = (DiaryEntry) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (int) changedArg;
        entry.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String value = (String) valueState.getValue();
            boolean changed = composer.changedInstance(valueState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerDefaults.Empty) {
                remembered = new ValueLambda(0, valueState);
                composer.updateRememberedValue(remembered);
            }
            // The arguments go in the order this call expects: two integers, then the callback,
            // the composer, the current String value and false.
            CreditCardIcon.label(0, 4, (Function1) remembered, composer, value, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
