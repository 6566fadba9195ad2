/*
 * Builds the content of a debug settings screen as a composable function that takes padding, a
 * composer and change flags. On each run that is not skipped, it reads the current values from the
 * held providers and builds or reuses one remembered callback for each view-model, context or
 * repository action. It then passes all of these, plus a padded modifier, to
 * AnimationToggle.content. Callbacks live in composer slots that are read in a fixed order, so
 * most are rebuilt only when an instance they are keyed on changes. The few with no key are built
 * once and kept.
 */
package unnamed;

import android.content.Context;

import com.telritec.fitbuddy.data.database.UserProfile;

/**
 * Keeps every dependency of the content in final fields that the constructor sets once. Values
 * that can change between runs are read through providers on each invocation instead of being held
 * as plain values.
 */
public final class DebugSettingsScreen implements ComposableFunction {
    /**
     * The target of most remembered callbacks. Every block keyed on it rebuilds its callback when
     * a different view-model instance is seen.
     */
    public final AssistantViewModel viewModel;
    /**
     * Read for the current AppSettings and also captured by the two ItemSlot callbacks. Those
     * callbacks are rebuilt when either the view model or this state object is reported as
     * changed.
     */
    public final FieldState userFlow;
    /**
     * Captured only by the ValueLambda callback, which is rebuilt when a different repository
     * instance arrives.
     */
    public final SettingsRepository repository;
    /**
     * Captured by the IntentLambda, ContextLambda, MultiActionLambda and ContextPairLambda
     * callbacks, whose blocks are keyed on this context instance.
     */
    public final Context context;
    /**
     * These read-only inputs are unwrapped with getValue on each run. The profile is taken from a
     * NutritionState, and the session and token values are LoadingState objects.
     */
    public final ValueProvider profileState;
    public final ValueProvider sessionState;
    public final ValueProvider tokenState;
    /**
     * Unboxed into a primitive boolean, as is cloudBackupFlag, so a null value from either
     * provider throws NullPointerException.
     */
    public final ValueProvider donorMode;
    public final ValueProvider donorSummary;
    public final ValueProvider lastSeenDonorDate;
    public final ValueProvider cloudBackupFlag;
    /**
     * Captured by a callback that is remembered without any key, so that callback keeps whatever
     * this field held on the first run that filled its slot.
     */
    public final FieldState donationProvider;
    /**
     * Shared by two SelectionLambda callbacks, built with 7 and 4. Their slots are keyed on the
     * view model only, not on this state.
     */
    public final FieldState modelState;
    /**
     * Shared by two SelectionLambda callbacks, built with 5 and 6. These are keyed on the view
     * model only, like the model-state ones.
     */
    public final FieldState cooldownState;
    /**
     * Passed, together with the cloud key, support-id and upload states, into a single
     * CloudStateLambda that is keyed only on the view model.
     */
    public final ActionHandler cloudState;
    public final FieldState cloudKeyState;
    public final FieldState supportIdState;
    public final FieldState uploadState;

    /**
     * Stores each argument in the field at the same position, without null checks. The
     * ValueProvider fields receive FieldState arguments, so FieldState must be assignable to
     * ValueProvider for these assignments to compile.
     */
    public DebugSettingsScreen(AssistantViewModel assistantViewModel, FieldState fieldState, SettingsRepository settingsRepository, Context context, FieldState valueProvider, FieldState valueProvider2, FieldState valueProvider3, FieldState valueProvider4, FieldState valueProvider5, FieldState valueProvider6, FieldState valueProvider7, FieldState fieldState2, FieldState fieldState3, FieldState fieldState4, ActionHandler actionHandler, FieldState fieldState5, FieldState fieldState6, FieldState fieldState7) {
        this.viewModel = assistantViewModel;
        this.userFlow = fieldState;
        this.repository = settingsRepository;
        this.context = context;
        this.profileState = valueProvider;
        this.sessionState = valueProvider2;
        this.tokenState = valueProvider3;
        this.donorMode = valueProvider4;
        this.donorSummary = valueProvider5;
        this.lastSeenDonorDate = valueProvider6;
        this.cloudBackupFlag = valueProvider7;
        this.donationProvider = fieldState2;
        this.modelState = fieldState3;
        this.cooldownState = fieldState4;
        this.cloudState = actionHandler;
        this.cloudKeyState = fieldState5;
        this.supportIdState = fieldState6;
        this.uploadState = fieldState7;
    }

    // Remembers the callbacks bound to the view model and context across recompositions, then renders the content.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // Unboxes the incoming flags into a local value that the padding check below may add bits
        // to.
        int changedFlags = (Integer) obj3;
        // Throws NullPointerException when the padding is null, before any composer work starts.
        paddingValues.getClass();
        // When neither bit under mask 6 is set, the caller has not said whether the padding
        // changed. The composer is then asked, and the answer is recorded as 4 if it changed or 2
        // if it did not. For example, flags 16 with new padding become 20.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The first argument carries the force bit. The second is true unless the bits under mask
        // 19 are exactly 18. With flags 20, 20 & 19 gives 16, so the body must run. With flags 18
        // the result is 18, so the composer may skip.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Read here for the settings value. The same reference is reused below as a key for
            // both ItemSlot callbacks.
            FieldState userFlow = this.userFlow;
            AppSettings appSettings = (AppSettings) userFlow.getValue();
            // Only the profile field is kept. A null NutritionState would throw
            // NullPointerException at this field read.
            UserProfile profile = ((NutritionState) profileState.getValue()).profile;
            LoadingState loadingState = (LoadingState) sessionState.getValue();
            LoadingState loadingState2 = (LoadingState) tokenState.getValue();
            AssistantViewModel viewModel = this.viewModel;
            // Every remember block follows the same steps: test the key, read the next composer
            // slot, and build and store a new callback if the key changed or the slot is still
            // empty. Slots are matched by position, so the blocks must run in the same order on
            // every run. Adding, removing or conditionally skipping one would shift every later
            // slot onto the wrong value.
            boolean changed1 = composer.changedInstance(viewModel);
            Object remembered1 = composer.rememberedValue();
            // The sentinel that marks a slot never filled. It is compared by identity against each
            // value read back.
            EmptyValue empty = ComposerConstants.EMPTY;
            if (changed1 || remembered1 == empty) {
                // Wraps the view model's savePermanentProfile as a callable reference. Its
                // descriptor lists two strings, an int, a double and a string with no result,
                // which matches the later cast to Function5.
                FiveArgReference reference = new FiveArgReference(5, 0, AssistantViewModel.class, viewModel, "savePermanentProfile",
                        "savePermanentProfile(Ljava/lang/String;Ljava/lang/String;IDLjava/lang/String;)V");
                composer.updateRememberedValue(reference);
                remembered1 = reference;
            }
            // Held as ActionFunction for now and narrowed to its exact function shape just before
            // the content call.
            ActionFunction saveProfileRef = (ActionFunction) remembered1;
            boolean changed2 = composer.changedInstance(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // A one-argument reference that receives the chosen region when invoked. It is
                // later cast to Function1.
                OneArgReference reference = new OneArgReference(1, viewModel, AssistantViewModel.class, "setRegion",
                        "setRegion(Lcom/example/fitbuddy/data/region/AppRegion;)V", 0, 0);
                composer.updateRememberedValue(reference);
                remembered2 = reference;
            }
            ActionFunction setRegionRef = (ActionFunction) remembered2;
            boolean changed3 = composer.changedInstance(viewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                // Takes the Context as a call argument instead of capturing this.context, which is
                // why this block is keyed on the view model alone.
                OneArgReference reference = new OneArgReference(1, viewModel, AssistantViewModel.class, "startOpenRouterOAuth",
                        "startOpenRouterOAuth(Landroid/content/Context;)V", 0, 3);
                composer.updateRememberedValue(reference);
                remembered3 = reference;
            }
            ActionFunction startOAuthRef = (ActionFunction) remembered3;
            boolean changed4 = composer.changedInstance(viewModel);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                // Zero-argument references like this one are later cast to Action and passed to
                // the content as plain click handlers.
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "disconnectOpenRouterOAuth", "disconnectOpenRouterOAuth()V", 0, 28);
                composer.updateRememberedValue(reference);
                remembered4 = reference;
            }
            ActionFunction disconnectOAuthRef = (ActionFunction) remembered4;
            // The provider reads here use no remember slot themselves. Only the rememberedValue
            // and changed calls advance the slot order.
            boolean donorModeEnabled = (Boolean) donorMode.getValue();
            DonorSummaryState donorSummaryState = (DonorSummaryState) donorSummary.getValue();
            boolean changed5 = composer.changedInstance(viewModel);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == empty) {
                // Built in this position but passed last among the callbacks in the content call.
                // Its slot position, not its argument position, is what must stay fixed.
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "sendHeartbeatFromLoveTap", "sendHeartbeatFromLoveTap()V", 0, 29);
                composer.updateRememberedValue(reference);
                remembered5 = reference;
            }
            ActionFunction sendHeartbeatRef = (ActionFunction) remembered5;
            boolean changed6 = composer.changedInstance(viewModel);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == empty) {
                // The model-cooldown, model-defaults and test-dialog actions use
                // DebugActionReference. Like the other zero-argument references, they are cast to
                // Action before use.
                DebugActionReference reference = new DebugActionReference(0, viewModel, AssistantViewModel.class, "clearModelCooldowns", "clearModelCooldowns()V", 0, 0);
                composer.updateRememberedValue(reference);
                remembered6 = reference;
            }
            ActionFunction clearCooldownsRef = (ActionFunction) remembered6;
            boolean changed7 = composer.changedInstance(viewModel);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == empty) {
                DebugActionReference reference = new DebugActionReference(0, viewModel, AssistantViewModel.class, "applyBuiltInModelDefaults", "applyBuiltInModelDefaults()V", 0, 1);
                composer.updateRememberedValue(reference);
                remembered7 = reference;
            }
            ActionFunction applyModelDefaultsRef = (ActionFunction) remembered7;
            boolean changed8 = composer.changedInstance(viewModel);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == empty) {
                DebugActionReference reference = new DebugActionReference(0, viewModel, AssistantViewModel.class, "showTestUpdatePrompt", "showTestUpdatePrompt()V", 0, 2);
                composer.updateRememberedValue(reference);
                remembered8 = reference;
            }
            ActionFunction showUpdatePromptRef = (ActionFunction) remembered8;
            boolean changed9 = composer.changedInstance(viewModel);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == empty) {
                DebugActionReference reference = new DebugActionReference(0, viewModel, AssistantViewModel.class, "showTestDonationReminderDialog", "showTestDonationReminderDialog()V",
                        0, 3);
                composer.updateRememberedValue(reference);
                remembered9 = reference;
            }
            ActionFunction showDonationReminderRef = (ActionFunction) remembered9;
            boolean changed10 = composer.changedInstance(viewModel);
            Object remembered10 = composer.rememberedValue();
            if (changed10 || remembered10 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "showTestNewDonorsThankYou", "showTestNewDonorsThankYou()V", 0, 18);
                composer.updateRememberedValue(reference);
                remembered10 = reference;
            }
            ActionFunction showNewDonorsRef = (ActionFunction) remembered10;
            // Kept as a possibly null String and passed through unchanged. No unboxing happens, so
            // null does not throw here.
            String lastSeenDate = (String) lastSeenDonorDate.getValue();
            boolean changed11 = composer.changedInstance(viewModel);
            Object remembered11 = composer.rememberedValue();
            if (changed11 || remembered11 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "refreshLastSeenDonorDonationDate",
                        "refreshLastSeenDonorDonationDate()V", 0, 19);
                composer.updateRememberedValue(reference);
                remembered11 = reference;
            }
            ActionFunction refreshDonorDateRef = (ActionFunction) remembered11;
            boolean changed12 = composer.changedInstance(viewModel);
            Object remembered12 = composer.rememberedValue();
            if (changed12 || remembered12 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "clearLastSeenDonorDonationDate", "clearLastSeenDonorDonationDate()V",
                        0, 20);
                composer.updateRememberedValue(reference);
                remembered12 = reference;
            }
            ActionFunction clearDonorDateRef = (ActionFunction) remembered12;
            boolean changed13 = composer.changedInstance(viewModel);
            Object remembered13 = composer.rememberedValue();
            if (changed13 || remembered13 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "setLastSeenDonorDonationDateToLatest",
                        "setLastSeenDonorDonationDateToLatest()V", 0, 21);
                composer.updateRememberedValue(reference);
                remembered13 = reference;
            }
            ActionFunction setDonorDateToLatestRef = (ActionFunction) remembered13;
            boolean changed14 = composer.changedInstance(viewModel);
            Object remembered14 = composer.rememberedValue();
            if (changed14 || remembered14 == empty) {
                // Receives the new date string when invoked and is later cast to Function1.
                SetterReference reference = new SetterReference(1, viewModel, AssistantViewModel.class, "setLastSeenDonorDonationDate",
                        "setLastSeenDonorDonationDate(Ljava/lang/String;)V", 0, 27);
                composer.updateRememberedValue(reference);
                remembered14 = reference;
            }
            ActionFunction setDonorDateRef = (ActionFunction) remembered14;
            boolean changed15 = composer.changedInstance(viewModel);
            Object remembered15 = composer.rememberedValue();
            if (changed15 || remembered15 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "resetDonationReminderTimers", "resetDonationReminderTimers()V", 0, 22);
                composer.updateRememberedValue(reference);
                remembered15 = reference;
            }
            ActionFunction resetDonationTimersRef = (ActionFunction) remembered15;
            boolean changed16 = composer.changedInstance(viewModel);
            Object remembered16 = composer.rememberedValue();
            if (changed16 || remembered16 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "restartOnboardingForTesting", "restartOnboardingForTesting()V", 0, 23);
                composer.updateRememberedValue(reference);
                remembered16 = reference;
            }
            ActionFunction restartOnboardingRef = (ActionFunction) remembered16;
            // Unboxed into a primitive boolean before being handed to the content together with
            // the setter reference built next.
            boolean cloudBackupEnabled = (Boolean) cloudBackupFlag.getValue();
            boolean changed17 = composer.changedInstance(viewModel);
            Object remembered17 = composer.rememberedValue();
            if (changed17 || remembered17 == empty) {
                SetterReference reference = new SetterReference(1, viewModel, AssistantViewModel.class, "setCloudBackupEnabled", "setCloudBackupEnabled(Z)V", 0, 28);
                composer.updateRememberedValue(reference);
                remembered17 = reference;
            }
            ActionFunction setCloudBackupRef = (ActionFunction) remembered17;
            boolean changed18 = composer.changedInstance(viewModel);
            Object remembered18 = composer.rememberedValue();
            if (changed18 || remembered18 == empty) {
                // Handed to the content separately from the enable reference that follows, so the
                // content decides when each of the two is called.
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "prepareCloudBackupEnable", "prepareCloudBackupEnable()V", 0, 24);
                composer.updateRememberedValue(reference);
                remembered18 = reference;
            }
            ActionFunction prepareCloudBackupRef = (ActionFunction) remembered18;
            boolean changed19 = composer.changedInstance(viewModel);
            Object remembered19 = composer.rememberedValue();
            if (changed19 || remembered19 == empty) {
                // Per its descriptor, it takes the password as a char array rather than a String,
                // as changeCloudPassword does below.
                SetterReference reference = new SetterReference(1, viewModel, AssistantViewModel.class, "enableCloudBackup", "enableCloudBackup([C)V", 0, 29);
                composer.updateRememberedValue(reference);
                remembered19 = reference;
            }
            ActionFunction enableCloudBackupRef = (ActionFunction) remembered19;
            boolean changed20 = composer.changedInstance(viewModel);
            Object remembered20 = composer.rememberedValue();
            if (changed20 || remembered20 == empty) {
                OneArgReference reference = new OneArgReference(1, viewModel, AssistantViewModel.class, "setCloudAutoUploadEnabled", "setCloudAutoUploadEnabled(Z)V", 0, 1);
                composer.updateRememberedValue(reference);
                remembered20 = reference;
            }
            ActionFunction setAutoUploadRef = (ActionFunction) remembered20;
            boolean changed21 = composer.changedInstance(viewModel);
            Object remembered21 = composer.rememberedValue();
            if (changed21 || remembered21 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "uploadMongoBackup", "uploadMongoBackup()V", 0, 25);
                composer.updateRememberedValue(reference);
                remembered21 = reference;
            }
            ActionFunction uploadBackupRef = (ActionFunction) remembered21;
            boolean changed22 = composer.changedInstance(viewModel);
            Object remembered22 = composer.rememberedValue();
            if (changed22 || remembered22 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "forceNewCloudBackupChunk", "forceNewCloudBackupChunk()V", 0, 26);
                composer.updateRememberedValue(reference);
                remembered22 = reference;
            }
            ActionFunction forceNewChunkRef = (ActionFunction) remembered22;
            boolean changed23 = composer.changedInstance(viewModel);
            Object remembered23 = composer.rememberedValue();
            if (changed23 || remembered23 == empty) {
                NoArgReference reference = new NoArgReference(0, viewModel, AssistantViewModel.class, "regenerateSupportId", "regenerateSupportId()V", 0, 27);
                composer.updateRememberedValue(reference);
                remembered23 = reference;
            }
            // Passed to the content as an Action cast made inline in the call, not here.
            ActionFunction regenerateSupportIdRef = (ActionFunction) remembered23;
            boolean changed24 = composer.changedInstance(viewModel);
            Object remembered24 = composer.rememberedValue();
            if (changed24 || remembered24 == empty) {
                // A one-argument reference taking a char array. It is cast to Function1 only
                // inside the content call.
                OneArgReference reference = new OneArgReference(1, viewModel, AssistantViewModel.class, "changeCloudPassword", "changeCloudPassword([C)V", 0, 2);
                composer.updateRememberedValue(reference);
                remembered24 = reference;
            }
            ActionFunction changeCloudPasswordRef = (ActionFunction) remembered24;
            // Applies the incoming padding to an empty modifier. It is rebuilt on each run rather
            // than remembered, so new padding reaches the content without any slot.
            Modifier modifier = LayoutModifiers.padding(EmptyModifier.INSTANCE, paddingValues);
            boolean changed25 = composer.changedInstance(viewModel);
            Object remembered25 = composer.rememberedValue();
            if (changed25 || remembered25 == empty) {
                // Two launchers on the same view model, built with 0 and 1. Both are used as
                // five-argument functions.
                remembered25 = new ReminderSyncLauncher(viewModel, 0);
                composer.updateRememberedValue(remembered25);
            }
            Function5 reminderSync = (Function5) remembered25;
            boolean changed26 = composer.changedInstance(viewModel);
            Object remembered26 = composer.rememberedValue();
            if (changed26 || remembered26 == empty) {
                remembered26 = new ReminderSyncLauncher(viewModel, 1);
                composer.updateRememberedValue(remembered26);
            }
            Function5 reminderSync2 = (Function5) remembered26;
            boolean changed27 = composer.changedInstance(viewModel);
            Object remembered27 = composer.rememberedValue();
            if (changed27 || remembered27 == empty) {
                // Two SettingsLambda callbacks on the view model, built with 10 and 11. Each is
                // keyed on the view-model instance.
                remembered27 = new SettingsLambda(viewModel, 10);
                composer.updateRememberedValue(remembered27);
            }
            Function1 settingsAction10 = (Function1) remembered27;
            boolean changed28 = composer.changedInstance(viewModel);
            Object remembered28 = composer.rememberedValue();
            if (changed28 || remembered28 == empty) {
                remembered28 = new SettingsLambda(viewModel, 11);
                composer.updateRememberedValue(remembered28);
            }
            Function1 settingsAction11 = (Function1) remembered28;
            // Narrows the remembered references to the shapes the content expects. A reference
            // built with a different shape fails here with ClassCastException.
            Function5 saveProfile = (Function5) saveProfileRef;
            Function1 setRegion = (Function1) setRegionRef;
            Function1 startOAuth = (Function1) startOAuthRef;
            Action disconnectOAuth = (Action) disconnectOAuthRef;
            // The two key checks are joined with | instead of ||, so both queries reach the
            // composer on every run even when the first already reports a change.
            boolean changed29 = composer.changedInstance(viewModel) | composer.changed(userFlow);
            Object remembered29 = composer.rememberedValue();
            if (changed29 || remembered29 == empty) {
                remembered29 = new ItemSlot(3, viewModel, userFlow);
                composer.updateRememberedValue(remembered29);
            }
            Function1 itemSlot3 = (Function1) remembered29;
            // This block has no key check, so the click listener is built once and keeps the
            // donationProvider from the run that first filled the slot.
            Object remembered30 = composer.rememberedValue();
            if (remembered30 == empty) {
                remembered30 = new ClickListenerLambda(28, donationProvider);
                composer.updateRememberedValue(remembered30);
            }
            Action donationClick = (Action) remembered30;
            SettingsRepository repository = this.repository;
            boolean changed31 = composer.changedInstance(repository);
            Object remembered31 = composer.rememberedValue();
            if (changed31 || remembered31 == empty) {
                // Keyed on the repository instance, not the view model, because this callback
                // captures only the repository.
                remembered31 = new ValueLambda(6, repository);
                composer.updateRememberedValue(remembered31);
            }
            Action repositoryValue = (Action) remembered31;
            boolean changed32 = composer.changedInstance(viewModel);
            Object remembered32 = composer.rememberedValue();
            // Read between the slot read and the test so that a rebuilt callback captures the
            // current state object. The state itself is not a key.
            FieldState modelState = this.modelState;
            if (changed32 || remembered32 == empty) {
                remembered32 = new SelectionLambda(7, viewModel, modelState);
                composer.updateRememberedValue(remembered32);
            }
            Action modelSelection7 = (Action) remembered32;
            Context context = this.context;
            boolean changed33 = composer.changedInstance(context);
            Object remembered33 = composer.rememberedValue();
            if (changed33 || remembered33 == empty) {
                // The IntentLambda callbacks, built with 3, 0, 1 and 2, all capture the context
                // and are rebuilt when it changes.
                remembered33 = new IntentLambda(context, 3);
                composer.updateRememberedValue(remembered33);
            }
            Function1 intent3 = (Function1) remembered33;
            Object remembered34 = composer.rememberedValue();
            if (remembered34 == empty) {
                // Captures nothing, so it is built only once, the first time its slot is empty.
                remembered34 = new DefaultValueProvider(6);
                composer.updateRememberedValue(remembered34);
            }
            Action defaultValue6 = (Action) remembered34;
            boolean changed35 = composer.changedInstance(context);
            Object remembered35 = composer.rememberedValue();
            if (changed35 || remembered35 == empty) {
                // The ContextLambda callbacks, built with 7, 8 and 9, each capture only the
                // context.
                remembered35 = new ContextLambda(context, 7);
                composer.updateRememberedValue(remembered35);
            }
            Action contextAction7 = (Action) remembered35;
            boolean changed36 = composer.changedInstance(viewModel);
            Object remembered36 = composer.rememberedValue();
            if (changed36 || remembered36 == empty) {
                remembered36 = new SelectionLambda(4, viewModel, modelState);
                composer.updateRememberedValue(remembered36);
            }
            Action modelSelection4 = (Action) remembered36;
            boolean changed37 = composer.changedInstance(viewModel);
            Object remembered37 = composer.rememberedValue();
            if (changed37 || remembered37 == empty) {
                // PlainLambda callbacks capture only the view model.
                remembered37 = new PlainLambda(viewModel, 1);
                composer.updateRememberedValue(remembered37);
            }
            Action plainAction1 = (Action) remembered37;
            boolean changed38 = composer.changedInstance(viewModel) | composer.changed(userFlow);
            Object remembered38 = composer.rememberedValue();
            if (changed38 || remembered38 == empty) {
                // A second ItemSlot over the same view model and settings state. Like the first,
                // it is keyed on both.
                remembered38 = new ItemSlot(2, viewModel, userFlow);
                composer.updateRememberedValue(remembered38);
            }
            Function1 itemSlot2 = (Function1) remembered38;
            boolean changed39 = composer.changedInstance(viewModel);
            Object remembered39 = composer.rememberedValue();
            if (changed39 || remembered39 == empty) {
                remembered39 = new SettingsLambda(viewModel, 8);
                composer.updateRememberedValue(remembered39);
            }
            Function1 settingsAction8 = (Function1) remembered39;
            boolean changed40 = composer.changedInstance(viewModel);
            Object remembered40 = composer.rememberedValue();
            if (changed40 || remembered40 == empty) {
                remembered40 = new SettingsLambda(viewModel, 9);
                composer.updateRememberedValue(remembered40);
            }
            Function1 settingsAction9 = (Function1) remembered40;
            boolean changed41 = composer.changedInstance(viewModel);
            Object remembered41 = composer.rememberedValue();
            if (changed41 || remembered41 == empty) {
                remembered41 = new PlainLambda(viewModel, 2);
                composer.updateRememberedValue(remembered41);
            }
            Action plainAction2 = (Action) remembered41;
            // Captures both the view model and the context, so it is rebuilt when either instance
            // changes.
            boolean changed42 = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object remembered42 = composer.rememberedValue();
            if (changed42 || remembered42 == empty) {
                remembered42 = new MultiActionLambda(3, viewModel, context);
                composer.updateRememberedValue(remembered42);
            }
            Action multiAction = (Action) remembered42;
            boolean changed43 = composer.changedInstance(context);
            Object remembered43 = composer.rememberedValue();
            if (changed43 || remembered43 == empty) {
                remembered43 = new ContextLambda(context, 8);
                composer.updateRememberedValue(remembered43);
            }
            Action contextAction8 = (Action) remembered43;
            boolean changed44 = composer.changedInstance(context);
            Object remembered44 = composer.rememberedValue();
            if (changed44 || remembered44 == empty) {
                remembered44 = new IntentLambda(context, 0);
                composer.updateRememberedValue(remembered44);
            }
            Function1 intent0 = (Function1) remembered44;
            Object remembered45 = composer.rememberedValue();
            if (remembered45 == empty) {
                remembered45 = new DefaultValueProvider(5);
                composer.updateRememberedValue(remembered45);
            }
            Action defaultValue5 = (Action) remembered45;
            boolean changed46 = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object remembered46 = composer.rememberedValue();
            if (changed46 || remembered46 == empty) {
                // Captures both the view model and the context and is keyed on both instances.
                remembered46 = new ContextPairLambda(viewModel, context, 0);
                composer.updateRememberedValue(remembered46);
            }
            Function1 contextPair = (Function1) remembered46;
            // These casts touch no composer slot, so their position among the blocks does not
            // affect slot order.
            Action clearCooldowns = (Action) clearCooldownsRef;
            Action applyModelDefaults = (Action) applyModelDefaultsRef;
            Action showUpdatePrompt = (Action) showUpdatePromptRef;
            boolean changed47 = composer.changedInstance(context);
            Object remembered47 = composer.rememberedValue();
            if (changed47 || remembered47 == empty) {
                remembered47 = new ContextLambda(context, 9);
                composer.updateRememberedValue(remembered47);
            }
            Action contextAction9 = (Action) remembered47;
            Action showDonationReminder = (Action) showDonationReminderRef;
            Action showNewDonors = (Action) showNewDonorsRef;
            boolean changed48 = composer.changedInstance(viewModel);
            Object remembered48 = composer.rememberedValue();
            // Read before the test so that both cooldown callbacks capture the same state object
            // when they are rebuilt.
            FieldState cooldownState = this.cooldownState;
            if (changed48 || remembered48 == empty) {
                remembered48 = new SelectionLambda(5, viewModel, cooldownState);
                composer.updateRememberedValue(remembered48);
            }
            Action cooldownSelection5 = (Action) remembered48;
            boolean changed49 = composer.changedInstance(viewModel);
            Object remembered49 = composer.rememberedValue();
            if (changed49 || remembered49 == empty) {
                remembered49 = new SelectionLambda(6, viewModel, cooldownState);
                composer.updateRememberedValue(remembered49);
            }
            Action cooldownSelection6 = (Action) remembered49;
            Action refreshDonorDate = (Action) refreshDonorDateRef;
            Action clearDonorDate = (Action) clearDonorDateRef;
            Action setDonorDateToLatest = (Action) setDonorDateToLatestRef;
            Function1 setDonorDate = (Function1) setDonorDateRef;
            Action resetDonationTimers = (Action) resetDonationTimersRef;
            // Narrowed here with the other zero-argument actions.
            Action restartOnboarding = (Action) restartOnboardingRef;
            boolean changed50 = composer.changedInstance(context);
            Object remembered50 = composer.rememberedValue();
            if (changed50 || remembered50 == empty) {
                remembered50 = new IntentLambda(context, 1);
                composer.updateRememberedValue(remembered50);
            }
            Function1 intent1 = (Function1) remembered50;
            boolean changed51 = composer.changedInstance(context);
            Object remembered51 = composer.rememberedValue();
            if (changed51 || remembered51 == empty) {
                remembered51 = new IntentLambda(context, 2);
                composer.updateRememberedValue(remembered51);
            }
            Function1 intent2 = (Function1) remembered51;
            Function1 setCloudBackup = (Function1) setCloudBackupRef;
            Action prepareCloudBackup = (Action) prepareCloudBackupRef;
            Function1 enableCloudBackup = (Function1) enableCloudBackupRef;
            Function1 setAutoUpload = (Function1) setAutoUploadRef;
            Action uploadBackup = (Action) uploadBackupRef;
            Action forceNewChunk = (Action) forceNewChunkRef;
            boolean changed52 = composer.changedInstance(viewModel);
            Object remembered52 = composer.rememberedValue();
            if (changed52 || remembered52 == empty) {
                // Captures five values but is keyed only on the view model. Its result is cast to
                // Function1 inline in the content call.
                CloudStateLambda cloudStateLambda = new CloudStateLambda(viewModel, cloudState, cloudKeyState, supportIdState, uploadState, 6);
                composer.updateRememberedValue(cloudStateLambda);
                remembered52 = cloudStateLambda;
            }
            // Passes everything by position. Many arguments share a type such as Action or
            // Function1, so swapping two of them would still compile but wire a control to the
            // wrong action. The final integer is passed as the content's change flags.
            AnimationToggle.content(appSettings, profile, loadingState, loadingState2, reminderSync, reminderSync2, settingsAction10, settingsAction11, saveProfile, setRegion, startOAuth, disconnectOAuth, donorModeEnabled, itemSlot3, donationClick, repositoryValue, modelSelection7, intent3,
                    defaultValue6, contextAction7, modelSelection4, donorSummaryState, plainAction1, itemSlot2, settingsAction8, settingsAction9, plainAction2, multiAction, contextAction8, intent0, defaultValue5, contextPair, clearCooldowns, applyModelDefaults, showUpdatePrompt,
                    contextAction9, showDonationReminder, showNewDonors, cooldownSelection5, cooldownSelection6, lastSeenDate, refreshDonorDate, clearDonorDate, setDonorDateToLatest, setDonorDate, resetDonationTimers, restartOnboarding, intent1, intent2, cloudBackupEnabled,
                    setCloudBackup, prepareCloudBackup, enableCloudBackup, setAutoUpload, uploadBackup, forceNewChunk, (Function1) remembered52, (Function1) changeCloudPasswordRef, (Action) regenerateSupportIdRef, (Action) sendHeartbeatRef, modifier, composer,
                    UserProfile.$stable << 3);
        } else {
            // Skipping leaves the previously emitted content and every remembered slot as they
            // were.
            composer.skipToGroupEnd();
        }
        // Returns the Unit singleton because the function interface requires an Object result.
        return Unit.INSTANCE;
    }
}
