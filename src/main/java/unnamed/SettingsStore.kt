/*
 * Turns AppSettings to and from one Preferences DataStore file. Every read goes through the
 * preferences flow, which swaps an IOException for empty preferences, and readSettings maps each
 * key to its AppSettings field, or to the field in DEFAULTS when the key is absent. saveSettings
 * writes a whole AppSettings in one edit. The single-purpose setters (stored version, upload and
 * backup results, donation time, donors JSON, account preferences, donor last-seen date) each
 * change only their own keys and leave every other setting as it is.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app's settings store: [AppSettings] kept in a Preferences DataStore under [context]'s files
 * directory, so each account's scoped context has its own, plus the version code the app last ran
 * with. FitBuddyApp keeps one store per context (two stores over one file would fail).
 */
class SettingsStore(private val context: Context) {
    /**
     * Every read and edit in this class goes through this one instance, and each DataStore edit is
     * an atomic read-modify-write of the whole file, so two setters running at once do not lose
     * each other's keys.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { File(context.filesDir, "datastore/settings.preferences_pb") }
    )

    // An unreadable file reads as empty, so every setting takes its default.
    private val preferences: Flow<Preferences> = dataStore.data.catch { error ->
        if (error is IOException) emit(emptyPreferences()) else throw error
    }

    /** The stored settings; a value never stored takes the defaulting AppSettings constructor's. */
    val settings: Flow<AppSettings> = preferences.map(::readSettings)

    /** The version code stored by the last run, or null on a fresh install. */
    suspend fun getStoredVersion(): Int? = preferences.first()[KEY_STORED_VERSION]

    /**
     * Overwrites the value that getStoredVersion reads, so after the first call getStoredVersion
     * returns this code instead of null.
     */
    suspend fun setStoredVersion(versionCode: Int) {
        dataStore.edit { it[KEY_STORED_VERSION] = versionCode }
    }

    /** Records when the donation reminder notification was last posted (AppSettings.donationLastNotifAt). */
    suspend fun setDonationLastNotifAt(at: Long) {
        // Only this key changes here. saveSettings also writes this key from
        // AppSettings.donationLastNotifAt, so a later saveSettings whose AppSettings still carries
        // an older time writes that older time back.
        dataStore.edit { it[KEY_DONATION_LAST_NOTIF_AT] = at }
    }

    /**
     * Records a cloud backup upload attempt (AppSettings.mongoLastUploadAt, mongoLastUploadOk,
     * mongoLastError): [at] is the last successful upload's time, [error] null after a success.
     */
    suspend fun setMongoUploadResult(at: Long, ok: Boolean, error: String?) {
        // All three keys change in one edit, so a reader never sees a new time next to the
        // previous ok flag or error.
        dataStore.edit {
            it[KEY_MONGO_LAST_UPLOAD_AT] = at
            it[KEY_MONGO_LAST_UPLOAD_OK] = ok
            // The error key is removed rather than stored empty, so readSettings falls back to
            // d.mongoLastError; for example setMongoUploadResult(t, true, null) leaves no error
            // key at all.
            if (error != null) it[KEY_MONGO_LAST_ERROR] = error else it.remove(KEY_MONGO_LAST_ERROR)
        }
    }

    /**
     * Stores [settings], every field under its key. The auto-failover and show-paid flags are
     * stored only under the per-provider keys below, the only ones read. Any non-blank active model
     * is kept as it is.
     */
    suspend fun saveSettings(settings: AppSettings) {
        // One edit covers every key below, so the whole AppSettings lands at once. Keys this
        // method never writes (stored version, crash breadcrumbs, account preferences, donors
        // JSON, donor last-seen date) keep their values.
        dataStore.edit { editor ->
            editor[KEY_PROVIDER] = settings.provider.name
            // Each list is stored from resolveApiKeys, not from the raw list field, joined one key
            // per line. On read, splitKeys trims each line and drops empty ones, so a stored
            // "a\n\n b" reads back as [a, b], and a key that itself held a line break would read
            // back as two keys.
            editor[KEY_OPENROUTER_KEYS] = joinKeys(settings.resolveApiKeys(AiProvider.OPENROUTER))
            editor[KEY_OPENROUTER_OAUTH_KEY] = settings.openRouterOAuthKey
            editor[KEY_OPENROUTER_MODEL] = settings.openRouterModel
            editor[KEY_OPENROUTER_TEXT_MODEL] = settings.openRouterTextModel
            editor[KEY_GEMINI_KEYS] = joinKeys(settings.resolveApiKeys(AiProvider.GEMINI))
            editor[KEY_GEMINI_MODEL] = settings.geminiModel
            editor[KEY_GEMINI_TEXT_MODEL] = settings.geminiTextModel
            // Base URLs and model names are stored exactly as given, untrimmed, unlike the region
            // and the first and last names further down.
            editor[KEY_OLLAMA_BASE_URL] = settings.ollamaBaseUrl
            editor[KEY_OLLAMA_MODEL] = settings.ollamaModel
            editor[KEY_OLLAMA_TEXT_MODEL] = settings.ollamaTextModel
            editor[KEY_OLLAMA_USE_CLOUD] = settings.ollamaUseCloud
            editor[KEY_OLLAMA_KEYS] = joinKeys(settings.resolveApiKeys(AiProvider.OLLAMA))
            editor[KEY_OPENAI_KEYS] = joinKeys(settings.resolveApiKeys(AiProvider.OPENAI))
            editor[KEY_OPENAI_MODEL] = settings.openAiModel
            editor[KEY_OPENAI_TEXT_MODEL] = settings.openAiTextModel
            editor[KEY_CUSTOM_BASE_URL] = settings.customBaseUrl
            editor[KEY_CUSTOM_MODEL] = settings.customModel
            editor[KEY_CUSTOM_TEXT_MODEL] = settings.customTextModel
            editor[KEY_CUSTOM_KEYS] = joinKeys(settings.resolveApiKeys(AiProvider.CUSTOM))
            // Both flags are written for every AiProvider entry on each save, so after any save
            // readSettings finds a flag for each provider and never needs the default maps.
            for (provider in AiProvider.entries) {
                // The per-provider key uses the provider name lowercased with Locale.ROOT, for example
                // CUSTOM gives "ai_auto_failover_custom". Locale.ROOT keeps the key the same on every
                // device locale.
                editor[autoFailoverKey(provider)] = settings.isAutoFailoverEnabled(provider)
                editor[showPaidModelsKey(provider)] = settings.isShowPaidModels(provider)
            }
            editor[KEY_DYNAMIC_COLOR] = settings.dynamicColor
            editor[KEY_DARK_APPEARANCE] = settings.darkAppearance
            // The two animation choices are stored under separate keys as given; only the motion
            // flag below is derived from them.
            editor[KEY_INSIGHT_ANIMATION] = settings.insightAnimationChoice
            editor[KEY_ANALYZING_ANIMATION] = settings.analyzingAnimationChoice
            // Motion is stored as enabled unless both animation choices are "off".
            editor[KEY_MOTION_ENABLED] = settings.insightAnimationChoice != "off" || settings.analyzingAnimationChoice != "off"
            editor[KEY_AUTO_CHECK_UPDATES] = settings.autoCheckUpdates
            editor[KEY_CRASH_REPORTING] = settings.crashReportingEnabled
            editor[KEY_DIAGNOSTIC_LOGGING] = settings.diagnosticLoggingEnabled
            // The region is trimmed only on save; readSettings returns the stored string
            // unchanged, so " x " is saved and read back as "x".
            editor[KEY_REGION] = settings.region.trim()
            editor[KEY_REGION_REQUEST_SENT_AT] = settings.regionRequestSentAt
            // A blank support ID is not written, so an existing stored ID is not replaced by a blank
            // one.
            if (settings.supportId.isNotBlank()) {
                editor[KEY_SUPPORT_ID] = settings.supportId
            }
            editor[KEY_DAILY_LOG_REMINDER_ENABLED] = settings.dailyLogReminderEnabled
            // Out-of-range values are clamped before saving, for example 25 becomes 23 and -1
            // becomes 0. Minutes are clamped to 0..59.
            editor[KEY_DAILY_LOG_REMINDER_HOUR] = settings.dailyLogReminderHour.coerceIn(0, 23)
            editor[KEY_DAILY_LOG_REMINDER_MINUTE] = settings.dailyLogReminderMinute.coerceIn(0, 59)
            editor[KEY_DONATION_REMINDER_ENABLED] = settings.donationReminderEnabled
            editor[KEY_DONATION_LAST_NUDGE_AT] = settings.donationLastNudgeAt
            editor[KEY_DONATION_LAST_NOTIF_AT] = settings.donationLastNotifAt
            editor[KEY_DONATION_LAST_DIALOG_AT] = settings.donationLastDialogAt
            // The day-change hour is clamped to 0..23 like the reminder hour, so 24 is stored as
            // 23 and -3 as 0.
            editor[KEY_DAY_CHANGE_HOUR] = settings.dayChangeHour.coerceIn(0, 23)
            editor[KEY_DEVELOPER_MODE_UNLOCKED] = settings.developerModeUnlocked
            editor[KEY_FORCE_OFFLINE_AI_SIMULATOR] = settings.forceOfflineAiSimulator
            editor[KEY_SHOW_RAW_AI_JSON] = settings.showRawAiJson
            editor[KEY_STRICT_CLARIFICATION] = settings.strictClarification
            editor[KEY_VERBOSE_HTTP_LOGGING] = settings.verboseHttpLogging
            editor[KEY_FORCE_SENTRY_PROXY_MODE] = settings.forceSentryProxyMode
            editor[KEY_FORCE_SHOW_LOADING_ANIMATIONS] = settings.forceShowLoadingAnimations
            editor[KEY_CLOUD_BACKUP_ENABLED] = settings.cloudBackupEnabled
            editor[KEY_CLOUD_AUTO_UPLOAD_ENABLED] = settings.cloudAutoUploadEnabled
            editor[KEY_CLOUD_BACKUP_PASSWORD_SET] = settings.cloudBackupPasswordSet
            // Blank database and collection names fall back to the defaults here.
            editor[KEY_MONGO_DB_NAME] = settings.mongoDbName.ifBlank { "fitbuddy" }
            editor[KEY_MONGO_COLLECTION_NAME] = settings.mongoCollectionName.ifBlank { "fitbuddy_backup" }
            // Both names are trimmed here and read back unchanged, so a name made only of spaces
            // is stored as an empty string.
            editor[KEY_FIRST_NAME] = settings.firstName.trim()
            editor[KEY_LAST_NAME] = settings.lastName.trim()
            // This key always gets the same provider name as KEY_PROVIDER, so after a save both
            // keys read back as the same provider.
            editor[KEY_ACTIVE_MODEL_PROVIDER] = settings.provider.name
            // Whatever resolveModel returns is read back by readSettings at the activePhotoModel
            // position.
            val activeModelPref = settings.resolveModel()
            // The active model is kept only when it is non-blank. Otherwise the stored value is
            // removed so no stale model remains.
            if (activeModelPref.isNotBlank()) {
                editor[KEY_ACTIVE_MODEL] = activeModelPref
            } else {
                editor.remove(KEY_ACTIVE_MODEL)
            }
            // This when is an expression over every AiProvider entry, so a new provider makes it
            // fail to compile until it gets a branch here.
            val activeTextModelPref = when (settings.provider) {
                AiProvider.GEMINI -> settings.geminiTextModel
                AiProvider.OLLAMA -> settings.ollamaTextModel
                AiProvider.OPENAI -> settings.openAiTextModel
                AiProvider.CUSTOM -> settings.customTextModel
                AiProvider.OPENROUTER -> settings.openRouterTextModel
            }
            // A blank text model for the provider falls back to the resolved text model.
            val textPref = activeTextModelPref.trim().ifBlank { settings.resolveTextModel() }
            // For example, provider GEMINI with geminiTextModel "  " falls back to
            // resolveTextModel(). If that is blank too, the key is removed and readSettings
            // returns d.activeTextModel.
            if (textPref.isNotBlank()) {
                editor[KEY_ACTIVE_TEXT_MODEL] = textPref
            } else {
                editor.remove(KEY_ACTIVE_TEXT_MODEL)
            }
            // Stored here too, so that every field that readSettings reads is saved.
            editor[KEY_EASTER_EGG_DISCOVERED] = settings.easterEggDiscovered
            editor[KEY_MONGO_LAST_UPLOAD_AT] = settings.mongoLastUploadAt
            editor[KEY_MONGO_LAST_UPLOAD_OK] = settings.mongoLastUploadOk
            // Handled the same way as in setMongoUploadResult: a null error removes the key
            // instead of storing an empty string.
            if (settings.mongoLastError != null) editor[KEY_MONGO_LAST_ERROR] = settings.mongoLastError else editor.remove(KEY_MONGO_LAST_ERROR)
            editor[KEY_LAST_SUCCESSFUL_BACKUP_AT] = settings.lastSuccessfulBackupAt
        }
    }

    /** Whether crash breadcrumbs were turned on; false until something stores true. */
    suspend fun isCrashBreadcrumbEnabled(): Boolean = preferences.first()[KEY_CRASH_BREADCRUMBS] ?: false

    /** Records [at] as the last successful backup (AppSettings.lastSuccessfulBackupAt). */
    suspend fun setLastSuccessfulBackupAt(at: Long) {
        // Changes only this key. saveSettings also writes lastSuccessfulBackupAt, so whichever of
        // the two runs last decides the stored time.
        dataStore.edit { it[KEY_LAST_SUCCESSFUL_BACKUP_AT] = at }
    }

    /** The account preferences carried in diary backups, as their JSON; null until one is saved. */
    val accountPreferences: Flow<String?> = preferences.map { it[KEY_ACCOUNT_PREFERENCES] }

    /**
     * Replaces the whole stored string in one edit. Nothing here parses or checks it, so
     * accountPreferences emits exactly the string written.
     */
    suspend fun saveAccountPreferences(json: String) {
        dataStore.edit { it[KEY_ACCOUNT_PREFERENCES] = json }
    }

    /** The donor ledger's stored donors file (DonorRepository), as its JSON; null until one is stored. */
    suspend fun readJson(): String? = preferences.first()[KEY_DONORS_JSON]

    /**
     * Replaces the whole donors JSON; readJson returns this exact string until the next write.
     */
    suspend fun writeJson(json: String) {
        dataStore.edit { it[KEY_DONORS_JSON] = json }
    }

    /** The donation date (yyyy-MM-dd) up to which the user has seen the donors. */
    suspend fun setDonorLastSeen(date: String) {
        // The date is stored as given; nothing here checks its format.
        dataStore.edit { it[KEY_DONOR_LAST_SEEN] = date }
    }

    /**
     * Removes the key instead of storing an empty string, so a later read of it finds nothing.
     */
    suspend fun clearDonorLastSeen() {
        dataStore.edit { it.remove(KEY_DONOR_LAST_SEEN) }
    }

    /**
     * The strings passed to these key builders are the names the values are stored under. Renaming
     * one leaves the old value unread, and its setting comes back at its default.
     */
    companion object {
        /**
         * These two keys are read by getStoredVersion and isCrashBreadcrumbEnabled, not by
         * readSettings.
         */
        @JvmField val KEY_STORED_VERSION = intPreferencesKey("stored_version_code")
        @JvmField val KEY_CRASH_BREADCRUMBS = booleanPreferencesKey("crash_breadcrumbs_enabled")
        @JvmField val KEY_PROVIDER = stringPreferencesKey("provider")
        @JvmField val KEY_OPENROUTER_KEYS = stringPreferencesKey("openrouter_keys")
        @JvmField val KEY_OPENROUTER_OAUTH_KEY = stringPreferencesKey("openrouter_oauth_key")
        @JvmField val KEY_OPENROUTER_MODEL = stringPreferencesKey("openrouter_model")
        @JvmField val KEY_OPENROUTER_TEXT_MODEL = stringPreferencesKey("openrouter_text_model")
        @JvmField val KEY_GEMINI_KEYS = stringPreferencesKey("gemini_keys")
        @JvmField val KEY_GEMINI_MODEL = stringPreferencesKey("gemini_model")
        @JvmField val KEY_GEMINI_TEXT_MODEL = stringPreferencesKey("gemini_text_model")
        @JvmField val KEY_OLLAMA_BASE_URL = stringPreferencesKey("ollama_base_url")
        @JvmField val KEY_OLLAMA_MODEL = stringPreferencesKey("ollama_model")
        @JvmField val KEY_OLLAMA_TEXT_MODEL = stringPreferencesKey("ollama_text_model")
        @JvmField val KEY_OLLAMA_USE_CLOUD = booleanPreferencesKey("ollama_use_cloud")
        @JvmField val KEY_OLLAMA_KEYS = stringPreferencesKey("ollama_keys")
        @JvmField val KEY_OPENAI_KEYS = stringPreferencesKey("openai_keys")
        @JvmField val KEY_OPENAI_MODEL = stringPreferencesKey("openai_model")
        @JvmField val KEY_OPENAI_TEXT_MODEL = stringPreferencesKey("openai_text_model")
        @JvmField val KEY_CUSTOM_BASE_URL = stringPreferencesKey("custom_base_url")
        @JvmField val KEY_CUSTOM_MODEL = stringPreferencesKey("custom_model")
        @JvmField val KEY_CUSTOM_TEXT_MODEL = stringPreferencesKey("custom_text_model")
        @JvmField val KEY_CUSTOM_KEYS = stringPreferencesKey("custom_keys")
        @JvmField val KEY_ACTIVE_MODEL_PROVIDER = stringPreferencesKey("active_model_provider")
        @JvmField val KEY_ACTIVE_MODEL = stringPreferencesKey("active_model")
        @JvmField val KEY_ACTIVE_TEXT_MODEL = stringPreferencesKey("active_text_model")
        @JvmField val KEY_DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
        @JvmField val KEY_DARK_APPEARANCE = booleanPreferencesKey("dark_appearance")
        @JvmField val KEY_INSIGHT_ANIMATION = stringPreferencesKey("insight_animation")
        @JvmField val KEY_ANALYZING_ANIMATION = stringPreferencesKey("analyzing_animation")
        @JvmField val KEY_MOTION_ENABLED = booleanPreferencesKey("motion_enabled")
        @JvmField val KEY_AUTO_CHECK_UPDATES = booleanPreferencesKey("auto_check_updates")
        @JvmField val KEY_FIRST_NAME = stringPreferencesKey("first_name")
        @JvmField val KEY_LAST_NAME = stringPreferencesKey("last_name")
        @JvmField val KEY_SUPPORT_ID = stringPreferencesKey("support_id")
        @JvmField val KEY_CRASH_REPORTING = booleanPreferencesKey("crash_reporting")
        @JvmField val KEY_DIAGNOSTIC_LOGGING = booleanPreferencesKey("diagnostic_logging")
        @JvmField val KEY_REGION = stringPreferencesKey("region")
        @JvmField val KEY_REGION_REQUEST_SENT_AT = longPreferencesKey("region_request_sent_at")
        @JvmField val KEY_EASTER_EGG_DISCOVERED = booleanPreferencesKey("easter_egg_discovered")
        @JvmField val KEY_DAILY_LOG_REMINDER_ENABLED = booleanPreferencesKey("daily_log_reminder_enabled")
        @JvmField val KEY_DAILY_LOG_REMINDER_HOUR = intPreferencesKey("daily_log_reminder_hour")
        @JvmField val KEY_DAILY_LOG_REMINDER_MINUTE = intPreferencesKey("daily_log_reminder_minute")
        @JvmField val KEY_DONATION_REMINDER_ENABLED = booleanPreferencesKey("donation_reminder_enabled")
        @JvmField val KEY_DONATION_LAST_NUDGE_AT = longPreferencesKey("donation_last_nudge_at")
        @JvmField val KEY_DONATION_LAST_NOTIF_AT = longPreferencesKey("donation_last_notif_at")
        @JvmField val KEY_DONATION_LAST_DIALOG_AT = longPreferencesKey("donation_last_dialog_at")
        @JvmField val KEY_DAY_CHANGE_HOUR = intPreferencesKey("day_change_hour")
        @JvmField val KEY_DEVELOPER_MODE_UNLOCKED = booleanPreferencesKey("developer_mode_unlocked")
        @JvmField val KEY_FORCE_OFFLINE_AI_SIMULATOR = booleanPreferencesKey("force_offline_ai_simulator")
        @JvmField val KEY_SHOW_RAW_AI_JSON = booleanPreferencesKey("show_raw_ai_json")
        @JvmField val KEY_STRICT_CLARIFICATION = booleanPreferencesKey("strict_clarification")
        @JvmField val KEY_VERBOSE_HTTP_LOGGING = booleanPreferencesKey("verbose_http_logging")
        @JvmField val KEY_FORCE_SENTRY_PROXY_MODE = booleanPreferencesKey("force_sentry_proxy_mode")
        @JvmField val KEY_FORCE_SHOW_LOADING_ANIMATIONS = booleanPreferencesKey("force_show_loading_animations")
        @JvmField val KEY_CLOUD_BACKUP_ENABLED = booleanPreferencesKey("cloud_backup_enabled")
        @JvmField val KEY_CLOUD_AUTO_UPLOAD_ENABLED = booleanPreferencesKey("cloud_auto_upload_enabled")
        @JvmField val KEY_CLOUD_BACKUP_PASSWORD_SET = booleanPreferencesKey("cloud_backup_password_set")
        @JvmField val KEY_MONGO_DB_NAME = stringPreferencesKey("mongo_db_name")
        @JvmField val KEY_MONGO_COLLECTION_NAME = stringPreferencesKey("mongo_collection_name")
        @JvmField val KEY_MONGO_LAST_UPLOAD_AT = longPreferencesKey("mongo_last_upload_at")
        @JvmField val KEY_MONGO_LAST_UPLOAD_OK = booleanPreferencesKey("mongo_last_upload_ok")
        @JvmField val KEY_MONGO_LAST_ERROR = stringPreferencesKey("mongo_last_error")
        @JvmField val KEY_LAST_SUCCESSFUL_BACKUP_AT = longPreferencesKey("last_successful_backup_at")
        @JvmField val KEY_ACCOUNT_PREFERENCES = stringPreferencesKey("account_preferences_json")
        @JvmField val KEY_DONORS_JSON = stringPreferencesKey("donors_json")
        @JvmField val KEY_DONOR_LAST_SEEN = stringPreferencesKey("donor_last_seen_date")

        /** Per-provider flags are stored under the provider name in lower case, e.g. "ai_auto_failover_custom". */
        fun autoFailoverKey(provider: AiProvider) = booleanPreferencesKey("ai_auto_failover_" + provider.name.lowercase())

        /**
         * Uses the same lower-case naming as autoFailoverKey; for example OPENAI gives
         * "show_paid_models_openai".
         */
        fun showPaidModelsKey(provider: AiProvider) = booleanPreferencesKey("show_paid_models_" + provider.name.lowercase())

        /** Every setting at its default: a set bit in both masks picks the default for each field. */
        val DEFAULTS = AppSettings(
            null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false,
            false, null, false, null, 0L, false, false, 0, 0, false, 0, false, false, false, false, false,
            false, false, false, null, null, -1, -1
        )

        /** The stored form of a key list, one key per line, that splitKeys reads back. */
        fun joinKeys(keys: List<String>): String = keys.joinToString("\n")

        /** A key list is stored as one string, one key per line; blank lines are dropped. */
        fun splitKeys(joined: String?): List<String>? = joined?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }

        /**
         * Matches the exact enum name that saveSettings stores. A null, unknown or differently
         * cased name gives null, and readSettings then uses the default provider.
         */
        fun readProvider(name: String?): AiProvider? = AiProvider.entries.firstOrNull { it.name == name }

        /**
         * Builds AppSettings by position, so each argument here must stay in the constructor's
         * order, and a stored value takes the place of the DEFAULTS field at the same position.
         * The single-key fields (openRouterApiKey, geminiApiKey, ollamaApiKey, openAiApiKey,
         * customApiKey) are never stored and always come from DEFAULTS.
         */
        fun readSettings(p: Preferences): AppSettings {
            val d = DEFAULTS
            // Only providers with a stored flag get an entry, so a missing one keeps its default.
            val failover = AiProvider.entries.mapNotNull { prov -> p[autoFailoverKey(prov)]?.let { prov to it } }.toMap()
            // ifEmpty below uses a default map only when no provider has a flag stored at all.
            // Once any flag is stored, the map holds only the providers whose flags are stored.
            val showPaid = AiProvider.entries.mapNotNull { prov -> p[showPaidModelsKey(prov)]?.let { prov to it } }.toMap()
            // KEY_MOTION_ENABLED is read into the animationsEnabled position. saveSettings derives
            // that value from the two animation choices, not from any single AppSettings field.
            return AppSettings(
                readProvider(p[KEY_PROVIDER]) ?: d.provider,
                splitKeys(p[KEY_OPENROUTER_KEYS]) ?: d.openRouterApiKeys,
                d.openRouterApiKey,
                p[KEY_OPENROUTER_OAUTH_KEY] ?: d.openRouterOAuthKey,
                p[KEY_OPENROUTER_MODEL] ?: d.openRouterModel,
                p[KEY_OPENROUTER_TEXT_MODEL] ?: d.openRouterTextModel,
                splitKeys(p[KEY_GEMINI_KEYS]) ?: d.geminiApiKeys,
                d.geminiApiKey,
                p[KEY_GEMINI_MODEL] ?: d.geminiModel,
                p[KEY_GEMINI_TEXT_MODEL] ?: d.geminiTextModel,
                p[KEY_OLLAMA_BASE_URL] ?: d.ollamaBaseUrl,
                p[KEY_OLLAMA_MODEL] ?: d.ollamaModel,
                p[KEY_OLLAMA_TEXT_MODEL] ?: d.ollamaTextModel,
                p[KEY_OLLAMA_USE_CLOUD] ?: d.ollamaUseCloud,
                splitKeys(p[KEY_OLLAMA_KEYS]) ?: d.ollamaApiKeys,
                d.ollamaApiKey,
                splitKeys(p[KEY_OPENAI_KEYS]) ?: d.openAiApiKeys,
                d.openAiApiKey,
                p[KEY_OPENAI_MODEL] ?: d.openAiModel,
                p[KEY_OPENAI_TEXT_MODEL] ?: d.openAiTextModel,
                p[KEY_CUSTOM_BASE_URL] ?: d.customBaseUrl,
                p[KEY_CUSTOM_MODEL] ?: d.customModel,
                p[KEY_CUSTOM_TEXT_MODEL] ?: d.customTextModel,
                splitKeys(p[KEY_CUSTOM_KEYS]) ?: d.customApiKeys,
                d.customApiKey,
                failover.ifEmpty { d.aiAutoFailoverByProvider },
                showPaid.ifEmpty { d.showPaidModelsByProvider },
                readProvider(p[KEY_ACTIVE_MODEL_PROVIDER]) ?: d.activeAiProvider,
                p[KEY_ACTIVE_MODEL] ?: d.activePhotoModel,
                p[KEY_ACTIVE_TEXT_MODEL] ?: d.activeTextModel,
                p[KEY_DYNAMIC_COLOR] ?: d.dynamicColor,
                p[KEY_DARK_APPEARANCE] ?: d.darkAppearance,
                p[KEY_ANALYZING_ANIMATION] ?: d.analyzingAnimationChoice,
                p[KEY_INSIGHT_ANIMATION] ?: d.insightAnimationChoice,
                p[KEY_MOTION_ENABLED] ?: d.animationsEnabled,
                p[KEY_AUTO_CHECK_UPDATES] ?: d.autoCheckUpdates,
                p[KEY_FIRST_NAME] ?: d.firstName,
                p[KEY_LAST_NAME] ?: d.lastName,
                p[KEY_SUPPORT_ID] ?: d.supportId,
                p[KEY_CRASH_REPORTING] ?: d.crashReportingEnabled,
                p[KEY_DIAGNOSTIC_LOGGING] ?: d.diagnosticLoggingEnabled,
                p[KEY_REGION] ?: d.region,
                p[KEY_REGION_REQUEST_SENT_AT] ?: d.regionRequestSentAt,
                p[KEY_EASTER_EGG_DISCOVERED] ?: d.easterEggDiscovered,
                p[KEY_DAILY_LOG_REMINDER_ENABLED] ?: d.dailyLogReminderEnabled,
                p[KEY_DAILY_LOG_REMINDER_HOUR] ?: d.dailyLogReminderHour,
                p[KEY_DAILY_LOG_REMINDER_MINUTE] ?: d.dailyLogReminderMinute,
                p[KEY_DONATION_REMINDER_ENABLED] ?: d.donationReminderEnabled,
                p[KEY_DONATION_LAST_NUDGE_AT] ?: d.donationLastNudgeAt,
                p[KEY_DONATION_LAST_NOTIF_AT] ?: d.donationLastNotifAt,
                p[KEY_DONATION_LAST_DIALOG_AT] ?: d.donationLastDialogAt,
                p[KEY_DAY_CHANGE_HOUR] ?: d.dayChangeHour,
                p[KEY_DEVELOPER_MODE_UNLOCKED] ?: d.developerModeUnlocked,
                p[KEY_FORCE_OFFLINE_AI_SIMULATOR] ?: d.forceOfflineAiSimulator,
                p[KEY_SHOW_RAW_AI_JSON] ?: d.showRawAiJson,
                p[KEY_STRICT_CLARIFICATION] ?: d.strictClarification,
                p[KEY_VERBOSE_HTTP_LOGGING] ?: d.verboseHttpLogging,
                p[KEY_FORCE_SENTRY_PROXY_MODE] ?: d.forceSentryProxyMode,
                p[KEY_FORCE_SHOW_LOADING_ANIMATIONS] ?: d.forceShowLoadingAnimations,
                p[KEY_CLOUD_BACKUP_ENABLED] ?: d.cloudBackupEnabled,
                p[KEY_CLOUD_AUTO_UPLOAD_ENABLED] ?: d.cloudAutoUploadEnabled,
                p[KEY_CLOUD_BACKUP_PASSWORD_SET] ?: d.cloudBackupPasswordSet,
                p[KEY_MONGO_DB_NAME] ?: d.mongoDbName,
                p[KEY_MONGO_COLLECTION_NAME] ?: d.mongoCollectionName,
                p[KEY_MONGO_LAST_UPLOAD_AT] ?: d.mongoLastUploadAt,
                p[KEY_MONGO_LAST_UPLOAD_OK] ?: d.mongoLastUploadOk,
                p[KEY_MONGO_LAST_ERROR] ?: d.mongoLastError,
                p[KEY_LAST_SUCCESSFUL_BACKUP_AT] ?: d.lastSuccessfulBackupAt,
            )
        }
    }
}
