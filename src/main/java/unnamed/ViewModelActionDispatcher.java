/*
 * Turns one-argument calls into actions on an AssistantViewModel held as the receiver, with kind
 * choosing the action. The constructor passes a reference name and signature to the oz1 base;
 * invoke then casts its argument to the type its branch expects and either calls a view-model
 * method directly, updates one of the view model's state flows, or launches a coroutine through
 * zl4.E on wy5.a(viewModel). Most branches reject a null argument by calling getClass or unboxing
 * it. Several kinds share one action, so changing one branch can leave its twin behaving
 * differently.
 */
package unnamed;

import android.content.Context;

import com.telritec.fitbuddy.data.database.BodyMeasurement;
import com.telritec.fitbuddy.data.database.ExerciseLog;
import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.CoachGoalProposal;
import com.telritec.fitbuddy.data.model.CoachNutrientGoals;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

public final class ViewModelActionDispatcher extends oz1 implements ey1 {
    /**
     * Selects the branch of invoke; values outside 0 to 28 all reach the default branch, which
     * sets the form time.
     */
    public final int kind;

    /**
     * Passes arity 1 and flags 0 to the base; obj becomes the receiver that invoke later casts to
     * AssistantViewModel, and the name strings depend only on i.
     */
    public ViewModelActionDispatcher(int i, Object obj) {
        this.kind = i;
        // Only kinds 27-29 carry their own reference name; all other kinds share the default one
        super(1, 0, AssistantViewModel.class, obj,
                i == 27 ? "searchFoods" :
                        i == 28 ? "saveNutritionEntry" :
                                i == 29 ? "setNutritionEntryTime" :
                                        "sendProgressChatMessage",
                i == 27 ? "searchFoods(Ljava/lang/String;)V" :
                        i == 28 ? "saveNutritionEntry(Lcom/telritec/fitbuddy/data/model/NutritionEntry;)V" :
                                i == 29 ? "setNutritionEntryTime(J)V" :
                                        "sendProgressChatMessage(Ljava/lang/String;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Response response = (Response) obj;
                // getClass only serves to throw a NullPointerException for a null response before
                // any coroutine is launched.
                response.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ResponseCoroutine(viewModel, response, null, 14), 3);
                return xs5.a;
            }
            case 1: {
                // Unboxing throws for a null argument; the flag goes to BooleanCoroutine together
                // with the constant 1.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new BooleanCoroutine(1, null, viewModel, booleanValue), 3);
                return xs5.a;
            }
            case 2: {
                // Unlike the other object cases, the char array is not null-checked and reaches
                // CharArrayCoroutine as given.
                char[] chars = (char[]) obj;
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new CharArrayCoroutine(viewModel, chars, null), 3);
                return xs5.a;
            }
            case 3: {
                Context context = (Context) obj;
                // Login is started by a direct call on the caller's thread; no coroutine is
                // launched here.
                context.getClass();
                ((AssistantViewModel) this.receiver).startOAuthLogin(context);
                return xs5.a;
            }
            case 4: {
                String message = (String) obj;
                message.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                s75 flow = viewModel.draftFlow;
                String trimmed = h95.Q0(message).toString();
                // The message is dropped when the trimmed text fails h95.s0, when the chat state
                // is busy, or when it has no thread id; each case still returns xs5.a.
                if (!h95.s0(trimmed) && !((ChatUiState) flow.getValue()).busy) {
                    String threadId = ((ChatUiState) flow.getValue()).threadId;
                    if (threadId != null) {
                        ChatTurn userTurn = new ChatTurn(ChatRole.USER, trimmed);
                        // The proposal is built from the trimmed text plus the current targets and
                        // workspace values; a non-null result takes the local branch below.
                        CoachGoalProposal propose = CoachNutrientGoals.INSTANCE.propose(trimmed,
                                ((NutritionState) viewModel.targetPlanFlow.flow.getValue()).targets,
                                (NutritionWorkspace) viewModel.workspaceFlow.flow.getValue());
                        if (propose != null) {
                            // The goal proposal is answered locally without a chat request
                            Object expected;
                            ChatUiState current;
                            // Reads, copies and retries until flow.k accepts the update for the
                            // value just read, so a concurrent change is not overwritten; the new
                            // state carries the proposal and appends the user turn and then an
                            // assistant turn with its explanation.
                            do {
                                expected = flow.getValue();
                                current = (ChatUiState) expected;
                            } while (!flow.k(expected, ChatUiState.copy(current, propose, false, false, false,
                                    bg0.b1(bg0.b1(current.messages, userTurn), new ChatTurn(ChatRole.ASSISTANT, propose.getExplanation())),
                                    null, 254)));
                        } else {
                            Object expected;
                            ChatUiState current;
                            // Same retry loop, but only the user turn is appended and the last
                            // boolean passed to copy is true; once the state is stored, the reply
                            // coroutine is launched for threadId and its job kept in
                            // pendingRequest.
                            do {
                                expected = flow.getValue();
                                current = (ChatUiState) expected;
                            } while (!flow.k(expected, ChatUiState.copy(current, null, false, false, true,
                                    bg0.b1(current.messages, userTurn), null, 246)));
                            viewModel.pendingRequest = zl4.E(wy5.a(viewModel), null, null, new ChatReplyCoroutine(null, viewModel, threadId), 3);
                        }
                    }
                }
                return xs5.a;
            }
            // Kinds 5, 8 and 21 are identical and call editFoodEntry, a different method from
            // editFoodLog.
            case 5: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).editFoodEntry(foodLog);
                return xs5.a;
            }
            // Kinds 6 and 20 both pass the number to setDayOffset; intValue truncates a fractional
            // Number.
            case 6: {
                int intValue = ((Number) obj).intValue();
                ((AssistantViewModel) this.receiver).setDayOffset(intValue);
                return xs5.a;
            }
            // Kinds 7 and 19 are identical and pass the date string unchanged to setSelectedDate.
            case 7: {
                String date = (String) obj;
                date.getClass();
                ((AssistantViewModel) this.receiver).setSelectedDate(date);
                return xs5.a;
            }
            case 8: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).editFoodEntry(foodLog);
                return xs5.a;
            }
            // Kinds 9, 11 and 22 are identical and call deleteFoodLog.
            case 9: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).deleteFoodLog(foodLog);
                return xs5.a;
            }
            // Kinds 10, 12 and 23 are identical and call editFoodLog.
            case 10: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).editFoodLog(foodLog);
                return xs5.a;
            }
            case 11: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).deleteFoodLog(foodLog);
                return xs5.a;
            }
            case 12: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).editFoodLog(foodLog);
                return xs5.a;
            }
            case 13: {
                int intValue = ((Number) obj).intValue();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                s75 weekStartFlow = viewModel.weekStartFlow;
                // A zero offset leaves weekStartFlow untouched.
                if (intValue != 0) {
                    String today = (String) viewModel.dateFlow.getValue();
                    // Each step is 30 days from the stored start, so 1 moves forward 30 days and
                    // -2 back 60; the bound is checked with String.compareTo on the two date
                    // strings.
                    String addDaysToDate = DateUtils.addDaysToDate(intValue * 30, (String) weekStartFlow.getValue());
                    // Never move past the current date
                    if (addDaysToDate.compareTo(today) > 0) {
                        addDaysToDate = today;
                    }
                    // The clamped date is written with a single l call rather than the retry loop
                    // used elsewhere.
                    weekStartFlow.l(addDaysToDate);
                }
                return xs5.a;
            }
            // Kinds 14 and 15 launch BodyMeasurementActionCoroutine through two different
            // constructors, told apart by whether the measurement or the view model comes first.
            case 14: {
                BodyMeasurement bodyMeasurement = (BodyMeasurement) obj;
                bodyMeasurement.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new BodyMeasurementActionCoroutine(bodyMeasurement, viewModel, null), 3);
                return xs5.a;
            }
            case 15: {
                BodyMeasurement bodyMeasurement = (BodyMeasurement) obj;
                bodyMeasurement.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new BodyMeasurementActionCoroutine(viewModel, bodyMeasurement, null), 3);
                return xs5.a;
            }
            // Kinds 16 and 24, 17 and 25, 18 and 26 form identical pairs that launch
            // ExerciseLogCoroutine with the last argument 2, 1 and 0 respectively.
            case 16: {
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ExerciseLogCoroutine(viewModel, exerciseLog, null, 2), 3);
                return xs5.a;
            }
            case 17: {
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ExerciseLogCoroutine(viewModel, exerciseLog, null, 1), 3);
                return xs5.a;
            }
            case 18: {
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ExerciseLogCoroutine(viewModel, exerciseLog, null, 0), 3);
                return xs5.a;
            }
            case 19: {
                String date = (String) obj;
                date.getClass();
                ((AssistantViewModel) this.receiver).setSelectedDate(date);
                return xs5.a;
            }
            case 20: {
                int intValue = ((Number) obj).intValue();
                ((AssistantViewModel) this.receiver).setDayOffset(intValue);
                return xs5.a;
            }
            case 21: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).editFoodEntry(foodLog);
                return xs5.a;
            }
            case 22: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).deleteFoodLog(foodLog);
                return xs5.a;
            }
            case 23: {
                FoodLog foodLog = (FoodLog) obj;
                foodLog.getClass();
                ((AssistantViewModel) this.receiver).editFoodLog(foodLog);
                return xs5.a;
            }
            case 24: {
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ExerciseLogCoroutine(viewModel, exerciseLog, null, 2), 3);
                return xs5.a;
            }
            case 25: {
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ExerciseLogCoroutine(viewModel, exerciseLog, null, 1), 3);
                return xs5.a;
            }
            case 26: {
                ExerciseLog exerciseLog = (ExerciseLog) obj;
                exerciseLog.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                zl4.E(wy5.a(viewModel), null, null, new ExerciseLogCoroutine(viewModel, exerciseLog, null, 0), 3);
                return xs5.a;
            }
            case 27: {
                String query = (String) obj;
                query.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                // A new search cancels the one still running
                th2 job = viewModel.pendingJob;
                if (job != null) {
                    job.o(null);
                }
                // pendingJob is replaced only after o(null) has been called on the old job, so the
                // field refers to at most one search job.
                viewModel.pendingJob = zl4.E(wy5.a(viewModel), null, null, new SuspendTask(20, null, viewModel, query, false), 3);
                return xs5.a;
            }
            case 28: {
                NutritionEntry nutritionEntry = (NutritionEntry) obj;
                nutritionEntry.getClass();
                AssistantViewModel viewModel = (AssistantViewModel) this.receiver;
                viewModel.getClass();
                s75 formStateFlow = viewModel.formStateFlow;
                FormState formState = (FormState) formStateFlow.getValue();
                // A null or locked form ignores the entry. Otherwise the flow is first set to a
                // copy with time 0 through m, and the coroutine receives the form state read
                // before that write, not the copy.
                if (formState != null && !formState.locked) {
                    formStateFlow.m(null, FormState.copy(formState, 0L, null, 7));
                    zl4.E(wy5.a(viewModel), null, null, new NutritionEntryCoroutine(viewModel, nutritionEntry, formState, null, 10), 3);
                }
                return xs5.a;
            }
            // Handles kind 29 and every unlisted kind; a null Number throws when unboxed.
            default: {
                long longValue = ((Number) obj).longValue();
                s75 formStateFlow = ((AssistantViewModel) this.receiver).formStateFlow;
                Object expected;
                FormState formState;
                // With an unlocked form and a value of 1000, the copy carries 1000; a null or
                // locked form is passed back unchanged, and the loop still ends only once k
                // accepts it.
                do {
                    expected = formStateFlow.getValue();
                    formState = (FormState) expected;
                    // A locked form keeps its current time
                    if (formState != null && !formState.locked) {
                        formState = FormState.copy(formState, longValue, null, 29);
                    }
                } while (!formStateFlow.k(expected, formState));
                return xs5.a;
            }
        }
    }

    /**
     * Sets kind directly and forwards every other value to the oz1 base unchanged, so the caller
     * supplies the name and signature instead of the choice made in the first constructor.
     */
    public ViewModelActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.kind = kind;
        super(arity, flags, owner, receiver, name, signature);
    }
}
