package unnamed

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update

class SaveProfileCoroutine(
    private val owner: AssistantViewModel,
    private val initialAge: Int,
    private val initialHeightCm: Double,
    private val initialWeightKg: Double,
    private val name: String,
    private val email: String,
    private val goal: PlanningStyle,
    private val draft: AppSettings,
    private val metric: Boolean,
    private val supportIdInput: String,
    private val nextChunkIdInput: String,
    private val tipChunkIdInput: String,
) {
    /**
     * Validates the input, stores settings, profile and first weight, then closes setup; any
     * failure becomes the draft's error message instead.
     */
    suspend operator fun invoke() {
        try {
            val age = initialAge
            val heightCm = initialHeightCm
            val weightKg = initialWeightKg
            
            // Accepted ages are 18 to 120 inclusive.
            if (age < 18 || age >= 121) {
                throw IllegalArgumentException("FitBuddy's automated health targets are for adults 18+")
            }
            // Both bounds are inclusive; NaN also fails this check.
            if (heightCm !in 100.0..250.0) {
                throw IllegalArgumentException("Enter a valid height between 100 and 250 cm")
            }
            if (weightKg !in 25.0..400.0) {
                throw IllegalArgumentException("Enter a valid weight between 25 and 400 kg")
            }
            
            // The entered settings replace the stored ones; blank model fields keep the stored value.
            val currentSettings = owner.settingsState.recommendationFlow.value
            // Every field without ifBlank, API keys included, takes the draft value even when
            // blank.
            val newSettings = currentSettings.copy(
                provider = draft.provider,
                openRouterModels = draft.openRouterModels,
                openRouterApiKey = draft.openRouterApiKey,
                openRouterModel =
                    draft.openRouterModel.ifBlank { currentSettings.openRouterModel },
                geminiModel =
                    draft.geminiModel.ifBlank { currentSettings.geminiModel },
                geminiApiKey = draft.geminiApiKey,
                geminiModels = draft.geminiModels,
                openAiApiKey = draft.openAiApiKey,
                openAiModel =
                    draft.openAiModel.ifBlank { currentSettings.openAiModel },
                ollamaBaseUrl = draft.ollamaBaseUrl,
                ollamaApiKey = draft.ollamaApiKey,
                ollamaModel =
                    draft.ollamaModel.ifBlank { currentSettings.ollamaModel },
                customBaseUrl = draft.customBaseUrl,
                useCustomEndpoint = draft.useCustomEndpoint,
                openAiModels = draft.openAiModels,
                customApiKey = draft.customApiKey,
                ollamaModels = draft.ollamaModels,
                customModel = draft.customModel,
                openRouterOAuthKey =
                    draft.openRouterOAuthKey.ifBlank { currentSettings.openRouterOAuthKey },
                visionModel = draft.visionModel,
                temperature = draft.temperature,
                maxTokens = draft.maxTokens,
                systemPrompt = draft.systemPrompt,
                streamResponses = draft.streamResponses,
                coachTone = draft.coachTone,
                responseLanguage = draft.responseLanguage,
                webSearchEnabled = draft.webSearchEnabled,
                displayName = name.trim(),
                email = email.trim(),
                metricUnits = metric,
                planningStyle = goal.name,
            )
            // Settings are written first, so a later failure leaves them saved while the profile
            // is not.
            owner.backupStore.saveSettings(newSettings)
            
            // Save user profile to database as a baseline
            val userProfile = UserProfile(
                id = 1,
                age = age,
                weightKg = weightKg,
                heightCm = heightCm,
                calorieTarget = 2000,
                proteinTarget = 120,
                carbsTarget = 250,
                fatTarget = 60,
                updatedAt = System.currentTimeMillis(),
                supportId = supportIdInput,
                nextChunkId = nextChunkIdInput,
                tipChunkId = tipChunkIdInput,
            )

            val repository = owner.repository
            repository.upsertProfile(userProfile, currentDateKey(), cloudBacked = false)
            
            // Log initial weight
            val now = System.currentTimeMillis()
            val initialMeasurement = BodyMeasurement(
                logDate = now,
                logDateKey = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now)),
                weightKg = weightKg
            )
            repository.bodyMeasurements.insertAndSync(initialMeasurement, System.currentTimeMillis())
            
            // Reached only after every write succeeds; an exception skips these, so setup stays
            // visible.
            owner.sessionActive = true
            UnitPreferences.useMetricUnits = metric
            owner._showProfileSetup.value = false
            owner._showOnboarding.value = false

        } catch (e: Throwable) {
            owner.draftStateFlow.update {
                // A null exception message falls back to this generic text.
                it.copy(errorMessage = e.message ?: "Couldn't save your profile")
            }
        }
        // Outside the try, so the flag clears after both success and a caught failure.
        owner._saveInProgress.value = false
    }
}
