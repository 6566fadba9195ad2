/*
 * Runs one settings or debug action, chosen by an integer id, against the view model's app
 * container and its state flows. Most branches read the current settings snapshot from
 * settingsHolder, save a modified copy through appContainer.saveSettings, and then report the
 * outcome either on draftStateFlow's status message or through setErrorMessage. Each copied
 * snapshot keeps every field that is not named, with the values it had when it was read. Because
 * invoke suspends, it must be called from a coroutine. Any id outside 0 to 18, negative ones
 * included, falls through to the branch that turns off diagnostic file logging.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Binds one action id to one view model; each call to invoke runs that same action again.
 */
internal class SettingsActionContinuation(
    private val actionId: Int,
    private val viewModel: AssistantViewModel,
) {
    /**
     * A single when over actionId; branches that return early end invoke and skip the rest of that
     * branch.
     */
    suspend operator fun invoke() {
        when (actionId) {
            0 -> {
                // The emitted value is discarded; first() just suspends until the settings flow
                // has produced one value, so the launch below waits for settings to be available.
                viewModel.appContainer.settings.first()
                // Launched on viewModelScope, so invoke returns without waiting for
                // ClearLastSeenBlock, and that work is tied to the view model's lifetime.
                viewModel.viewModelScope.launch {
                    ClearLastSeenBlock(viewModel)()
                }
            }
            
            1 -> {
                // Six model fields are reset, one for each of the three providers times the two
                // modalities, using ModelCatalogHelper.primaryModel for each pair.
                val s = viewModel.settingsHolder.settingsState.value
                viewModel.appContainer.saveSettings(
                    s.copy(
                        modelPhoto = ModelCatalogHelper.primaryModel(AiProvider.OPENROUTER, ModelCatalogModality.PHOTO),
                        modelPhotoText = ModelCatalogHelper.primaryModel(AiProvider.OPENROUTER, ModelCatalogModality.TEXT),
                        geminiModelPhoto = ModelCatalogHelper.primaryModel(AiProvider.GEMINI, ModelCatalogModality.PHOTO),
                        geminiModelText = ModelCatalogHelper.primaryModel(AiProvider.GEMINI, ModelCatalogModality.TEXT),
                        ollamaModelPhoto = ModelCatalogHelper.primaryModel(AiProvider.OLLAMA, ModelCatalogModality.PHOTO),
                        ollamaModelText = ModelCatalogHelper.primaryModel(AiProvider.OLLAMA, ModelCatalogModality.TEXT),
                    ),
                )
                viewModel.draftStateFlow.update {
                    it.copy(statusMessage = "Built-in model defaults applied")
                }
            }
            
            2 -> {
                // Unlike most branches, the result is reported through setErrorMessage after
                // errorFlow is set to null, not through the status line.
                viewModel.appContainer.clearDonorLastSeen()
                viewModel.errorFlow.value = null
                viewModel.setErrorMessage("Donor last-seen cleared")
            }
            
            3 -> {
                viewModel.appContainer.clearModelCooldowns()
                viewModel.draftStateFlow.update {
                    it.copy(statusMessage = "Model cooldowns cleared")
                }
            }
            
            4 -> {
                val s = viewModel.settingsHolder.settingsState.value
                // Saves only when the reminder is on, so an already-off setting causes no write.
                if (s.dailyLogReminderEnabled) {
                    viewModel.appContainer.saveSettings(s.copy(dailyLogReminderEnabled = false))
                }
            }
            
            5 -> {
                // The session token, the running job, the stored key and the session are all
                // dropped; after this, activeJob reads null even if no job was running.
                viewModel.sessionToken = null
                viewModel.activeJob?.cancel()
                viewModel.activeJob = null
                viewModel.appContainer.clearOpenRouterKey()
                viewModel.appContainer.clearOpenRouterSession()
                viewModel.draftStateFlow.update {
                    it.copy(statusMessage = "OpenRouter disconnected")
                }
            }
            
            6 -> {
                // One timestamp feeds both fields so they are equal. Branches 10 and 11 perform
                // the same save, and they differ from this one only in the extra flag each raises.
                val now = System.currentTimeMillis()
                val s = viewModel.settingsHolder.settingsState.value
                viewModel.appContainer.saveSettings(
                    s.copy(
                        firstInstallEpochMs = now,
                        postDonateGraceStartEpochMs = now,
                    ),
                )
                viewModel.savingFlow.value = false
                viewModel.analyzingFlow.value = false
            }
            
            7 -> {
                val file = viewModel.photoStore.loadFile()
                // If lastSeenEntry finds nothing in the loaded file, the branch returns without
                // saving.
                val snapshot = DonorsFileParser.lastSeenEntry(file) ?: return
                viewModel.appContainer.setDonorLastSeen(snapshot)
            }
            
            8 -> {
                val s = viewModel.settingsHolder.settingsState.value
                // The guard makes this idempotent, so an existing test user causes no extra save.
                if (s.isTestUser) return
                viewModel.appContainer.saveSettings(
                    s.copy(isTestUser = true),
                )
            }
            
            9 -> {
                val s = viewModel.settingsHolder.settingsState.value
                // A positive value means the grace period has already started, and that time is
                // kept. Only zero or a negative value is replaced with the current time.
                if (s.postDonateYesGraceStartEpochMs > 0L) return
                viewModel.appContainer.saveSettings(
                    s.copy(postDonateYesGraceStartEpochMs = System.currentTimeMillis()),
                )
            }
            
            10 -> {
                val now = System.currentTimeMillis()
                val s = viewModel.settingsHolder.settingsState.value
                viewModel.appContainer.saveSettings(
                    s.copy(
                        firstInstallEpochMs = now,
                        postDonateGraceStartEpochMs = now,
                    ),
                )
                viewModel.savingFlow.value = false
                // Raises graceStartedFlow, which branch 6 leaves untouched.
                viewModel.graceStartedFlow.value = true
                viewModel.analyzingFlow.value = false
            }
            
            11 -> {
                val now = System.currentTimeMillis()
                val s = viewModel.settingsHolder.settingsState.value
                viewModel.appContainer.saveSettings(
                    s.copy(
                        firstInstallEpochMs = now,
                        postDonateGraceStartEpochMs = now,
                    ),
                )
                viewModel.savingFlow.value = false
                viewModel.analyzingFlow.value = false
                // Raises graceReopenedFlow instead of graceStartedFlow.
                viewModel.graceReopenedFlow.value = true
            }
            
            12 -> {
                viewModel.appContainer.resetDebugData()
            }
            
            13 -> {
                // The new id is written both by the container call and into SupportIdPrefs.
                val supportId = viewModel.appContainer.regenerateSupportId()
                SupportIdPrefs.setSupportId(supportId)
                viewModel.draftStateFlow.update {
                    it.copy(
                        statusMessage = "New Support ID generated — copy it from Backup settings",
                    )
                }
            }
            
            14 -> {
                val s = viewModel.settingsHolder.settingsState.value
                // Zeroing postDonateGraceStartEpochMs lets branch 9 set a start time again later,
                // because its check only blocks values above 0.
                viewModel.appContainer.saveSettings(
                    s.copy(
                        donateReminderPending = true,
                        firstInstallEpochMs = System.currentTimeMillis(),
                        lastDonateReminderEpochMs = 0L,
                        postDonateGraceStartEpochMs = 0L,
                    ),
                )
                viewModel.setErrorMessage("Donate reminder timers reset")
            }
            
            15 -> {
                // Delegates the whole change to updateSettings with SettingsTransform(23).
                viewModel.appContainer.updateSettings(SettingsTransform(23))
            }
            
            16 -> {
                // The snapshot is read before the resets, and the save below is based on it. The
                // reset calls and the broadcast run once before the save and again after it.
                val s = viewModel.settingsHolder.settingsState.value
                DebugToggles.resetFirstRun()
                DebugToggles.resetTips()
                DebugToggles.resetHints()
                DebugToggles.resetPrompts()
                DebugToggles.resetBadges()
                DebugToggles.resetBanners()
                DebugToggles.resetDialogs()
                IntentSender.send("com.example.fitbuddy.refresh", ".refresh", false)
                viewModel.appContainer.saveSettings(
                    s.copy(
                        onboardingCompleted = false,
                        ownerName = "",
                    ),
                )
                DebugToggles.resetFirstRun()
                DebugToggles.resetTips()
                DebugToggles.resetHints()
                DebugToggles.resetPrompts()
                DebugToggles.resetBadges()
                DebugToggles.resetBanners()
                DebugToggles.resetDialogs()
                IntentSender.send("com.example.fitbuddy.refresh", ".refresh", false)
                // The prefs flag and both flows are set so the onboarding flow is shown again.
                SupportIdPrefs.onboardingSeen = false
                viewModel.onboardingDoneFlow.value = false
                viewModel.showOnboardingFlow.value = true
                viewModel.draftStateFlow.update {
                    it.copy(
                        statusMessage = "Onboarding restarted for testing",
                    )
                }
            }
            
            17 -> {
                // Passes true to onDayCompleted.
                viewModel.onDayCompleted(true)
            }
            
            18 -> {
                // Same call as branch 12.
                viewModel.appContainer.resetDebugData()
            }
            
            else -> {
                // Saves only when logging is on, but the status message below is published in
                // every case.
                val s = viewModel.settingsHolder.settingsState.value
                if (s.debugFileLoggingEnabled) {
                    viewModel.appContainer.saveSettings(
                        s.copy(debugFileLoggingEnabled = false),
                    )
                }
                viewModel.draftStateFlow.update {
                    it.copy(
                        statusMessage = "Diagnostic logging stopped",
                    )
                }
            }
        }
    }
}
