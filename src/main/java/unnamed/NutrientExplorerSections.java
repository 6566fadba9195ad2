/*
 * Builds the nutrient explorer screen from four functions that each take a ComposerImpl and
 * bit-packed change flags. NutrientExplorerContent finds the selected nutrient and filters logs
 * for the selected date and for a history window. From those it derives the day summary, the goal,
 * the history list, the average over completed days and a per-log ranking, and hands them all to a
 * DayTask drawn inside a styled container. While their boolean state fields are true, it also
 * shows a bottom sheet and NutrientGoalEditor, which parses three text fields into a validated
 * NutrientGoal. DayPagerSection steps between days and opens a date picker, and
 * NutrientProgressCard turns a day's progress status into a label and a color. Except for the
 * switch default in NutrientProgressCard, each function ends by storing a restart object that
 * holds its arguments.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.HistoryRange;
import com.telritec.fitbuddy.data.model.NutrientDailyProgress;
import com.telritec.fitbuddy.data.model.NutrientDailyStatus;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientReference;
import com.telritec.fitbuddy.data.model.NutrientReferences;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionReview;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static functions and is abstract, so it is never instantiated directly.
 */
public abstract class NutrientExplorerSections {
    /**
     * Draws a row with a previous-day button, a date button and a next-day button, plus a date
     * picker dialog while the showDatePicker state is true. Both DayShiftAction objects receive
     * onDaySelected, initialDate and dayStep, and the picker content receives onDaySelected as
     * well.
     */
    public static final void DayPagerSection(String initialDate, long dayStep, Callback onDaySelected,
            ComposerImpl composer, int changed, int defaults) {
        // getClass on each reference parameter throws NullPointerException when the argument is
        // null; dayStep is a primitive and needs no check.
        initialDate.getClass();
        onDaySelected.getClass();
        composer.e0(933785655);
        // Each parameter owns a 3-bit group: initialDate 0xe, dayStep 0x70, onDaySelected 0x380. A
        // group gets 4, 32 or 256 when the composer check on that argument returns true, and 2, 16
        // or 128 otherwise. initialDate and onDaySelected are checked every time, even when
        // changed already carries bits for them.
        int dirty = changed | (composer.g(initialDate) ? 4 : 2);
        int stepDefaulted = defaults & 2;
        // When bit 2 of defaults is set, 0x30 is written into the step group, so the later
        // stepChanged == 32 test is false for it (0x30 & 0x70 is 48, not 32).
        if (stepDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(dayStep) ? 32 : 16;
        }
        int dirtyFlags = dirty | (composer.i(onDaySelected) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each group. The result equals 146 (0x92) only when
        // the groups hold 2, 16 and 128 and bit 0 is clear; in that case the body is skipped and W
        // is called instead.
        if (composer.T(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            if (stepDefaulted != 0) {
                // The default of 1 is applied only inside the body, so the skip branch leaves
                // dayStep as the caller passed it.
                dayStep = 1L;
            }
            // Boolean visibility state for the picker. It is created only when the slot value is
            // the empty marker, and the toggle, dismiss and picker lambdas all share the same
            // object.
            Object pickerSlot = composer.Q();
            EmptyMarker empty = ComposerDefaults.empty;
            if (pickerSlot == empty) {
                pickerSlot = ComposeNodeHelper.mutableStateOf(Boolean.FALSE);
                composer.m0(pickerSlot);
            }
            FieldState showDatePicker = (FieldState) pickerSlot;
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            PersistentCompositionLocalMap locals = composer.m();
            Modifier materialized = ListsKt.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNode.constructor;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdate.set(ComposeNode.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, boxedKeyHash);
            ComposeNodeUpdate.apply(composer, ComposeNode.applyKeyHash);
            ComposeNodeUpdate.set(ComposeNode.setModifier, composer, materialized);
            int callbackChanged = dirtyFlags & 0x380;
            int dateChanged = dirtyFlags & 0xe;
            int stepChanged = dirtyFlags & 0x70;
            // A new previous-day action is built when any group holds its true value, or when the
            // slot is empty; otherwise the stored one is reused. Example: dirtyFlags 0x124 gives
            // date 4, step 32 and callback 256, so all three terms are 1.
            int previousInvalid = (stepChanged == 32 ? 1 : 0)
                    | ((callbackChanged == 256 ? 1 : 0) | (dateChanged == 4 ? 1 : 0));
            Object previousSlot = composer.Q();
            if (previousInvalid != 0 || previousSlot == empty) {
                // The final argument 0 separates this action from the next-day action, which is
                // built with 1.
                DayShiftAction previousDay = new DayShiftAction(onDaySelected, initialDate, dayStep, 0);
                composer.m0(previousDay);
                previousSlot = previousDay;
            }
            IconButtons.iconButton((Action) previousSlot, null, false, null, null, DayPagerIcons.previous, composer,
                    1572864, 62);
            Object toggleSlot = composer.Q();
            // The toggle captures only the state object, which is created once, so the toggle is
            // built once and never replaced.
            if (toggleSlot == empty) {
                toggleSlot = new ToggleAction(29, showDatePicker);
                composer.m0(toggleSlot);
            }
            Anims.textButton((Action) toggleSlot, new WeightModifier(1.0F, true), false, null, null, null,
                    ComposableLambdaFactory.create(1567319734, new ScreenContentLambda4(initialDate, 7), composer),
                    composer, 805306374, 508);
            // Same three-way test as for the previous-day action. Each action has its own slot, so
            // both are rebuilt together when the date, step or callback group reports 4, 32 or
            // 256.
            int nextInvalid = (callbackChanged == 256 ? 1 : 0) | (dateChanged == 4 ? 1 : 0)
                    | (stepChanged == 32 ? 1 : 0);
            Object nextSlot = composer.Q();
            if (nextInvalid != 0 || nextSlot == empty) {
                DayShiftAction nextDay = new DayShiftAction(onDaySelected, initialDate, dayStep, 1);
                composer.m0(nextDay);
                nextSlot = nextDay;
            }
            IconButtons.iconButton((Action) nextSlot, null, false, null, null, DayPagerIcons.next, composer, 1572864,
                    62);
            composer.q(true);
            // The dialog branch runs only while the shared Boolean state is true; both branches
            // call c0 with their own key before q(false).
            if ((Boolean) showDatePicker.getValue()) {
                composer.c0(-94033623);
                // initialDate must be in ISO yyyy-MM-dd form, or LocalDate.parse throws
                // DateTimeParseException. The date becomes midnight UTC in epoch milliseconds, so
                // the day after the epoch start yields 86,400,000.
                DatePickerState pickerState = DatePickers.rememberState(
                        LocalDate.parse(initialDate).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                        new YearRange(1970, 2100, 1), composer);
                Object dismissSlot = composer.Q();
                if (dismissSlot == empty) {
                    // Dismiss action built once over the same visibility state that the toggle
                    // uses.
                    dismissSlot = new EditActionSlot(0, showDatePicker);
                    composer.m0(dismissSlot);
                }
                // PickerContent receives the picker state, onDaySelected and the visibility state;
                // DismissContent and the dismiss action receive only the visibility state.
                DialogHost.dialog((Action) dismissSlot,
                        ComposableLambdaFactory.create(-86767446,
                                new PickerContent(pickerState, onDaySelected, showDatePicker, 0), composer),
                        null, ComposableLambdaFactory.create(-1409946392, new DismissContent(18, showDatePicker), composer),
                        null, null, null,
                        ComposableLambdaFactory.create(734550515, new DatePickerContent(pickerState, 1), composer),
                        composer, 100666422);
                composer.q(false);
            } else {
                composer.c0(-93478165);
                composer.q(false);
            }
        } else {
            composer.W();
        }
        // Stores the caller's changed and defaults values unchanged. dayStep here is already 1
        // when it was defaulted, while defaults still carries bit 2.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.updateBlock = new DayPagerSectionRestart(initialDate, dayStep, onDaySelected, changed, defaults);
        }
    }

    /**
     * Builds a card for one nutrient on one day. The status from NutrientDailyProgress.calculate
     * picks the status sentence, decides whether the goal counts as reached, and decides whether
     * the theme's error color replaces the palette accent. Every derived value goes into a single
     * NutrientProgressContent lambda drawn by ProgressBars.card.
     */
    public static final void NutrientProgressCard(NutrientDefinition nutrient, Nutrients.Day selectedDay,
            NutrientGoal nutrientGoal, boolean showDetails, String goalDate, Action action, ComposerImpl composer,
            int changed) {
        composer.e0(-1410974363);
        int dirty;
        // A group is computed only when changed leaves it zero; otherwise the caller's bits are
        // kept. Bit 8 (0x40 for selectedDay, 0x200 for nutrientGoal) selects the i check instead
        // of g.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(nutrient) : composer.i(nutrient)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(selectedDay) : composer.i(selectedDay)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.g(nutrientGoal) : composer.i(nutrientGoal)) ? 256 : 128;
        }
        // The layout continues with showDetails at 1024/2048, goalDate at 8192/16384 and action at
        // 65536/131072, each group 3 bits wide.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(showDetails) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(goalDate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(action) ? 131072 : 65536;
        }
        // aboveLimit starts as true and is cleared in the body unless the status is ABOVE_LIMIT.
        // On the skip path it stays true but is never read.
        boolean aboveLimit = true;
        // 0x12493 keeps bit 0 and the low bit of each of the six groups; 74898 (0x12492) is the
        // all-low-bits value that sends control to W.
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            NutrientDailyProgress progress = NutrientDailyProgress.Companion.calculate(selectedDay, nutrientGoal);
            NutrientPalette palette = NutrientPalettes.paletteFor(nutrient.getKey(), composer);
            boolean hasGoal = progress.getStatus() != NutrientDailyStatus.NO_GOAL;
            // limitOnly holds only for a goal that has a ceiling and neither a target nor a floor.
            // For a null goal all three reads are null, so limitOnly is false.
            boolean limitOnly = (nutrientGoal != null ? nutrientGoal.getTarget() : null) == null
                    && (nutrientGoal != null ? nutrientGoal.getFloor() : null) == null
                    && (nutrientGoal != null ? nutrientGoal.getCeiling() : null) != null;
            // The label prefers target, then floor, and otherwise says daily limit, which also
            // covers a null goal. Example: a floor of 25 with a ceiling of 40 and no target gives
            // daily minimum.
            String goalLabel = (nutrientGoal != null ? nutrientGoal.getTarget() : null) != null ? "daily target"
                    : (nutrientGoal != null ? nutrientGoal.getFloor() : null) != null ? "daily minimum" : "daily limit";
            NutrientDailyStatus status = progress.getStatus();
            String statusText;
            // Maps each of the ten NutrientDailyStatus constants to a fixed sentence. The default
            // branch calls throwNoBranch and returns, which skips the restart registration below.
            switch (status) {
                case NO_GOAL:
                    statusText = "Set a daily target to track progress";
                    break;
                case NO_DATA:
                    statusText = "No nutrient data for this day";
                    break;
                case NEEDS_DATA:
                    statusText = "More nutrient data needed";
                    break;
                case BELOW_TARGET:
                    statusText = "Target not yet met";
                    break;
                case TARGET_MET:
                    statusText = "Target met";
                    break;
                case ABOVE_LIMIT:
                    statusText = "Above your daily limit";
                    break;
                case BELOW_MINIMUM:
                    statusText = "Daily minimum not yet met";
                    break;
                case MINIMUM_MET:
                    statusText = "Daily minimum met";
                    break;
                case WITHIN_RANGE:
                    statusText = "Within your daily range";
                    break;
                case WITHIN_LIMIT:
                    statusText = "Within your daily limit";
                    break;
                default:
                    SharedLambdas.throwNoBranch();
                    return;
            }
            if (progress.getStatus() != NutrientDailyStatus.ABOVE_LIMIT) {
                aboveLimit = false;
            }
            // Four statuses count as the goal being reached. ABOVE_LIMIT, BELOW_TARGET,
            // BELOW_MINIMUM, NO_GOAL, NO_DATA and NEEDS_DATA do not.
            boolean goalReached = ListsKt.listOf(new NutrientDailyStatus[]{NutrientDailyStatus.TARGET_MET,
                    NutrientDailyStatus.MINIMUM_MET, NutrientDailyStatus.WITHIN_RANGE, NutrientDailyStatus.WITHIN_LIMIT})
                    .contains(progress.getStatus());
            long statusColor;
            // Only ABOVE_LIMIT uses colorScheme.error; every other status uses palette.accent.
            if (aboveLimit) {
                composer.c0(1263354794);
                statusColor = ((ThemeColors) composer.k(ThemeLocals.colorScheme)).error;
                composer.q(false);
            } else {
                composer.c0(1263355368);
                composer.q(false);
                statusColor = palette.accent;
            }
            // The card gets palette.container as its color and the card shape from the current
            // ProgressTheme. goalDate and action reach the content only through the lambda.
            ProgressBars.card(null, ((ProgressTheme) composer.k(ProgressThemeKey.current)).cardShape, palette.container,
                    0L, 0.0F, 0.0F,
                    ComposableLambdaFactory.create(278065066,
                            new NutrientProgressContent(hasGoal, selectedDay, progress, nutrient, palette, showDetails,
                                    goalLabel, nutrientGoal, aboveLimit, statusColor, limitOnly, goalReached, goalDate,
                                    action, statusText),
                            composer),
                    composer, 12582912, 121);
        } else {
            composer.W();
        }
        // Stores the caller's changed value, not dirty, together with the same six arguments.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.updateBlock = new NutrientProgressCardLambda(nutrient, selectedDay, nutrientGoal, showDetails, goalDate,
                    action, changed);
        }
    }

    /**
     * Top-level explorer content. It resolves the nutrient definition, then computes, each behind
     * its own slot check, the completed dates, the logs for the selected day, a Nutrients.Day, the
     * history window, the history days, an average over completed days and the ranked day logs.
     * These feed a DayTask inside StyledContainer, and the optional bottom sheet and goal editor
     * follow afterwards.
     */
    public static final void NutrientExplorerContent(String initialSelectedNutrientKey, String selectedDate,
            NutritionWorkspace workspace, List allLogs, Map dayNotes, NutritionViewModel viewModel, Callback onAction,
            Callback onNavigate, ComposerImpl composer, int changed) {
        // viewModel is not checked; each of the other seven reference parameters throws
        // NullPointerException when null.
        initialSelectedNutrientKey.getClass();
        selectedDate.getClass();
        workspace.getClass();
        allLogs.getClass();
        dayNotes.getClass();
        onAction.getClass();
        onNavigate.getClass();
        composer.e0(1030412146);
        int dirty;
        // The groups are key 0xe, date 0x70, workspace 0x380, allLogs 0x1c00, dayNotes 0xe000,
        // viewModel 0x70000, onAction 0x380000 and onNavigate 0x1c00000. For the workspace,
        // allLogs, dayNotes and viewModel groups, the next-higher bit selects the i check over g.
        if ((changed & 6) == 0) {
            dirty = (composer.g(initialSelectedNutrientKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selectedDate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.g(workspace) : composer.i(workspace)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.g(allLogs) : composer.i(allLogs)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.g(dayNotes) : composer.i(dayNotes)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onNavigate) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight groups; 4793490 (0x492492) is the
        // value that sends control to W.
        if (composer.T(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // The sheet query, sheet tab, history range and sheet-visible fields each use an
            // initializer stored on first pass and an empty key array.
            Object sheetQueryInit = composer.Q();
            EmptyMarker empty = ComposerDefaults.empty;
            if (sheetQueryInit == empty) {
                sheetQueryInit = new DefaultValueProvider(27);
                composer.m0(sheetQueryInit);
            }
            FieldState sheetQuery = (FieldState) ClassFinder.rememberSaveable(new Object[0], (Action) sheetQueryInit,
                    composer, 48);
            Object sheetTabInit = composer.Q();
            if (sheetTabInit == empty) {
                sheetTabInit = new DefaultValueProvider(28);
                composer.m0(sheetTabInit);
            }
            FieldState sheetTab = (FieldState) ClassFinder.rememberSaveable(new Object[0], (Action) sheetTabInit,
                    composer, 48);
            Object historyRangeInit = composer.Q();
            if (historyRangeInit == empty) {
                historyRangeInit = new DefaultValueProvider(29);
                composer.m0(historyRangeInit);
            }
            FieldState historyRange = (FieldState) ClassFinder.rememberSaveable(new Object[0],
                    (Action) historyRangeInit, composer, 48);
            // Unlike the saved fields next to it, the goal editor flag is created directly with
            // mutableStateOf.
            Object goalEditorSlot = composer.Q();
            if (goalEditorSlot == empty) {
                goalEditorSlot = ComposeNodeHelper.mutableStateOf(Boolean.FALSE);
                composer.m0(goalEditorSlot);
            }
            FieldState goalEditorVisible = (FieldState) goalEditorSlot;
            Object sheetVisibleInit = composer.Q();
            if (sheetVisibleInit == empty) {
                sheetVisibleInit = new SlotInitializer(0);
                composer.m0(sheetVisibleInit);
            }
            FieldState sheetVisible = (FieldState) ClassFinder.rememberSaveable(new Object[0],
                    (Action) sheetVisibleInit, composer, 48);
            // Linear search for the first definition whose key equals initialSelectedNutrientKey.
            // When the loop ends, match is either that definition or null.
            Iterator<NutrientDefinition> definitions = Nutrients.INSTANCE.getAll().iterator();
            Object match;
            do {
                if (!definitions.hasNext()) {
                    match = null;
                    break;
                }
                match = definitions.next();
            } while (!ObjectUtils.areEqual(((NutrientDefinition) match).getKey(), initialSelectedNutrientKey));
            NutrientDefinition found = (NutrientDefinition) match;
            // With no matching key, the first entry of Nutrients.getAll is used instead.
            NutrientDefinition definition = found == null
                    ? (NutrientDefinition) ListUtils.first(Nutrients.INSTANCE.getAll()) : found;
            // The tab field gets the definition key in its key array, and its DefinitionLambda
            // initializer is rebuilt whenever the i check on definition returns true.
            Object[] tabKeys = new Object[1];
            tabKeys[0] = definition.getKey();
            boolean definitionChanged = composer.i(definition);
            Object tabInit = composer.Q();
            if (definitionChanged || tabInit == empty) {
                tabInit = new DefinitionLambda(8, definition);
                composer.m0(tabInit);
            }
            FieldState selectedTab = (FieldState) ClassFinder.rememberSaveable(tabKeys, (Action) tabInit, composer, 0);
            // The stored string must name an ExplorerTab constant, or valueOf throws
            // IllegalArgumentException.
            ExplorerTab tab = ExplorerTab.valueOf((String) selectedTab.getValue());
            int logsChanged = dirty & 0x1c00;
            // Completed dates are recomputed when the allLogs group is 2048 or the dayNotes group
            // is 16384, or when the 0x1000 or 0x8000 bit is set and g on that argument returns
            // true.
            int completedInvalid = (logsChanged != 2048 && ((dirty & 0x1000) == 0 || !composer.g(allLogs)) ? 0 : 1)
                    | ((dirty & 0xe000) != 16384 && ((dirty & 0x8000) == 0 || !composer.g(dayNotes)) ? 0 : 1);
            Object completedSlot = composer.Q();
            if (completedInvalid != 0 || completedSlot == empty) {
                completedSlot = NutritionReview.INSTANCE.completedDates(allLogs, dayNotes);
                composer.m0(completedSlot);
            }
            Set completedDates = (Set) completedSlot;
            int logsInvalid = logsChanged != 2048 && ((dirty & 0x1000) == 0 || !composer.g(allLogs)) ? 0 : 1;
            int dateChanged = dirty & 0x70;
            // Logs for the day depend only on allLogs and on the date group being 32.
            int dayLogsInvalid = logsInvalid | (dateChanged == 32 ? 1 : 0);
            Object dayLogsSlot = composer.Q();
            if (dayLogsInvalid != 0 || dayLogsSlot == empty) {
                // Keeps the logs whose date string equals selectedDate exactly, in allLogs order;
                // with no such logs the list is empty.
                ArrayList selectedLogs = new ArrayList<>();
                dayLogsSlot = selectedLogs;
                Iterator logIterator = allLogs.iterator();
                while (logIterator.hasNext()) {
                    Object log = logIterator.next();
                    if (ObjectUtils.areEqual(((FoodLog) log).getDateString(), selectedDate)) {
                        selectedLogs.add(log);
                    }
                }
                composer.m0(dayLogsSlot);
            }
            List dayLogs = (List) dayLogsSlot;
            String key = definition.getKey();
            boolean dayLogsChanged = composer.g(dayLogs) | dateChanged == 32;
            // The day is rebuilt when the key, the day logs, the date or the completed set reports
            // a change.
            boolean dayInvalid = composer.g(key) | dayLogsChanged | composer.g(completedDates);
            Object daySlot = composer.Q();
            if (dayInvalid || daySlot == empty) {
                // The last argument tells day whether selectedDate is one of the completed dates.
                daySlot = Nutrients.INSTANCE.day(selectedDate, dayLogs, definition.getKey(),
                        completedDates.contains(selectedDate));
                composer.m0(daySlot);
            }
            Nutrients.Day day = (Nutrients.Day) daySlot;
            // The profile in the view model's UI state selects which reference applies to this
            // nutrient.
            FieldState state = AnimationScope.collectAsState(viewModel.uiState, composer);
            NutrientReference reference = NutrientReferences.INSTANCE.find(definition.getKey(),
                    ((NutritionState) state.getValue()).profile);
            // Goal precedence: the workspace goal for this key and date wins, then the reference's
            // goal, and otherwise null. A null goal still reaches DayTask and the goal editor.
            NutrientGoal customGoal = workspace.goal(definition.getKey(), selectedDate);
            NutrientGoal goal;
            if (customGoal == null) {
                if (reference != null) {
                    goal = reference.goal(definition.getKey(), selectedDate);
                } else {
                    goal = null;
                }
            } else {
                goal = customGoal;
            }
            PlatformServices services = (PlatformServices) composer.k(ContentColor.platformServices);
            // getDays may be null. With a value N the window starts N - 1 days before
            // selectedDate, so N = 7 covers selectedDate and the six days before it, and N = 1
            // covers selectedDate alone.
            Number days = HistoryRange.valueOf((String) historyRange.getValue()).getDays();
            String rangeStart;
            resolveStart: {
                if (days != null) {
                    long longValue = days.longValue();
                    rangeStart = LocalDate.parse(selectedDate).minusDays(longValue - 1L).toString();
                    if (rangeStart != null) {
                        break resolveStart;
                    }
                }
                // Without a fixed range, start at the earliest log on or before the selected date.
                ArrayList earlierLogs = new ArrayList<>();
                Iterator logIterator = allLogs.iterator();
                while (logIterator.hasNext()) {
                    Object log = logIterator.next();
                    // Dates are compared as strings, which matches date order only when both sides
                    // use the same fixed-width ISO form.
                    if (((FoodLog) log).getDateString().compareTo(selectedDate) <= 0) {
                        earlierLogs.add(log);
                    }
                }
                // Picks the smallest qualifying date string. With qualifying logs on the 3rd, the
                // 1st and the 5th of one month, the window starts on the 1st.
                Iterator earlierIterator = earlierLogs.iterator();
                if (!earlierIterator.hasNext()) {
                    rangeStart = null;
                } else {
                    rangeStart = ((FoodLog) earlierIterator.next()).getDateString();
                    while (earlierIterator.hasNext()) {
                        String dateString = ((FoodLog) earlierIterator.next()).getDateString();
                        if (rangeStart.compareTo(dateString) > 0) {
                            rangeStart = dateString;
                        }
                    }
                }
                // With no logs on or before selectedDate, the window shrinks to selectedDate
                // alone.
                if (rangeStart == null) {
                    rangeStart = selectedDate;
                }
            }
            // Grouping is redone when allLogs changes, when rangeStart reports a change, or when
            // the date group is 32.
            boolean groupedInvalid = (logsChanged == 2048 || (dirty & 0x1000) != 0 && composer.g(allLogs))
                    | composer.g(rangeStart) | dateChanged == 32;
            Object groupedSlot = composer.Q();
            if (groupedInvalid || groupedSlot == empty) {
                // Keeps logs dated from rangeStart through selectedDate inclusive, then buckets
                // them by date in a LinkedHashMap, so bucket order follows each date's first
                // appearance in allLogs.
                ArrayList rangeLogs = new ArrayList<>();
                Iterator logIterator = allLogs.iterator();
                while (logIterator.hasNext()) {
                    Object log = logIterator.next();
                    String dateString = ((FoodLog) log).getDateString();
                    if (dateString.compareTo(rangeStart) >= 0 && dateString.compareTo(selectedDate) <= 0) {
                        rangeLogs.add(log);
                    }
                }
                LinkedHashMap byDate = new LinkedHashMap<>();
                groupedSlot = byDate;
                for (Object log : rangeLogs) {
                    String dateString = ((FoodLog) log).getDateString();
                    Object bucket = byDate.get(dateString);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        byDate.put(dateString, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(log);
                }
                composer.m0(groupedSlot);
            }
            Map logsByDate = (Map) groupedSlot;
            String historyKey = definition.getKey();
            boolean historyChanged = composer.g(logsByDate) | composer.g(completedDates) | composer.g(rangeStart)
                    | dateChanged == 32;
            boolean historyInvalid = composer.g(historyKey) | historyChanged;
            Object historySlot = composer.Q();
            if (historyInvalid || historySlot == empty) {
                // History dates are the logged dates plus the completed dates inside the same
                // bounds, so a completed day with no logs still gets an entry. A date without a
                // bucket is built from EmptyList.
                Set loggedDates = logsByDate.keySet();
                ArrayList completedInRange = new ArrayList<>();
                for (Object completed : completedDates) {
                    String date = (String) completed;
                    if (date.compareTo(rangeStart) >= 0 && date.compareTo(selectedDate) <= 0) {
                        completedInRange.add(completed);
                    }
                }
                Iterable historyDates = ListUtils.sorted(SetOps.plus(loggedDates, completedInRange));
                ArrayList historyDays = new ArrayList<>(CollectionUtils.sizeOrDefault(historyDates, 10));
                historySlot = historyDays;
                for (String date : (Iterable<String>) historyDates) {
                    Nutrients nutrients = Nutrients.INSTANCE;
                    List dateLogs = (List) logsByDate.get(date);
                    if (dateLogs == null) {
                        dateLogs = EmptyList.INSTANCE;
                    }
                    historyDays.add(nutrients.day(date, dateLogs, definition.getKey(), completedDates.contains(date)));
                }
                composer.m0(historySlot);
            }
            List history = (List) historySlot;
            // A day counts toward the average only when it is completed, fully covered and has a
            // non-null total; a completed day that is not fully covered is left out even when it
            // has a total.
            ArrayList completedDays = new ArrayList<>();
            Iterator historyIterator = history.iterator();
            while (historyIterator.hasNext()) {
                Object entry = historyIterator.next();
                Nutrients.Day historyDay = (Nutrients.Day) entry;
                if (completedDates.contains(historyDay.getDate()) && historyDay.getFullyCovered()
                        && historyDay.getTotal() != null) {
                    completedDays.add(entry);
                }
            }
            ArrayList totals = new ArrayList<>();
            for (Nutrients.Day completedDay : (ArrayList<Nutrients.Day>) completedDays) {
                Double total = completedDay.getTotal();
                if (total != null) {
                    totals.add(total);
                }
            }
            // An empty totals list becomes null, so average stays null instead of being computed
            // over no values.
            if (totals.isEmpty()) {
                totals = null;
            }
            Double average;
            if (totals != null) {
                average = ListUtils.average(totals);
            } else {
                average = null;
            }
            String valueKey = definition.getKey();
            boolean dayLogsChangedForValues = composer.g(dayLogs);
            boolean rankedInvalid = composer.g(valueKey) | dayLogsChangedForValues;
            Object rankedSlot = composer.Q();
            if (rankedInvalid || rankedSlot == empty) {
                // Pairs each day log with its value for this nutrient, drops logs with no value,
                // and sorts the pairs with ComparatorFactory(4). The ranking is recomputed when
                // the key or dayLogs check reports a change.
                ArrayList valuedLogs = new ArrayList<>();
                for (FoodLog log : (List<FoodLog>) dayLogs) {
                    Number number = Nutrients.INSTANCE.value(log, definition.getKey());
                    MetadataPair pair;
                    if (number != null) {
                        Double amount = number.doubleValue();
                        pair = new MetadataPair(log, amount);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        valuedLogs.add(pair);
                    }
                }
                rankedSlot = ListUtils.sortedWith(valuedLogs, new ComparatorFactory(4));
                composer.m0(rankedSlot);
            }
            List rankedLogs = (List) rankedSlot;
            NutrientPalette palette = NutrientPalettes.paletteFor(definition.getKey(), composer);
            long chartColor = palette.primary;
            long outlineColor = ((ThemeColors) composer.k(ThemeLocals.colorScheme)).outline;
            Modifier modifier = CloseUtils.testTag(ModifierCompanion.INSTANCE, "nutrient-explorer");
            // The container gets 20 of padding on every side and an arrangement with spacing 18.
            Padding padding = new Padding(20.0F, 20.0F, 20.0F, 20.0F);
            SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(18.0F, true, new SharedLambdas(4));
            // (dirty & 0x1c00000) == 8388608 means onNavigate's group holds its true value.
            // Together with the checks below, it decides whether a new DayTask is built or the
            // stored one is reused.
            boolean listInvalid = (0x1c00000 & dirty) == 8388608 | (composer.g(sheetVisible) | dateChanged == 32)
                    | composer.f(chartColor) | composer.i(definition) | composer.i(day) | composer.g(palette);
            int viewModelChanged = 0x70000 & dirty;
            boolean listInvalidWithModel = listInvalid
                    | (viewModelChanged == 131072 || (dirty & 0x40000) != 0 && composer.i(viewModel));
            // A workspace group of 256, or bit 0x200 with a true i check on workspace, also forces
            // a new DayTask.
            boolean contentInvalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.i(workspace))
                    | listInvalidWithModel | composer.i(goal) | composer.i(customGoal) | composer.i(reference)
                    | composer.i(services) | composer.g(average) | composer.i(completedDays) | composer.g(historyRange)
                    | composer.e(tab.ordinal()) | composer.g(selectedTab) | composer.i(history) | composer.g(rangeStart)
                    | composer.f(outlineColor) | composer.i(completedDates) | composer.i(rankedLogs);
            Object contentSlot = composer.Q();
            if (contentInvalid || contentSlot == empty) {
                // DayTask receives every derived value together with the sheet, goal editor,
                // history range and tab state fields; onAction is not passed to it.
                contentSlot = new DayTask(selectedDate, reference, rankedLogs, workspace, sheetVisible, onNavigate,
                        chartColor, day, viewModel, definition, palette, goal, customGoal, goalEditorVisible, services,
                        average, history, rangeStart, tab, outlineColor, completedDates, completedDays, historyRange,
                        selectedTab);
                composer.m0(contentSlot);
            }
            NutritionUiHelpers.StyledContainer(modifier, null, padding, arrangement, null, null, false, null,
                    (Callback) contentSlot, composer, 24966, 490);
            if ((Boolean) sheetVisible.getValue()) {
                composer.c0(-1911045405);
                boolean sheetChanged = composer.g(sheetVisible);
                Object hideSheetSlot = composer.Q();
                if (sheetChanged || hideSheetSlot == empty) {
                    // Unlike the date picker's dismiss action, this hide action is rebuilt
                    // whenever the g check on sheetVisible returns true.
                    hideSheetSlot = new EditActionSlot(3, sheetVisible);
                    composer.m0(hideSheetSlot);
                }
                ModalSheets.bottomSheet((Action) hideSheetSlot, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null,
                        null,
                        ComposableLambdaFactory.create(794395865, new ValueEditorContent(sheetTab, sheetQuery,
                                selectedDate, dayLogs, completedDates, workspace, state, onAction, sheetVisible),
                                composer),
                        composer, 0, 3072, 8190);
                composer.q(false);
            } else {
                composer.c0(889088304);
                composer.q(false);
            }
            if ((Boolean) goalEditorVisible.getValue()) {
                composer.c0(-1910981461);
                Object closeEditorSlot = composer.Q();
                if (closeEditorSlot == empty) {
                    // The close action is built once over the goal editor flag.
                    closeEditorSlot = new EditActionSlot(4, goalEditorVisible);
                    composer.m0(closeEditorSlot);
                }
                Action closeEditor = (Action) closeEditorSlot;
                // The save callback is rebuilt when the viewModel group is 131072, or when bit
                // 0x40000 is set and the i check on viewModel returns true.
                int saveInvalid = viewModelChanged != 131072 && ((dirty & 0x40000) == 0 || !composer.i(viewModel))
                        ? 0 : 1;
                Object saveSlot = composer.Q();
                if (saveInvalid != 0 || saveSlot == empty) {
                    saveSlot = new ItemSlot(10, viewModel, goalEditorVisible);
                    composer.m0(saveSlot);
                }
                NutrientGoalEditor(definition, selectedDate, goal, closeEditor, (Callback) saveSlot, composer,
                        NutrientDefinition.$stable | 0xc00 | dateChanged | NutrientGoal.$stable << 6);
                composer.q(false);
            } else {
                composer.c0(889356144);
                composer.q(false);
            }
        } else {
            composer.W();
        }
        // Stores the eight arguments together with the caller's changed value.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.updateBlock = new NutrientExplorerLambda(initialSelectedNutrientKey, selectedDate, workspace, allLogs,
                    dayNotes, viewModel, onAction, onNavigate, changed);
        }
    }

    /**
     * Dialog for editing one nutrient's goal. A date field and three text fields are initialized
     * from date and goal. On every pass the text is parsed into a validated NutrientGoal, or into
     * null when any step fails, and the result goes to both the confirm button and the form.
     */
    public static final void NutrientGoalEditor(NutrientDefinition definition, String date, NutrientGoal goal,
            Action onDismiss, Callback onSave, ComposerImpl composer, int changed) {
        // definition and goal are not null-checked. goal can be null, for example when neither a
        // workspace goal nor a reference goal exists.
        date.getClass();
        onDismiss.getClass();
        onSave.getClass();
        composer.e0(-1715775467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(definition) : composer.i(definition)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(date) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.g(goal) : composer.i(goal)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onDismiss) ? 2048 : 1024;
        }
        // The onSave group is computed only when changed leaves 0x6000 clear.
        int dirtyFlags = (changed & 0x6000) == 0 ? dirty | (composer.i(onSave) ? 16384 : 8192) : dirty;
        // 0x2493 keeps bit 0 and the low bit of the five groups; 9362 (0x2492) is the value that
        // sends control to W.
        if (composer.T(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            // The date field's initializer is replaced when the date group reads 32.
            int dateInvalid = (dirtyFlags & 0x70) == 32 ? 1 : 0;
            Object dateInit = composer.Q();
            EmptyMarker empty = ComposerDefaults.empty;
            if (dateInvalid != 0 || dateInit == empty) {
                dateInit = new DateValueProvider(date, 2);
                composer.m0(dateInit);
            }
            FieldState goalDate = (FieldState) ClassFinder.rememberSaveable(new Object[0], (Action) dateInit, composer,
                    0);
            int goalChanged = dirtyFlags & 0x380;
            // The three text fields use GoalFieldProvider over the same goal with indexes 0, 1 and
            // 2, the same order in which the target, floor and ceiling texts are read below. All
            // three initializers are rebuilt together when the goal group reads 256, or when bit
            // 0x200 is set and the i check on goal returns true.
            int targetInvalid = goalChanged != 256 && ((dirtyFlags & 0x200) == 0 || !composer.i(goal)) ? 0 : 1;
            Object targetInit = composer.Q();
            if (targetInvalid != 0 || targetInit == empty) {
                targetInit = new GoalFieldProvider(goal, 0);
                composer.m0(targetInit);
            }
            FieldState targetText = (FieldState) ClassFinder.rememberSaveable(new Object[0], (Action) targetInit,
                    composer, 0);
            int floorInvalid = goalChanged != 256 && ((dirtyFlags & 0x200) == 0 || !composer.i(goal)) ? 0 : 1;
            Object floorInit = composer.Q();
            if (floorInvalid != 0 || floorInit == empty) {
                floorInit = new GoalFieldProvider(goal, 1);
                composer.m0(floorInit);
            }
            FieldState floorText = (FieldState) ClassFinder.rememberSaveable(new Object[0], (Action) floorInit,
                    composer, 0);
            int ceilingInvalid = goalChanged != 256 && ((dirtyFlags & 0x200) == 0 || !composer.i(goal)) ? 0 : 1;
            Object ceilingInit = composer.Q();
            if (ceilingInvalid != 0 || ceilingInit == empty) {
                ceilingInit = new GoalFieldProvider(goal, 2);
                composer.m0(ceilingInit);
            }
            ValueState ceilingText = (FieldState) ClassFinder.rememberSaveable(new Object[0], (Action) ceilingInit,
                    composer, 0);
            Object result;
            try {
                // Blank fields stay unset; other fields must parse as numbers, with ',' accepted as decimal mark.
                Iterable inputs = ListsKt.listOf(new String[]{(String) targetText.getValue(),
                        (String) floorText.getValue(), (String) ceilingText.getValue()});
                ArrayList values = new ArrayList<>(CollectionUtils.sizeOrDefault(inputs, 10));
                // Example: "12,5" becomes "12.5" and parses to 12.5. Every comma is replaced, so
                // "1,000" becomes "1.000". "   " gives null, and "abc" throws.
                for (String input : (Iterable<String>) inputs) {
                    Double value;
                    if (StringUtils.isBlank(input)) {
                        value = null;
                    } else {
                        String normalized = input.replace(',', '.');
                        value = NumberParsing.toDoubleOrNull(normalized);
                        if (value == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    values.add(value);
                }
                // The values are positional: index 0 is the target, 1 the floor and 2 the ceiling,
                // after the key and the date field's text.
                result = new NutrientGoal(definition.getKey(), (String) goalDate.getValue(), (Double) values.get(0),
                        (Double) values.get(1), (Double) values.get(2)).validate();
            } catch (Throwable error) {
                // Catching Throwable turns any parse or validate failure into a ResultFailure, so
                // the dialog still renders.
                result = new ResultFailure(error);
            }
            // parsedGoal is null on failure. ConfirmContent receives it together with onSave, and
            // GoalFormContent receives it together with the four fields.
            NutrientGoal parsedGoal = (NutrientGoal) (result instanceof ResultFailure ? null : result);
            // dirtyFlags >> 9 & 0xe moves onDismiss's 0x1c00 group down to 0xe, the first group,
            // because onDismiss is show's first argument; for example, 2048 >> 9 is 4.
            AlertDialogs.show(onDismiss,
                    ComposableLambdaFactory.create(-1653777715, new ConfirmContent(28, parsedGoal, onSave), composer),
                    null, ComposableLambdaFactory.create(1138091275, new CancelContent(16, onDismiss), composer),
                    null, ComposableLambdaFactory.create(-365007031, new TitleContent(27, definition), composer),
                    ComposableLambdaFactory.create(-1116556184, new GoalFormContent(definition, goalDate, parsedGoal,
                            targetText, floorText, ceilingText, 3), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirtyFlags >> 9 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.W();
        }
        // Stores the five arguments together with the caller's changed value.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.updateBlock = new NutrientGoalEditorRestart(definition, date, goal, onDismiss, onSave, changed);
        }
    }
}
