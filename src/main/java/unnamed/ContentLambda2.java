/*
 * Renders one of 26 small composable slots, chosen by caseIndex, all built around the same
 * FieldState. invoke casts its three untyped arguments to a receiver (a DiaryEntry or a
 * RecomposeScope, only null-checked), a Composer and boxed changed flags. It then asks the
 * composer whether to run, and either emits content or skips to the end of the group. Text fields,
 * filter tabs, icon buttons and sheet headers cache their callback in the composer's remembered
 * slot. Labels pick their text from the state's Boolean or String value. Every branch returns
 * Unit, and case 3 nests another instance of this class with index 4.
 */
package unnamed;

import java.util.List;

/**
 * Callers fix a branch index and a state at construction; invoke then behaves as that one
 * composable for its whole life.
 */
public final class ContentLambda2 implements ComposableFunction {
    /**
     * Selects the branch in invoke. Values 0 to 24 have their own case; any other value, negative
     * included, falls to the default microphone branch.
     */
    public final int caseIndex;
    /**
     * The held value's type must match caseIndex or the cast in the branch fails. Cases 0, 1, 5,
     * 6, 7 and 20 read it as a String, and cases 4, 17 to 19, 21 to 24 and the default read it as
     * a Boolean. The rest only pass it to callbacks, except case 3, whose nested index-4 instance
     * reads a Boolean.
     */
    public final FieldState state;


    /**
     * Stores both values without checks; a null state fails only in a branch that reads its value.
     */
    public ContentLambda2(int i, FieldState ne) {
        this.caseIndex = i;
        this.state = ne;
    }

    /**
     * o1 is the receiver, o2 the Composer and o3 the boxed changed flags. A null o3 fails on
     * unboxing, and an argument of the wrong type fails on its cast.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int i = this.caseIndex;
        // The modifier companion, the EMPTY sentinel that marks an unfilled remembered slot, and
        // Unit are fetched once here and shared by all branches.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        FieldState ne = this.state;
        // Every case ends in return, so no branch falls through into the next.
        switch (i) {
            // Case 0: full-width text field bound to the String state, with the clear icon.
            case 0: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                // Only a null check; the receiver is otherwise unused here, as in every branch
                // below that repeats this call.
                entry.getClass();
                // shouldExecute gets bit 0 of the flags and whether bits 0x11 differ from 16. For
                // flags 16 it gets (0, false) because 16 & 0x11 = 16; for 17 it gets (1, true);
                // for 0 it gets (0, true). A false result leads to skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Read on every execution, so the field always receives the state's current
                    // text.
                    String value = (String) ne.getValue();
                    UiModifier va = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    // changed(ne) is evaluated before the slot is read. The callback is rebuilt
                    // only if the composer reports ne as changed or the slot still holds the EMPTY
                    // sentinel; otherwise the instance from an earlier pass is reused.
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Index 13 selects the TextChangeCallback variant. Storing it lets the
                        // next pass reuse the same instance instead of allocating a new one.
                        rememberedValue = new TextChangeCallback(13, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Passes the cached callback, the modifier and the clear icon. The last three
                    // integers are flag words forwarded to textField unchanged, and differ per
                    // text-field case.
                    TextFields.textField(value, (Function1) rememberedValue, va, false, false, null, ScreenLambdas.ICON_CLEAR, null, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                } else {
                    // Reached when shouldExecute is false; the composer moves past this group
                    // without emitting new content.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 1: a scrollable container node holding five filter tabs; the selected tab is
            // the one equal to the String state.
            case 1: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    UiModifier va = ScrollUtils.scroll(modifier, ScrollUtils.rememberScrollState(composer), false);
                    // Layout style for the node, built from an 8.0F spaced arrangement with start
                    // bias and obtained through the composer.
                    AppBarStyle arrangement = Toolbar.rememberAppBarStyle(new SpacedAlignedArrangement(8.0F, true, new ContentPadding(4)), AppHelper.StartBias, composer, 6);
                    // The key hash, current local map and resolved modifier are computed before
                    // startNode because they are written into the node right after it is created
                    // or reused.
                    int hashCode = Long.hashCode(composer.key);
                    LocalValueMap lz = composer.currentLocalMap();
                    UiModifier va1 = ListsKt.resolveModifier(composer, va);
                    ComposeNodeHelper.INSTANCE.getClass();
                    ComposeNodeFactory b1 = ComposeNode.CONSTRUCTOR;
                    // Opens the node that endGroup(true) closes below. While inserting, a new node
                    // comes from the factory; otherwise the existing node is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(b1);
                    } else {
                        composer.useNode();
                    }
                    // Writes layout style, locals, key and modifier onto the current node. The
                    // composite setter goes through setOnce, unlike the others.
                    ComposeNodeUpdate.set(ComposeNode.SET_MEASURE_POLICY, composer, arrangement);
                    ComposeNodeUpdate.set(ComposeNode.SET_LOCAL_MAP, composer, lz);
                    Integer integer = hashCode;
                    ComposeNodeUpdate.set(ComposeNode.SET_KEY, composer, integer);
                    ComposeNodeUpdate.setOnce(composer, ComposeNode.SET_COMPOSITE);
                    ComposeNodeUpdate.set(ComposeNode.SET_MODIFIER, composer, va1);
                    // Group wrapping the tab loop, closed by endGroup(false) right after the loop.
                    composer.startReplaceableGroup(1485492331);
                    // The five labels are fixed. Each iteration emits one tab whose first argument
                    // is true only for the label equal to the state. A state value outside this
                    // list leaves every tab false.
                    for (String value : (List<String>) ListsKt.listOf(new String[]{"All", "Favourites", "Foods", "Recipes",
                            "Recent"})) {
                        // Example: with state "Foods" this is false, false, true, false, false
                        // across the five iterations.
                        boolean equals = ObjectUtils.equals((String) ne.getValue(), value);
                        // The non-short-circuit | makes both changed calls run on every iteration.
                        // The tab callback is rebuilt when either the state or this label changed.
                        boolean z = composer.changed(ne) | composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        if (z || rememberedValue == empty) {
                            // Captures this label and the state, variant 2, so each tab holds its
                            // own callback.
                            rememberedValue = new TabSelectCallback(value, ne, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The label content is a composable lambda under a fixed key, built from
                        // TabLabelContent with the label and index 25.
                        TabChips.tab(equals, (Action) rememberedValue, ComposableLambdaFactory.composableLambda(587310061, new TabLabelContent(value, 25), composer), null, false, null, null, null,
                                null, composer, 384, 4088);
                    }
                    // Groups close innermost first: the loop group here, then the node opened by
                    // startNode.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 2: back icon button. Its callback is created only when the slot is empty, with
            // no changed(ne) check, so the first instance stays in this slot even if ne changes.
            case 2: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new SlotCallback(17, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.iconButton((Action) rememberedValue, null, false, null, null, null, ScreenLambdas.ICON_BACK, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 3: icon button whose content is a nested ContentLambda2 with index 4, so its
            // label is the sort caption driven by the same Boolean state.
            case 3: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // EditActionSlot variant 27, rebuilt whenever the state object changes.
                        rememberedValue = new EditActionSlot(27, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.iconButton((Action) rememberedValue, null, false, null, null, null, ComposableLambdaFactory.composableLambda(-1747254610, new ContentLambda2(4, ne), composer), composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 4: sort caption. true gives the A–Z text and false gives newest first. Its
            // receiver is a RecomposeScope, only null-checked.
            case 4: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Sort: A\u2013Z" : "Sort: newest first", null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 5: same shape as case 0, but with callback variant 14, the trailing icon and
            // different flag words.
            case 5: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String value = (String) ne.getValue();
                    UiModifier va = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TextChangeCallback(14, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextFields.textField(value, (Function1) rememberedValue, va, false, false, null, ScreenLambdas.ICON_TRAILING, null, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 6: text field that also passes KeyboardSettings(9, 0, 123), with callback
            // variant 15 and the leading icon.
            case 6: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String value = (String) ne.getValue();
                    // Created anew on every execution, not remembered.
                    KeyboardSettings ln = new KeyboardSettings(9, 0, 123);
                    UiModifier va = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TextChangeCallback(15, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextFields.textField(value, (Function1) rememberedValue, va, false, false, null, ScreenLambdas.ICON_LEADING, null, null, null, null, false, null, ln,
                            null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 7: same shape as case 6, with KeyboardSettings first argument 3, callback
            // variant 21 and the helper icon.
            case 7: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String value = (String) ne.getValue();
                    KeyboardSettings ln = new KeyboardSettings(3, 0, 123);
                    UiModifier va = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new TextChangeCallback(21, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TextFields.textField(value, (Function1) rememberedValue, va, false, false, null, ScreenLambdas.ICON_HELPER, null, null, null, null, false, null, ln,
                            null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 8: search icon button. As in case 2, its callback (variant 15) is created once
            // per slot and never rebuilt on state change.
            case 8: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new SlotCallback(15, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    IconButtons.iconButton((Action) rememberedValue, null, false, null, null, null, ScreenLambdas.ICON_SEARCH, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 9: sheet header for building a plate. Unlike cases 10 to 16, its callback is an
            // EditActionSlot (variant 29).
            case 9: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new EditActionSlot(29, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Build a plate", "Mix searched foods, label values and recipes", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 10 to 16 share one shape: a sheet header with fixed title and subtitle, plus a
            // SlotCallback rebuilt when the state changes. Only the texts and the callback variant
            // differ; here it is 8.
            case 10: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(8, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Food library", "Favourites, custom foods, recipes and recent foods", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sheet shape, callback variant 12.
            case 11: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(12, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Micronutrient goals", "Set calcium, magnesium, vitamin and mineral targets", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sheet shape, callback variant 9.
            case 12: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(9, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Nutrient explorer", "Daily totals, history, contributors and timing", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sheet shape, callback variant 11.
            case 13: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(11, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Diary tools", "Copy, move, scale portions, notes and fasting", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sheet shape, callback variant 1.
            case 14: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(1, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Edit day totals", "Replace a day with calorie and macro totals", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sheet shape, callback variant 2.
            case 15: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(2, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Weekly targets", "Plan calories and macros for each day", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same sheet shape, callback variant 10.
            case 16: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean changed = composer.changed(ne);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SlotCallback(10, ne);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ScreenTitleKt.SheetWithText("Logging preferences", "Food details, empty hours and favourite units", (Action) rememberedValue, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 17: providers toggle label. true gives the hide text; false gives the plain
            // section name.
            case 17: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Hide other providers" : "Other providers",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 18: plain Hide/Show label from the Boolean state.
            case 18: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Hide" : "Show", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 19: group information toggle label from the Boolean state.
            case 19: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Hide group information" : "About this group",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 20: empty-list message. A non-blank search string gives the no-match text; a
            // blank one gives the first-use prompt. The text carries 20.0F padding and the body
            // style consumed from the typography local.
            case 20: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(!StringUtils.isBlank((String) ne.getValue()) ? "No meals match your search."
                            : "Log your first food or meal and it will appear here, ready to reuse.",
                            ListsKt.padding(modifier, 0.0F, 20.0F, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypographyHolder) composer.consume(LocalTypography.INSTANCE)).bodyStyle, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 21: sync button label. true gives the in-progress text with an ellipsis; false
            // gives the pull action.
            case 21: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Loading from FreeScale\u2026"
                            : "Pull latest from FreeScale", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 22: recipe preparation button label, switching between finish and prepare.
            case 22: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Finish preparation" : "Prepare recipe", null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 23: the Ingredients title stays fixed while the subtitle switches with the
            // preparation flag.
            case 23: {
                DiaryEntry entry = (DiaryEntry) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                entry.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    ScreenTitleKt.ScreenTitle("Ingredients",
                            ((Boolean) ne.getValue()).booleanValue()
                            ? "Check ingredients as you prepare the whole batch." : "Amounts for the whole batch.",
                            composer, 6, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Case 24: send button label. true gives the sending text.
            case 24: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Sending\u2026" : "Send", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseIndex outside 0 to 24 lands here and draws the mic icon, a 6.0F spacer, then
            // the voice label chosen by the Boolean state.
            default: {
                RecomposeScope ym = (RecomposeScope) o1;
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                ym.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Builds the microphone icon once and caches it
                    ImageVector icon = TextFields.micIcon;
                    // The icon is kept in the static TextFields.micIcon. It is built by the first
                    // execution that finds it null and reused afterwards by every instance.
                    if (icon == null) {
                        // A 24 by 24 size and viewport; all path coordinates below are in that
                        // space.
                        VectorBuilder builder = new VectorBuilder("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultValue = IconColors.DEFAULT;
                        SolidFill fill = new SolidFill(ColorDefaults.DEFAULT_FILL);
                        // Two closed subpaths follow, the first starting at (12, 14) and the
                        // second at (17.3, 11).
                        PathBuilder path = new PathBuilder(1, (byte) 0);
                        path.moveTo(12.0F, 14.0F);
                        path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                        path.lineTo(15.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F);
                        path.verticalLineToRelative(6.0F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.close();
                        path.moveTo(17.3F, 11.0F);
                        path.curveToRelative(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                        path.reflectiveCurveTo(6.7F, 14.0F, 6.7F, 11.0F);
                        path.lineTo(5.0F, 11.0F);
                        path.curveToRelative(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                        path.lineTo(11.0F, 21.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-3.28F);
                        path.curveToRelative(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                        path.horizontalLineToRelative(-1.7F);
                        path.close();
                        // Adds the collected path nodes with the solid fill. build then produces
                        // the ImageVector that is cached.
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        TextFields.micIcon = icon;
                    }
                    // Drawn on every execution from the cached vector, whether it was just built
                    // or reused.
                    Icon.draw(icon, null, null, 0L, composer, 48, 12);
                    Spacer.set(composer, androidx.compose.foundation.layout.b.r(modifier, 6.0F));
                    // true gives the opening text with an ellipsis; false gives the voice prompt.
                    TextComponents.text(((Boolean) ne.getValue()).booleanValue() ? "Opening microphone\u2026"
                            : "Describe by voice", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
