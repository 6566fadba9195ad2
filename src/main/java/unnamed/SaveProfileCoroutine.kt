/*
 * Validates the entered age, height and weight before any write, so invalid input changes nothing.
 * It then merges the draft settings, name and support id into the stored settings, stores a
 * baseline profile with fixed targets and logs the initial weight. Only after all writes succeed
 * are the session and setup flags switched. Any failure puts its message on owner.message and
 * leaves earlier writes in place. saving is cleared at the end either way.
 */
package unnamed

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.UserProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first

class SaveProfileCoroutine(
    private val owner: AssistantViewModel,
    private val initialAge: Int,
    private val initialHeightCm: Double,
    private val initialWeightKg: Double,
    private val name: String,
    private val goal: String,
    private val draft: AppSettings,
    private val supportIdInput: String,
) {
    suspend operator fun invoke() {
        try {
            val age = initialAge
            val heightCm = initialHeightCm
            val weightKg = initialWeightKg
            
            // The accepted age range is 18 to 120 inclusive, so 121 is rejected, and the
            // exception's message reaches the user through the catch below.
            if (age < 18 || age >= 121) {
                throw IllegalArgumentException("FitBuddy's automated health targets are for adults 18+")
            }
            // Both bounds are inclusive, so 100.0 and 250.0 pass while 99.9 fails.
            if (heightCm !in 100.0..250.0) {
                throw IllegalArgumentException("Enter a valid height between 100 and 250 cm")
            }
            if (weightKg !in 25.0..400.0) {
                throw IllegalArgumentException("Enter a valid weight between 25 and 400 kg")
            }
            
            // The entered settings replace the stored ones; blank model fields keep the stored value.
            val currentSettings = owner.repository.settingsStore.settings.first()
            // API keys, base URLs and customModel are taken as entered even when blank, so a blank
            // draft clears them; only the four model fields and openRouterOAuthKey fall back to
            // the stored value.
            val newSettings = currentSettings.copy(
                provider = draft.provider,
                openRouterApiKey = draft.openRouterApiKey,
                openRouterModel =
                    draft.openRouterModel.ifBlank { currentSettings.openRouterModel },
                geminiModel =
                    draft.geminiModel.ifBlank { currentSettings.geminiModel },
                geminiApiKey = draft.geminiApiKey,
                openAiApiKey = draft.openAiApiKey,
                openAiModel =
                    draft.openAiModel.ifBlank { currentSettings.openAiModel },
                ollamaBaseUrl = draft.ollamaBaseUrl,
                ollamaApiKey = draft.ollamaApiKey,
                ollamaModel =
                    draft.ollamaModel.ifBlank { currentSettings.ollamaModel },
                customBaseUrl = draft.customBaseUrl,
                customApiKey = draft.customApiKey,
                customModel = draft.customModel,
                openRouterOAuthKey =
                    draft.openRouterOAuthKey.ifBlank { currentSettings.openRouterOAuthKey },
                firstName = name.trim(),
                supportId = supportIdInput,
            )
            // Settings are written before the profile, so a later failure leaves the new settings
            // saved.
            owner.repository.settingsStore.saveSettings(newSettings)
            
            // Save user profile to database as a baseline
            val userProfile = UserProfile(
                id = 1,
                age = age,
                weightKg = weightKg,
                heightCm = heightCm,
                dailyTargetCalories = 2000,
                targetProteinG = 120,
                targetCarbsG = 250,
                targetFatsG = 60,
                lastUpdatedTimestamp = System.currentTimeMillis(),
                goal = goal,
            )

            val repository = owner.repository
            repository.userProfileDao.insertOrUpdateProfile(userProfile)
            
            // Log initial weight
            val now = System.currentTimeMillis()
            val initialMeasurement = BodyMeasurement(
                timestamp = now,
                dateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now)),
                weightKg = weightKg
            )
            // The second timestamp is read separately and may differ from now by a few
            // milliseconds.
            repository.bodyMeasurementDao.upsertByTimestampAndSync(initialMeasurement, System.currentTimeMillis())
            
            // These flags change only when every write above has succeeded.
            owner.sessionActive = true
            owner.showProfileSetup.value = false
            owner.showOnboarding.value = false

        } catch (e: Throwable) {
            // Catching Throwable includes cancellation, and an exception without a message falls
            // back to the fixed text.
            owner.message.value = e.message ?: "Couldn't save your profile"
        }
        // Reached after success and after any caught failure, so the saving indicator is always
        // cleared.
        owner.saving.value = false
    }
}

/**
 * AppSettings is a Java class without Kotlin's named copy: this sets the fields that the profile
 * save takes from its draft and keeps every other one (a set mask bit keeps the current value).
 */
private fun AppSettings.copy(
    provider: AiProvider,
    openRouterApiKey: String,
    openRouterModel: String,
    geminiModel: String,
    geminiApiKey: String,
    openAiApiKey: String,
    openAiModel: String,
    ollamaBaseUrl: String,
    ollamaApiKey: String,
    ollamaModel: String,
    customBaseUrl: String,
    customApiKey: String,
    customModel: String,
    openRouterOAuthKey: String,
    firstName: String,
    supportId: String,
): AppSettings = AppSettings.copy(
    this, provider, null, openRouterApiKey, openRouterOAuthKey, openRouterModel, null, null, geminiApiKey, geminiModel, null,
    ollamaBaseUrl, ollamaModel, null, false, null, ollamaApiKey, null, openAiApiKey, openAiModel, null, customBaseUrl,
    customModel, null, null, customApiKey, null, null, null, null, null, false, false, null, null, false, false, firstName,
    null, supportId, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L, 0L, 0, false, false, false, false, false,
    false, false, false, false, false, 0x1368d9d.inv(), 0x50.inv(),
)
