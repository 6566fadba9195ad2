/*
 * One Action type serves many small UI callbacks. The constructor stores a selector and two
 * captured objects, and invoke switches on the selector, casts the objects to the types that
 * branch expects and runs it. Most branches set a FieldState, forward a captured value to a
 * callback, open a link or hand work to a view model, then return Unit.INSTANCE. Some return a
 * computed value instead: page results, a scoped context, Boolean.TRUE, a wrapped unit name, a
 * regex match or a position reference. The selector and the two objects must match, or the casts
 * inside invoke throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.DiaryTimeline;
import com.telritec.fitbuddy.data.model.HistoryMetric;
import com.telritec.fitbuddy.data.model.HistoryRange;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientReference;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.NutritionHistory;
import com.telritec.fitbuddy.data.model.NutritionLibraryItem;
import com.telritec.fitbuddy.data.model.PortionUnit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;

public final class MultiActionLambda implements Action {
    /**
     * Picks the branch of invoke: 0 to 28 have their own cases, and any other value, negative ones
     * included, runs the default exact-alarm settings branch.
     */
    public final int selector;
    /**
     * Its type depends on the selector and is only checked by the cast inside invoke, so a wrong
     * pairing fails when invoke runs, not at construction.
     */
    public final Object capturedA;
    public final Object capturedB;

    public MultiActionLambda(int selector, Object capturedA, Object capturedB) {
        this.selector = selector;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke() {
        int kind = selector;
        // Declared outside the switch because the diagnostic branch sets file and result inside a
        // labelled block and reads them after it; the position branch also returns result.
        File file = null;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    StateHolder pageStateHolder = (StateHolder) capturedA;
                    SelectionModel selectionModel = (SelectionModel) capturedB;
                    PageState value = (PageState) pageStateHolder.getValue();
                    // Pairs the host's current page data with the holder's page state, both read
                    // at invoke time, so each call reflects the latest values.
                    PageBinding binding = new PageBinding((PageData) selectionModel.host.valueState.getValue(), value);
                    return new PageResult(selectionModel, value, binding);
                }
            case 1:
                {
                    StateHolder pageStateHolder = (StateHolder) capturedA;
                    SelectionModelTwo selectionModel = (SelectionModelTwo) capturedB;
                    PageStateTwo value = (PageStateTwo) pageStateHolder.getValue();
                    // Same as selector 0, but the page data comes from the host's stateProvider.
                    PageBinding binding = new PageBinding((PageData) ((StateProvider) selectionModel.host.stateProvider).getValue(), value);
                    return new PageResultTwo(selectionModel, value, binding);
                }
            case 2:
                {
                    ParentScope parent = (ParentScope) capturedA;
                    ScopeConfig config = (ScopeConfig) capturedB;
                    // The new context gets the shared empty map from EmptyMapHolder instead of a
                    // map of its own.
                    return new ScopedContext(parent, EmptyMapHolder.instance, config);
                }
            case 3:
                {
                    AssistantViewModel viewModel = (AssistantViewModel) capturedA;
                    Context context = (Context) capturedB;
                    // getClass() acts only as a null check: a null context throws here, before
                    // logging is switched off or anything is launched.
                    context.getClass();
                    boolean wasEnabled = DiagnosticLog.enabled;
                    // Logging is switched off before the entries are read, so the snapshot taken
                    // below is not added to while it is built.
                    DiagnosticLog.enabled = false;
                    // The coroutine runs in the view model's scope, separately from the file
                    // export that follows.
                    Alignment2.launch(ViewModelScope.of(viewModel), null, null, new SettingsActionContinuation(19, null, viewModel), 3);
                    Object lock = DiagnosticLog.lock;
                    l1: {
                        String text;
                        // The join happens while holding DiagnosticLog.lock, so the list cannot
                        // change mid-join; the file is written only after the lock is released.
                        synchronized (lock) {
                            EntryList entries = DiagnosticLog.entries;
                            if (entries.isEmpty()) {
                                // With no entries, the labelled block is left before any file is
                                // made, result stays null and the toast says there is no log yet.
                                break l1;
                            }
                            // Entries are joined with newlines and one more newline is appended,
                            // so entries a, b and c give "a\nb\nc\n".
                            text = ListUtils.joinToString(entries, "\n", null, null, null, 62).concat("\n");
                        }
                        File shareDir = new File(context.getCacheDir(), "share");
                        shareDir.mkdirs();
                        // Locale.US keeps the stamp in ASCII digits on every device; two exports
                        // within the same second get the same file name.
                        String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                        file = new File(shareDir, CommonUtils.concat("FitBuddy-diagnostics-", timestamp, ".txt"));
                        result = file;
                        FileUtils.writeText(file, text);
                    }
                    boolean shared;
                    if (result == null) {
                        shared = false;
                    } else {
                        Object outcome;
                        try {
                            // The authority, package name plus ".fileprovider", must match the
                            // app's declared FileProvider, and the share directory must be among
                            // its configured paths, or getUriForFile throws and the branch reports
                            // failure.
                            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.putExtra("android.intent.extra.SUBJECT", file.getName());
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                            // read the file through the content URI.
                            intent.addFlags(1);
                            Intent chooser = Intent.createChooser(intent, "Share diagnostic log");
                            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
                            // Activity.
                            chooser.addFlags(268435456);
                            context.startActivity(chooser);
                            outcome = Boolean.TRUE;
                        } catch (Throwable e) {
                            outcome = new ThrowableFailure(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        shared = (Boolean) (outcome instanceof ThrowableFailure ? fallback : outcome);
                    }
                    // A failed share shows the same "No diagnostic log yet" message as an empty
                    // log.
                    String message = shared ? "Choose an app to share the log" : "No diagnostic log yet";
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context.getApplicationContext(), message, 0).show();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Action onDismiss = (Action) capturedA;
                    ProgressHolder uriHandler = (ProgressHolder) capturedB;
                    // onDismiss runs first, so the caller's dismiss logic runs before the link is
                    // opened.
                    onDismiss.invoke();
                    uriHandler.openUri("https://world.openfoodfacts.org/open-food-facts-mobile-app");
                    return Unit.INSTANCE;
                }
            case 5:
                ((FileSaver) capturedA).launch("Macro-nutrition-" + (String) ((FieldState) capturedB).getValue() + ".csv");
                return Unit.INSTANCE;
            case 6:
                {
                    SheetStateHolder sheetHolder = (SheetStateHolder) capturedA;
                    CoroutineScope scope = (CoroutineScope) capturedB;
                    // The sheet state's function is asked about PartiallyExpanded, and only a true
                    // answer launches the DaoCallRunner coroutine in scope.
                    if ((Boolean) ((Function1) sheetHolder.sheetState.valueProvider).invoke(SheetValue.PartiallyExpanded)) {
                        Alignment2.launch(scope, null, null, new DaoCallRunner(sheetHolder, null, 8), 3);
                    }
                    // TRUE is returned whether or not the coroutine was launched.
                    return Boolean.TRUE;
                }
            case 7:
                {
                    CacheEntry entry = (CacheEntry) capturedA;
                    CompletionCallback callback = (CompletionCallback) capturedB;
                    // The callback runs only when the entry's reference count is zero; any other
                    // count does nothing.
                    if (((RefCounter) entry.refCount).get() == 0) {
                        callback.complete();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    HistoryRange range = (HistoryRange) capturedA;
                    ((FieldState) capturedB).setValue(range.name());
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    NutrientGoal goal = (NutrientGoal) capturedA;
                    Function1 onSelect = (Function1) capturedB;
                    // A null goal is ignored and onSelect is not called.
                    if (goal != null) {
                        onSelect.invoke(goal);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ViewMode mode = (ViewMode) capturedA;
                    ((FieldState) capturedB).setValue(mode.name());
                    return Unit.INSTANCE;
                }
            case 11:
                ((ProgressHolder) capturedA).openUri(((NutrientReference) capturedB).getSourceUrl());
                return Unit.INSTANCE;
            case 12:
                {
                    AssistantViewModel viewModel = (AssistantViewModel) capturedA;
                    NutrientDefinition definition = (NutrientDefinition) capturedB;
                    viewModel.runAction(new DispatchLambda(2, definition));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    FoodLog log = (FoodLog) capturedA;
                    ((FieldState) capturedB).setValue(log);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    DiaryTimeline.Hour hour = (DiaryTimeline.Hour) capturedA;
                    // With selected hours [8, 9], hour 9 gives [8] and hour 10 gives [8, 9, 10];
                    // each toggle stores a new list rather than changing the old one.
                    FieldState selectedHours = (FieldState) capturedB;
                    // toggle the hour in the selected list
                    selectedHours.setValue(((List) selectedHours.getValue()).contains(Integer.valueOf(hour.getHour()))
                            ? ListUtils.minus((List) selectedHours.getValue(), Integer.valueOf(hour.getHour()))
                            : ListUtils.plus((List) selectedHours.getValue(), Integer.valueOf(hour.getHour())));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ((SuspendFunction2) capturedA).invoke(((DiaryTimeline.Hour) capturedB).getHour(), 0);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ((Function1) capturedA).invoke((HistoryMetric) capturedB);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ((Function1) capturedA).invoke(((NutritionHistory.Point) capturedB).getDate());
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    PortionUnit unit = (PortionUnit) capturedA;
                    ((FieldState) capturedB).setValue(unit.name());
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    NutritionEntry entry = (NutritionEntry) capturedA;
                    PortionUnit unit = (PortionUnit) capturedB;
                    // The entry's own unit wins over the captured default; a null entry or a null
                    // entry unit falls back to the captured unit, whose name is wrapped either
                    // way.
                    if (entry != null) {
                        PortionUnit entryUnit = entry.getUnit();
                        if (entryUnit != null) {
                            unit = entryUnit;
                        }
                    }
                    return ResultUtils2.wrap(unit.name());
                }
            case 20:
                {
                    Number number = (Long) capturedA;
                    AssistantViewModel viewModel = (AssistantViewModel) capturedB;
                    // A null timestamp skips the update; otherwise the unboxed value goes to a
                    // guarded launch on the view model.
                    if (number != null) {
                        long longValue = number.longValue();
                        viewModel.launchGuarded(new TimestampUpdater(longValue, null));
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    NutritionLibraryItem item = (NutritionLibraryItem) capturedA;
                    AssistantViewModel viewModel = (AssistantViewModel) capturedB;
                    // A null item launches nothing.
                    if (item != null) {
                        viewModel.launchGuarded(new NutritionItemUpdater(item, null, 4));
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    NutritionLibraryItem item = (NutritionLibraryItem) capturedA;
                    Function1 onSelect = (Function1) capturedB;
                    if (item != null) {
                        onSelect.invoke(item);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ((Function1) capturedA).invoke((Context) capturedB);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // The flag field is cleared before the link opens.
                    ProgressHolder uriHandler = (ProgressHolder) capturedA;
                    ((FieldState) capturedB).setValue(Boolean.FALSE);
                    uriHandler.openUri("https://repo.example/project/FreeScale");
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ScatterSet set = (ScatterSet) capturedA;
                    ElementConsumer consumer = (ElementConsumer) capturedB;
                    Object[] keys = set.keys;
                    long[] control = set.control;
                    // Control has one word per group of eight slots plus one more, so with three
                    // words only groups 0 and 1 are scanned.
                    int lastGroup = control.length - 2;
                    // walk the control words, eight slots each, and hand every occupied slot's key to the consumer
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // The mask and the negative constant are the same bits, 0x80 in each
                            // byte; the test fails only when every byte of the word marks an empty
                            // or deleted slot, so such groups are skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for groups before lastGroup and 7 for lastGroup itself:
                                // with lastGroup 1, group 0 gives ~(-1)>>>31 = 0 and group 1 gives
                                // ~0>>>31 = 1, so keys 0 to 7 and then 8 to 14 are visited.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // A control byte below 0x80 marks an occupied slot, whose key
                                    // sits at index group * 8 + slot.
                                    if ((0xffL & word) < 128L) {
                                        consumer.accept(keys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // A scanned last group ends the loop here; a skipped last group
                                // ends it at the group == lastGroup check.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    PatternHolder regex = (PatternHolder) capturedA;
                    String input = (String) capturedB;
                    Matcher matcher = regex.pattern.matcher(input);
                    // getClass() is a null check on the matcher; the search then starts at offset
                    // 0 of the input.
                    matcher.getClass();
                    return NutritionUiHelpers.findMatchFrom(matcher, 0, input);
                }
            case 27:
                {
                    Response response = (Response) capturedA;
                    ((FieldState) capturedB).setValue(response);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    TimeRangeSource source = (TimeRangeSource) capturedA;
                    // The packed position is read from the field at invoke time.
                    long position = ((PackedPosition) ((FieldState) capturedB).getValue()).packedValue;
                    Selection selection = source.selection();
                    // both packed halves NaN: unspecified position
                    long offset = 9205357640488583168L;
                    if (selection != null) {
                        CursorType cursorType = source.cursorType();
                        int branch;
                        if (cursorType == null) {
                            branch = -1;
                        } else {
                            // A null cursor type, or a mapping to -1, keeps the unspecified offset
                            // and goes straight to wrapping it.
                            branch = SelectionWhenMappings.CURSOR_TYPE[cursorType.ordinal()];
                        }
                        if (branch != -1) {
                            if (branch != 1) {
                                if (branch != 2) {
                                    if (branch != 3) {
                                        // For branch 3 or an unmapped value the Preconditions call
                                        // is reached and result, still null here, is returned.
                                        Preconditions.noWhenBranchMatched();
                                        return result;
                                    }
                                    Preconditions.error("SelectionContainer does not support cursor");
                                    return result;
                                }
                                // Branch 2 measures from selection.end and branch 1 from
                                // selection.start, each with the same packed position.
                                offset = MacroColors.handlePosition(source, position, selection.end);
                            } else {
                                offset = MacroColors.handlePosition(source, position, selection.start);
                            }
                        }
                    }
                    // A null selection also lands here with the unspecified offset.
                    result = new TimestampRef(offset);
                    return result;
                }
            default:
                {
                    FieldState permissionRequested = (FieldState) capturedA;
                    Context context = (Context) capturedB;
                    // The flag is set before the intent starts and stays true even if starting it
                    // fails.
                    permissionRequested.setValue(Boolean.TRUE);
                    Intent intent;
                    // The exact-alarm request action exists from API level 31; older releases open
                    // the app's details settings page instead, both aimed at this package through
                    // a package: URI.
                    if (Build.VERSION.SDK_INT >= 31) {
                        intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                    } else {
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                    }
                    try {
                        // Failures such as no activity handling the intent are swallowed, and the
                        // branch still returns Unit.
                        context.startActivity(intent);
                    } catch (Throwable e) {}
                    return Unit.INSTANCE;
                }
        }
    }
}
