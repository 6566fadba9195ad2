/*
 * Zero-argument action bound to a receiver, whose kind, fixed at construction, picks what invoke
 * does. Most kinds act on an AssistantViewModel: some write one of its MutableStateFlow fields
 * directly, often in a compare-and-set retry loop, and others launch a coroutine in the view model
 * scope. Kinds 15 and 16 dismiss a DismissibleHost, and kinds outside 0 to 16 hand off to a
 * ClosingHandler. As a FunctionReference it also carries a function name used for equality.
 */
package unnamed;

import com.telritec.fitbuddy.data.donors.DonorEntry;
import com.telritec.fitbuddy.data.model.CoachGoalProposal;
import com.telritec.fitbuddy.data.model.NutrientGoal;

import java.util.Iterator;
import java.util.List;

public final class ScreenActionFunction extends FunctionReference implements Action {
    /**
     * Chooses both the branch invoke runs and, through the two-argument constructor, the
     * referenced function name.
     */
    public final int kind;

    public ScreenActionFunction(int i, Object obj) {
        // Refers to a parameterless AssistantViewModel function; for kind 8 the name is
        // dismissNutritionEntry and the signature dismissNutritionEntry()V.
        super(0, 0, AssistantViewModel.class, obj, functionName(i), functionName(i) + "()V");
        this.kind = i;
    }

    /**
     * Passes the FunctionReference arguments through unchanged and keeps only the last int as
     * kind.
     */
    public ScreenActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    // Name of the view model function referenced by the two-argument constructor.
    private static String functionName(int kind) {
        // Only kinds 8 to 14 have their own names; every other kind, including 0 to 7, gets the
        // default name.
        switch (kind) {
            case 8:
                return "dismissNutritionEntry";
            case 9:
                return "dismissDonationReminderSoft";
            case 10:
                return "onDonationReminderAlreadyPaid";
            case 11:
                return "onDonationReminderPay";
            case 12:
                return "dismissAlreadyPaidPrompt";
            case 13:
                return "dismissNewDonorsThankYou";
            case 14:
                return "dismissDonorGallery";
            default:
                return "applyCoachNutrientGoals";
        }
    }

    // Kinds share name and signature, so two references are equal only when their kinds match too.
    @Override
    public boolean equals(Object obj) {
        // When the other object is some other type, the result is super.equals alone.
        return super.equals(obj) && (!(obj instanceof ScreenActionFunction) || ((ScreenActionFunction) obj).kind == this.kind);
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE; only kind 5 keeps the job returned by launch.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AssistantViewModel assistantViewModel = (AssistantViewModel) this.receiver;
                // getClass on the receiver throws NullPointerException if it is null, before
                // anything is launched.
                assistantViewModel.getClass();
                // Kinds 0, 1, 9, 10 and 11 differ only in the code given to
                // SettingsActionContinuation: 3, 1, 6, 10 and 11.
                CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel), null, null, new SettingsActionContinuation(3, null, assistantViewModel), 3);
                return unit;
            case 1:
                AssistantViewModel assistantViewModel2 = (AssistantViewModel) this.receiver;
                assistantViewModel2.getClass();
                CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel2), null, null, new SettingsActionContinuation(1, null, assistantViewModel2), 3);
                return unit;
            case 2:
                MutableStateFlow mutableStateFlow = ((AssistantViewModel) this.receiver).updateStateFlow;
                Object value;
                UpdateInfo updateInfo;
                // Replaces the update state with a new UpdateUiState holding a fixed UpdateInfo;
                // the old value is read only so compareAndSet can detect a concurrent change and
                // retry.
                do {
                    value = mutableStateFlow.getValue();
                    UpdateUiState updateUiState = (UpdateUiState) value;
                    updateInfo = new UpdateInfo("99.0.0-test", 1109, "https://example.invalid/fitbuddy-test-update.apk", "- Test update prompt for backup-before-update UI\n- Browser open will fail (invalid host)", "", UpdateSource.FDROID);
                    updateUiState.getClass();
                } while (!mutableStateFlow.compareAndSet(value, new UpdateUiState(false, updateInfo, null, false, false, false, false, null, null, false)));
                return unit;
            case 3:
                MutableStateFlow mutableStateFlow2 = ((AssistantViewModel) this.receiver).loadingFlow;
                Boolean bool = Boolean.TRUE;
                mutableStateFlow2.getClass();
                // Sets loadingFlow to TRUE through updateState, with no loop and no check of the
                // current value.
                mutableStateFlow2.updateState(null, bool);
                return unit;
            case 4:
                AssistantViewModel assistantViewModel3 = (AssistantViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = assistantViewModel3.draftFlow;
                CoachGoalProposal coachGoalProposal = ((ChatUiState) mutableStateFlow3.getValue()).proposal;
                // Does nothing when there is no proposal, its goals list is empty, or applying is
                // already set; the expected goals are taken before the state changes.
                if (coachGoalProposal != null && !coachGoalProposal.getGoals().isEmpty() && !((ChatUiState) mutableStateFlow3.getValue()).applying) {
                    List<NutrientGoal> expectedGoals = coachGoalProposal.getExpectedGoals();
                    while (true) {
                        Object value2 = mutableStateFlow3.getValue();
                        // Retries until the copy of the value it read is stored, then launches the
                        // goal work with the view model, expected goals and proposal.
                        if (mutableStateFlow3.compareAndSet(value2, ChatUiState.copy((ChatUiState) value2, null, true, false, false, null, null, 509))) {
                            break;
                        }
                    }
                    CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel3), null, null, new GoalCoroutineBlock(assistantViewModel3, expectedGoals, coachGoalProposal, null, 8), 3);
                }
                return unit;
            case 5:
                AssistantViewModel assistantViewModel4 = (AssistantViewModel) this.receiver;
                // Returns without launching while requesting is set; otherwise the draft state is
                // updated first and the request started after.
                if (!((ChatUiState) assistantViewModel4.draftFlow.getValue()).requesting) {
                    MutableStateFlow mutableStateFlow4 = assistantViewModel4.draftFlow;
                    while (true) {
                        Object value3 = mutableStateFlow4.getValue();
                        if (mutableStateFlow4.compareAndSet(value3, ChatUiState.copy((ChatUiState) value3, null, false, true, false, null, null, 507))) {
                            break;
                        }
                    }
                    // Keeping the job in pendingRequest lets kind 6 cancel it.
                    assistantViewModel4.pendingRequest = CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel4), null, null, new AppCoroutineBlock(assistantViewModel4, null, 12), 3);
                }
                return unit;
            case 6:
                AssistantViewModel assistantViewModel5 = (AssistantViewModel) this.receiver;
                // Cancels any stored request job before the draft state is reset; with no job
                // stored, only the reset happens.
                BackgroundJob job = assistantViewModel5.pendingRequest;
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlow mutableStateFlow5 = assistantViewModel5.draftFlow;
                // Writes a newly built ChatUiState rather than a copy, so nothing from the
                // previous draft state is carried over.
                ChatUiState chatUiState = new ChatUiState(null, null, null, null, null, 1023);
                mutableStateFlow5.getClass();
                mutableStateFlow5.updateState(null, chatUiState);
                return unit;
            case 7:
                MutableStateFlow mutableStateFlow6 = ((AssistantViewModel) this.receiver).progressFlow;
                Object value4;
                ProgressState progressState;
                // Swaps in a ProgressState built with 7 and the details of the value just read,
                // retrying until no concurrent write intervened.
                do {
                    value4 = mutableStateFlow6.getValue();
                    progressState = (ProgressState) value4;
                } while (!mutableStateFlow6.compareAndSet(value4, new ProgressState(7, progressState.details)));
                return unit;
            case 8:
                MutableStateFlow mutableStateFlow7 = ((AssistantViewModel) this.receiver).nutritionEntryFlow;
                FormState formState = (FormState) mutableStateFlow7.getValue();
                // Clears the entry unless a form exists and is saving: null stays null, a form
                // with saving false becomes null, a saving form is left alone.
                if (formState == null || !formState.saving) {
                    mutableStateFlow7.setValue(null);
                    return unit;
                }
                return unit;
            case 9:
                AssistantViewModel assistantViewModel6 = (AssistantViewModel) this.receiver;
                assistantViewModel6.getClass();
                CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel6), null, null, new SettingsActionContinuation(6, null, assistantViewModel6), 3);
                return unit;
            case 10:
                AssistantViewModel assistantViewModel7 = (AssistantViewModel) this.receiver;
                assistantViewModel7.getClass();
                CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel7), null, null, new SettingsActionContinuation(10, null, assistantViewModel7), 3);
                return unit;
            case 11:
                AssistantViewModel assistantViewModel8 = (AssistantViewModel) this.receiver;
                assistantViewModel8.getClass();
                CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel8), null, null, new SettingsActionContinuation(11, null, assistantViewModel8), 3);
                return unit;
            case 12:
                MutableStateFlow mutableStateFlow8 = ((AssistantViewModel) this.receiver).alreadyPaidPromptFlow;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow8.getClass();
                mutableStateFlow8.updateState(null, bool2);
                return unit;
            case 13:
                AssistantViewModel assistantViewModel9 = (AssistantViewModel) this.receiver;
                // The list is read before the flow is emptied, so the check below sees the old
                // entries; the flow is emptied even when nothing gets launched.
                List list = (List) assistantViewModel9.newDonorsFlow.getValue();
                assistantViewModel9.newDonorsFlow.updateState(null, EmptyList.INSTANCE);
                if (!list.isEmpty()) {
                    // No follow-up when any of the entries is a demo donor.
                    boolean hasDemoEntry = false;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (StringUtils.startsWith(((DonorEntry) iterator.next()).id, "demo-hash", false)) {
                            hasDemoEntry = true;
                            break;
                        }
                    }
                    if (!hasDemoEntry) {
                        CoroutineBuilders.launch(ViewModelScope.of(assistantViewModel9), null, null, new SettingsActionContinuation(7, null, assistantViewModel9), 3);
                    }
                }
                return unit;
            // Clears the daily target by setting its flow to null.
            case 14:
                ((AssistantViewModel) this.receiver).dailyTargetFlow.setValue(null);
                return unit;
            // Kinds 15 and 16 expect a DismissibleHost receiver; any other receiver type throws
            // ClassCastException.
            case 15:
                ((DismissibleHost) this.receiver).dismiss();
                return unit;
            case 16:
                ((DismissibleHost) this.receiver).dismiss();
                return unit;
            default:
                // Any kind above 16 or below 0 lands here, casting the receiver to ClosingHandler
                // and calling its onClosed accessor.
                ClosingHandler._access$onClosed((ClosingHandler) this.receiver);
                return unit;
        }
    }
}
