/*
 * Dispatches a one-argument function object by a numeric id. The constructor stores the id, and
 * the short form also derives the owner class, name and signature from it. invoke switches on the
 * same id and casts the argument and receiver to the types that branch expects. Most branches
 * forward to AppRepositories, BackupCodec or LogSummarizer, either by calling a method directly or
 * by passing a newly built block to zl4.E. Several branches first update s75 fields in loops that
 * repeat until k returns true. The metadata tables name ids 18 to 26 explicitly, and every other
 * id reports the BackupCodec encode entry.
 */
package unnamed;

import android.content.Context;

import com.telritec.fitbuddy.data.backup.BackupData;
import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.MealFood;
import com.telritec.fitbuddy.data.database.WorkoutExercise;
import com.telritec.fitbuddy.data.database.WorkoutSession;
import com.telritec.fitbuddy.data.model.FoodDraft;
import com.telritec.fitbuddy.data.model.MealDraftKt;
import com.telritec.fitbuddy.data.model.WorkoutDraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class FunctionReference extends oz1 implements ey1 {
    /**
     * Chooses the branch taken by invoke and, in the short constructor, the owner, name and
     * signature; it is set once at construction.
     */
    public final int id;

    /**
     * Short form: arity 1 and flags 0 are fixed and the metadata comes from the id tables below.
     * Id 23 reports AppRepositories, confirmFood and its FoodDraft signature, while id 5 falls to
     * the defaults and reports BackupCodec encode.
     */
    public FunctionReference(int n, Object object) {
        super(1, 0, ownerFor(n), object, nameFor(n), signatureFor(n));
        this.id = n;
    }

    /**
     * Full form: every piece of metadata is passed in and only the id is kept, so the id tables
     * are not consulted.
     */
    public FunctionReference(int arity, Object object, Class owner, String name, String signature, int flags, int n) {
        super(arity, flags, owner, object, name, signature);
        this.id = n;
    }

    // Class that declares the referenced function for the given id.
    private static Class ownerFor(int n) {
        // Ids 18 through 26 map to AppRepositories, and every other id reports BackupCodec.
        switch (n) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return AppRepositories.class;
            default:
                return BackupCodec.class;
        }
    }

    /**
     * Must stay in step with ownerFor and signatureFor: each id from 18 to 26 names one method,
     * and the default gives encode.
     */
    private static String nameFor(int n) {
        switch (n) {
            case 18:
                return "logWorkoutSession";
            case 19:
                return "promoteWorkoutBodyPartFilter";
            case 20:
                return "promoteWorkoutEquipmentFilter";
            case 21:
                return "saveEditingWorkout";
            case 22:
                return "submitClarification";
            case 23:
                return "confirmFood";
            case 24:
                return "saveDraftAsSavedFood";
            case 25:
                return "reanalyzeFood";
            case 26:
                return "askForPortion";
            default:
                return "encode";
        }
    }

    /**
     * Each string is a JVM method descriptor, with parameter types in parentheses followed by the
     * return type, where V means void; the default describes encode taking BackupData and
     * returning String.
     */
    private static String signatureFor(int n) {
        switch (n) {
            case 18:
                return "logWorkoutSession(Lcom/telritec/fitbuddy/data/model/WorkoutDraft;)V";
            case 19:
                return "promoteWorkoutBodyPartFilter(Ljava/lang/String;)V";
            case 20:
                return "promoteWorkoutEquipmentFilter(Ljava/lang/String;)V";
            case 21:
                return "saveEditingWorkout(Lcom/telritec/fitbuddy/data/model/WorkoutDraft;)V";
            case 22:
                return "submitClarification(Ljava/lang/String;)V";
            case 23:
                return "confirmFood(Lcom/telritec/fitbuddy/data/model/FoodDraft;)V";
            case 24:
                return "saveDraftAsSavedFood(Lcom/telritec/fitbuddy/data/model/FoodDraft;)V";
            case 25:
                return "reanalyzeFood(Ljava/lang/String;)V";
            case 26:
                return "askForPortion(Ljava/lang/String;)V";
            default:
                return "encode(Lcom/telritec/fitbuddy/data/backup/BackupData;)Ljava/lang/String;";
        }
    }

    /**
     * Each branch casts the argument and receiver to its own types, so a receiver that does not
     * match the id fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        // Stays null only on the unmatched region ordinal path of id 26; every other exit returns
        // unit or a computed value.
        xs5 result = null;
        xs5 unit = xs5.a;
        switch (this.id) {
            case 0: {
                // Unboxing throws NullPointerException if the argument is null.
                boolean bl = (Boolean) object;
                h0 node = (h0) this.receiver;
                // Read before branching because the false path both scans this table and clears
                // it.
                pd3 pd32 = node.C0;
                // True calls g1 and leaves the table and E0 untouched; false runs the teardown
                // below.
                if (bl) {
                    node.g1();
                } else {
                    // The calls to zl4.E happen only when o0 is set, but the table is cleared, E0
                    // nulled and h1 called either way.
                    if (node.o0 != null) {
                        Object[] values = pd32.c;
                        long[] lArray = pd32.a;
                        // Index of the last metadata word scanned; with three words n is 1, so
                        // words 0 and 1 are read and the final word is never visited.
                        int n = lArray.length - 2;
                        if (n >= 0) {
                            int n2 = 0;
                            // Scan the hash table metadata, one control byte per slot, eight slots per word.
                            while (true) {
                                long l = lArray[n2];
                                // The mask keeps the top bit of each byte whose top bit is set and
                                // lowest bit clear; when all eight bytes match, the word has no
                                // byte below 128 and its slots are skipped.
                                if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Eight bytes for each word before n and seven for the word at
                                    // n: when n2 equals n, ~0 >>> 31 is 1, and when n2 is smaller
                                    // the complement is non-negative and the shift gives 0.
                                    int n4 = 8 - (~(n2 - n) >>> 31);
                                    for (int n3 = 0; n3 < n4; n3++) {
                                        // A byte below 128 marks a slot whose value sits at index
                                        // n2 * 8 + n3, so byte 3 of word 1 reads slot 11.
                                        if ((l & 0xffL) < 128L) {
                                            j44 interaction = (j44) values[(n2 << 3) + n3];
                                            zl4.E(node.J0(), null, null, new f0(node, interaction, null, 0), 3);
                                        }
                                        l >>= 8;
                                    }
                                    // A word that ran fewer than eight bytes is the last word, so
                                    // the scan ends here.
                                    if (n4 != 8) {
                                        break;
                                    }
                                }
                                // Also ends the scan when the last word was skipped by the mask
                                // test.
                                if (n2 == n) {
                                    break;
                                }
                                n2++;
                            }
                        }
                        // E0 is handled apart from the table with f0 variant 1, while table
                        // entries use variant 0.
                        j44 current = node.E0;
                        if (current != null) {
                            zl4.E(node.J0(), null, null, new f0(node, current, null, 1), 3);
                        }
                    }
                    // Clearing only after the scan means each entry has already been passed to
                    // zl4.E before removal.
                    pd32.a();
                    node.E0 = null;
                    node.h1();
                }
                return unit;
            }
            case 1: {
                // Ids 1, 2 and 9 through 12 share this body: getClass rejects a null argument,
                // then the String from encode is returned.
                BackupData backupData = (BackupData) object;
                backupData.getClass();
                return ((BackupCodec) this.receiver).encode(backupData);
            }
            case 2: {
                BackupData backupData = (BackupData) object;
                backupData.getClass();
                return ((BackupCodec) this.receiver).encode(backupData);
            }
            case 3: {
                FoodLog log = (FoodLog) object;
                log.getClass();
                ((LogSummarizer) this.receiver).getClass();
                // The receiver is only null-checked and the summary comes from the static method;
                // the id and summary go to the hw3 constructor, whose object is returned. Ids 4 to
                // 8 repeat this for the other record types.
                Integer integer = log.getId();
                String s = LogSummarizer.summarizeFoodLog(log);
                return new hw3(integer, s);
            }
            case 4: {
                MealFood food = (MealFood) object;
                food.getClass();
                ((LogSummarizer) this.receiver).getClass();
                Integer integer = food.getId();
                String s = LogSummarizer.summarizeMealFood(food);
                return new hw3(integer, s);
            }
            case 5: {
                ExerciseLog log = (ExerciseLog) object;
                log.getClass();
                ((LogSummarizer) this.receiver).getClass();
                Integer integer = log.getId();
                String s = LogSummarizer.summarizeExerciseLog(log);
                return new hw3(integer, s);
            }
            case 6: {
                BodyMeasurement measurement = (BodyMeasurement) object;
                measurement.getClass();
                ((LogSummarizer) this.receiver).getClass();
                Integer integer = measurement.getId();
                String s = LogSummarizer.summarizeBodyMeasurement(measurement);
                return new hw3(integer, s);
            }
            case 7: {
                WorkoutSession session = (WorkoutSession) object;
                session.getClass();
                ((LogSummarizer) this.receiver).getClass();
                Integer integer = session.getId();
                String s = LogSummarizer.summarizeWorkoutSession(session);
                return new hw3(integer, s);
            }
            case 8: {
                WorkoutExercise exercise = (WorkoutExercise) object;
                exercise.getClass();
                ((LogSummarizer) this.receiver).getClass();
                Integer integer = exercise.getId();
                String s = LogSummarizer.summarizeWorkoutExercise(exercise);
                return new hw3(integer, s);
            }
            case 9: {
                BackupData backupData = (BackupData) object;
                backupData.getClass();
                return ((BackupCodec) this.receiver).encode(backupData);
            }
            case 10: {
                BackupData backupData = (BackupData) object;
                backupData.getClass();
                return ((BackupCodec) this.receiver).encode(backupData);
            }
            case 11: {
                BackupData backupData = (BackupData) object;
                backupData.getClass();
                return ((BackupCodec) this.receiver).encode(backupData);
            }
            case 12: {
                BackupData backupData = (BackupData) object;
                backupData.getClass();
                return ((BackupCodec) this.receiver).encode(backupData);
            }
            case 13: {
                List list = (List) object;
                list.getClass();
                d22 owner = (d22) this.receiver;
                owner.getClass();
                // Events run in list order: an s12 calls h(null), a w12 is wrapped in q5 variant
                // 14 and passed to zl4.E with owner.c0 and UNDISPATCHED, and any other y12 is
                // ignored.
                for (y12 event : (List<y12>) list) {
                    if (event instanceof s12) {
                        owner.h(null);
                        continue;
                    }
                    if (event instanceof w12) {
                        eq0 scope = owner.c0;
                        q5 q52 = new q5((w12) event, null, 14);
                        zl4.E(scope, null, hq0.UNDISPATCHED, q52, 1);
                    }
                }
                return unit;
            }
            case 14: {
                Set set = (Set) object;
                set.getClass();
                jf2 jf22 = (jf2) this.receiver;
                // The lock covers only reading d's values through bg0.q1; the observer loop runs
                // after unlock, so n0 is never called while the lock is held.
                ReentrantLock lock = jf22.e;
                lock.lock();
                Iterable observers;
                try {
                    observers = bg0.q1((Iterable) jf22.d.values());
                } finally {
                    lock.unlock();
                }
                for (co3 observer : (Iterable<co3>) observers) {
                    observer.getClass();
                    int[] nArray = observer.b;
                    int length = nArray.length;
                    // Starts as te1.G and is replaced only on a match, so an empty b keeps it.
                    Set invalidated = te1.G;
                    if (length != 0) {
                        // With several ids, b and c are read by the same index: for b = {3, 7}, c
                        // = {x, y} and a set holding 7, only y is added before the mw4 goes to
                        // nj1.i.
                        if (length != 1) {
                            mw4 mw42 = new mw4();
                            int n = 0;
                            for (int n4 : nArray) {
                                int n3 = n + 1;
                                // The int is boxed to Integer for the set lookup.
                                if (set.contains(n4)) {
                                    mw42.add(observer.c[n]);
                                }
                                n = n3;
                            }
                            invalidated = nj1.i(mw42);
                        } else if (set.contains(nArray[0])) {
                            invalidated = observer.d;
                        }
                    }
                    // n0 is called only for a non-empty result.
                    if (!((Collection) invalidated).isEmpty()) {
                        observer.a.n0(invalidated);
                    }
                }
                return unit;
            }
            case 15: {
                Throwable throwable = (Throwable) object;
                ((ih2) this.receiver).n(throwable);
                return unit;
            }
            case 16: {
                AppSettings settings = (AppSettings) object;
                settings.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                s75 inProgress = appRepositories.settingsUpdateInProgress;
                // While the flag reads true, further settings are dropped rather than queued; it
                // is set to true before the SettingsCoroutine reaches zl4.E.
                if (!(Boolean) inProgress.getValue()) {
                    inProgress.m(null, Boolean.TRUE);
                    zl4.E(wy5.a(appRepositories), null, null, new SettingsCoroutine(appRepositories, settings, null, 8), 3);
                }
                return unit;
            }
            case 17: {
                Context context = (Context) object;
                context.getClass();
                ((AppRepositories) this.receiver).handleContext(context);
                return unit;
            }
            case 18: {
                WorkoutDraft draft = (WorkoutDraft) object;
                draft.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                // An empty exercise list does nothing: workoutState keeps its value and no block
                // is passed to zl4.E.
                if (!draft.getExercises().isEmpty()) {
                    s75 workoutState = appRepositories.workoutState;
                    Object current;
                    // Repeats, reading workoutState afresh each time, until k returns true for
                    // that value and a new ToggleState(6).
                    do {
                        current = workoutState.getValue();
                    } while (!workoutState.k(current, new ToggleState(6)));
                    zl4.E(wy5.a(appRepositories), null, null, new WorkoutDraftCoroutine(appRepositories, draft, null, 1), 3);
                }
                return unit;
            }
            case 19: {
                String s = (String) object;
                s.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                zl4.E(wy5.a(appRepositories), null, null, new TextInputCoroutine(appRepositories, s, null, 2), 3);
                return unit;
            }
            case 20: {
                String s = (String) object;
                s.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                zl4.E(wy5.a(appRepositories), null, null, new TextInputCoroutine(appRepositories, s, null, 3), 3);
                return unit;
            }
            case 21: {
                WorkoutDraft draft = (WorkoutDraft) object;
                draft.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                s75 workoutState = appRepositories.workoutState;
                s75 editingState = appRepositories.editingWorkout;
                EditingWorkout editing = (EditingWorkout) editingState.getValue();
                // Nothing happens when editingWorkout is null or the draft has no exercises. A new
                // workout follows id 18's steps with WorkoutDraftCoroutine variant 0, and an
                // existing one goes through UpdateWorkoutCoroutine.
                if (editing != null) {
                    if (editing.isNew) {
                        if (!draft.getExercises().isEmpty()) {
                            Object current;
                            do {
                                current = workoutState.getValue();
                            } while (!workoutState.k(current, new ToggleState(6)));
                            zl4.E(wy5.a(appRepositories), null, null, new WorkoutDraftCoroutine(appRepositories, draft, null, 0), 3);
                        }
                    } else {
                        // editingWorkout is read a second time, and this second value is the one
                        // passed on, so it is tested for null again.
                        EditingWorkout existing = (EditingWorkout) editingState.getValue();
                        if (existing != null && !draft.getExercises().isEmpty()) {
                            Object current;
                            do {
                                current = workoutState.getValue();
                            } while (!workoutState.k(current, new ToggleState(6)));
                            zl4.E(wy5.a(appRepositories), null, null, new UpdateWorkoutCoroutine(appRepositories, existing, draft, null, 22), 3);
                        }
                    }
                }
                return unit;
            }
            case 22: {
                String[] parts = new String[2];
                String s = (String) object;
                s.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                // The stored pendingFoodText comes first and the new text second. Parts for which
                // h95.s0 returns true are dropped, the rest go to bg0.Q0 with ". ", and
                // analyzeFood receives that text, the stored attachment and false.
                parts[0] = appRepositories.pendingFoodText;
                parts[1] = s;
                Iterable iterable = cg0.Q(parts);
                ArrayList nonBlank = new ArrayList<>();
                for (Object part : iterable) {
                    if (!h95.s0((String) part)) {
                        nonBlank.add(part);
                    }
                }
                appRepositories.analyzeFood(bg0.Q0(nonBlank, ". ", null, null, null, 62), appRepositories.pendingFoodAttachment, false);
                return unit;
            }
            case 23: {
                FoodDraft draft = (FoodDraft) object;
                draft.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                // The draft is wrapped by toSingleFoodMeal so logMeal can take it, with
                // MealLoggedCallback(14) as the second argument.
                appRepositories.logMeal(MealDraftKt.toSingleFoodMeal(draft), new MealLoggedCallback(14));
                return unit;
            }
            case 24: {
                FoodDraft draft = (FoodDraft) object;
                draft.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                zl4.E(wy5.a(appRepositories), null, null, new FoodDraftCoroutine(appRepositories, draft, null, 11), 3);
                return unit;
            }
            case 25: {
                String s = (String) object;
                s.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                // Only the value from h95.Q0 is used afterwards, both for the h95.s0 test and as
                // the text passed on.
                String trimmed = h95.Q0(s).toString();
                if (!h95.s0(trimmed)) {
                    s75 foodState = appRepositories.foodState;
                    Object value;
                    // Retried against the latest value. Under Kotlin's copy$default convention the
                    // mask 7103 leaves bits 6 and 10 clear, so only the seventh argument (true)
                    // and the eleventh (null) replace fields, and every other field keeps its
                    // current value.
                    while (!foodState.k(value = foodState.getValue(),
                            ScreenState.copy$default((ScreenState) value, false, false, null, null, null, null, true, null, null, null, null,
                            null, null, 7103))) {}
                    // Passed to zl4.E only after foodState has been updated, using
                    // TextInputCoroutine variant 4.
                    zl4.E(wy5.a(appRepositories), null, null, new TextInputCoroutine(appRepositories, trimmed, null, 4), 3);
                }
                return unit;
            }
            case 26: {
                String s = (String) object;
                s.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                String dishName = h95.Q0(s).toString();
                if (!h95.s0(dishName)) {
                    // The code comes from the current settings value, and a null from fromCode
                    // falls back to INDIA.
                    String regionCode = ((AppSettings) appRepositories.settingsRepository.settings.getValue()).foodRegionCode;
                    FoodRegion.Companion.getClass();
                    FoodRegion region = FoodRegionLookup.fromCode(regionCode);
                    int ordinal = (region == null ? FoodRegion.INDIA : region).ordinal();
                    PromptNotesProvider notesProvider;
                    // Ordinals 0 to 3 each pick one notes provider; any other ordinal calls g.b()
                    // and returns null without touching foodState.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    g.b();
                                    return result;
                                }
                                notesProvider = FourthRegionNotes.INSTANCE;
                            } else {
                                notesProvider = ThirdRegionNotes.INSTANCE;
                            }
                        } else {
                            notesProvider = SecondRegionNotes.INSTANCE;
                        }
                    } else {
                        notesProvider = FirstRegionNotes.INSTANCE;
                    }
                    ConcurrentHashMap cache = PromptTemplates.cache;
                    hw3[] placeholders = new hw3[2];
                    String notes = notesProvider.getAskPortionNotes();
                    // The template is loaded by path, and its DISH_NAME and
                    // ASK_PORTION_PROMPT_NOTES placeholders receive the dish name and the region's
                    // notes.
                    String template = PromptTemplates.load("prompts/shared/ask_portion.txt");
                    placeholders[0] = new hw3("DISH_NAME", dishName);
                    placeholders[1] = new hw3("ASK_PORTION_PROMPT_NOTES", notes);
                    String prompt = PromptTemplates.render(template, j63.T(placeholders));
                    s75 foodState = appRepositories.foodState;
                    Object value;
                    // Same foodState update as id 25, after which the rendered prompt, not the
                    // dish name, goes to TextInputCoroutine variant 0.
                    while (!foodState.k(value = foodState.getValue(),
                            ScreenState.copy$default((ScreenState) value, false, false, null, null, null, null, true, null, null, null, null,
                            null, null, 7103))) {}
                    zl4.E(wy5.a(appRepositories), null, null, new TextInputCoroutine(appRepositories, prompt, null, 0), 3);
                }
                result = unit;
                return result;
            }
            case 27: {
                String s = (String) object;
                s.getClass();
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                // The raw string is passed without the trimming or emptiness test of ids 25 and
                // 26.
                zl4.E(wy5.a(appRepositories), null, null, new QueryCoroutine(null, appRepositories, s), 3);
                return unit;
            }
            case 28: {
                boolean bl = (Boolean) object;
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                // The argument is unboxed first, so a null argument throws before zl4.E is
                // reached.
                zl4.E(wy5.a(appRepositories), null, null, new ToggleCoroutine(null, appRepositories, bl), 3);
                return unit;
            }
            default: {
                // Every id not matched above, including 29 and higher and any negative id, lands
                // here and expects a char array.
                char[] pin = (char[]) object;
                AppRepositories appRepositories = (AppRepositories) this.receiver;
                appRepositories.getClass();
                zl4.E(wy5.a(appRepositories), null, null, new PinCoroutine(appRepositories, pin, null), 3);
                return unit;
            }
        }
    }
}
