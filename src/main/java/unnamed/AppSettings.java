/*
 * Holds one immutable snapshot of the app's configuration and derives what an AI request needs
 * from it: the keys for a provider, the model for photo or text requests, the Authorization header
 * and the chat-completions endpoint. The full constructor only assigns fields. The mask
 * constructor fills in defaults, and the static copy rebuilds an instance from a base, so every
 * with* method returns a new object. The provider field drives all request-building methods, while
 * per-provider maps decide failover and paid-model visibility. Both masks count bits by field
 * declaration order, which equals, hashCode and toString also follow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * App configuration: AI providers, appearance, reminders and cloud backup.
 */
public final class AppSettings {
    /**
     * Drives resolveModel, resolveTextModel, buildAuthorizationHeader, chatCompletionsUrl and
     * hasValidConfig, each a switch over the five AiProvider cases, so a new enum constant needs a
     * branch in every one of them. hashCode dereferences it directly, so it must not be null.
     */
    public final AiProvider provider;

    // OpenRouter
    public final List<String> openRouterApiKeys;
    /**
     * Single OpenRouter key, used by resolveApiKeys only while openRouterApiKeys is empty and
     * skipped there if it equals openRouterOAuthKey, so that key is not listed twice.
     * resolveApiKey returns it first whenever it is non-blank, even when the list holds other
     * keys.
     */
    public final String openRouterApiKey;
    /**
     * getOpenRouterKeys appends this key after the resolved keys unless it is blank or already
     * among them, so it is tried last.
     */
    public final String openRouterOAuthKey;
    /**
     * Model for OpenRouter requests with images, and also for text requests when
     * openRouterTextModel is blank; hasValidConfig requires it non-blank.
     */
    public final String openRouterModel;
    /**
     * Blank means text-only requests reuse openRouterModel.
     */
    public final String openRouterTextModel;

    // Gemini
    public final List<String> geminiApiKeys;
    /**
     * Fallback used only when geminiApiKeys is empty, yet resolveApiKey prefers it over the list
     * whenever it is non-blank.
     */
    public final String geminiApiKey;
    /**
     * Required non-blank by hasValidConfig when provider is GEMINI, and also used for text
     * requests while geminiTextModel is blank.
     */
    public final String geminiModel;
    /**
     * Blank means geminiModel serves text-only requests too.
     */
    public final String geminiTextModel;

    // Ollama (local or Ollama Cloud)
    public final String ollamaBaseUrl;
    /**
     * Needed by hasValidConfig in both local and cloud mode.
     */
    public final String ollamaModel;
    /**
     * Blank falls back to ollamaModel in resolveTextModel.
     */
    public final String ollamaTextModel;
    /**
     * When true, requests go to Ollama Cloud (https://ollama.com) instead of
     * [ollamaBaseUrl]. Defaults to false.
     */
    public final boolean ollamaUseCloud;
    /**
     * Preferred over ollamaApiKey by resolveApiKeys; in cloud mode hasValidConfig needs at least
     * one key from either.
     */
    public final List<String> ollamaApiKeys;
    /** Required only when [ollamaUseCloud] is true. */
    public final String ollamaApiKey;

    // OpenAI direct
    public final List<String> openAiApiKeys;
    /**
     * The defaults constructor has no parameter for this field or for openAiApiKeys and stores ""
     * and an empty list, so only the full constructor or copy can give them values.
     */
    public final String openAiApiKey;
    /**
     * withCustomFromOpenAi copies this into a blank custom model, using "gpt-4o" when this is
     * blank too.
     */
    public final String openAiModel;
    /**
     * Defaults to ""; blank makes resolveTextModel reuse openAiModel.
     */
    public final String openAiTextModel;

    // OpenAI-compatible custom server
    public final String customBaseUrl;
    /**
     * Required non-blank by hasValidConfig for CUSTOM, and defaults to "", so a freshly defaulted
     * custom setup is not valid until a model is chosen.
     */
    public final String customModel;
    /**
     * Blank falls back to customModel for text requests; withCustomFromOpenAi fills a blank value
     * from openAiTextModel.
     */
    public final String customTextModel;
    /**
     * Preferred over customApiKey in resolveApiKeys; withCustomFromOpenAi replaces it with the
     * resolved OpenAI keys when there are any.
     */
    public final List<String> customApiKeys;
    /**
     * withCustomFromOpenAi sets this to the first entry of the key list it stores, or "" when that
     * list is empty.
     */
    public final String customApiKey;

    // Fallback and model-list behavior
    public final Map<AiProvider, Boolean> aiAutoFailoverByProvider;
    /**
     * A provider with no entry reads as false in isShowPaidModels, except OPENAI, which reads as
     * true whatever this map holds. The failover map above is read the other way: no entry means
     * enabled.
     */
    public final Map<AiProvider, Boolean> showPaidModelsByProvider;

    // Active provider and models
    public final AiProvider activeAiProvider;
    /**
     * Defaults to ""; withCustomFromOpenAi fills a blank value with the custom model it chooses,
     * which is never blank.
     */
    public final String activePhotoModel;
    /**
     * Defaults to ""; withCustomFromOpenAi fills a blank value from the text model, or else from
     * the custom model.
     */
    public final String activeTextModel;

    // UI settings
    public final boolean dynamicColor;
    /**
     * The defaults constructor always stores true here and takes no argument for it.
     */
    public final boolean darkAppearance;
    /**
     * Defaults to "random", as does insightAnimationChoice below.
     */
    public final String analyzingAnimationChoice;
    public final String insightAnimationChoice;
    /**
     * Defaults to true in the defaults constructor.
     */
    public final boolean animationsEnabled;
    /**
     * The default in the defaults constructor is false: its constant string does end in
     * ".refresh", and that result is negated.
     */
    public final boolean autoCheckUpdates;

    // Profile settings
    public final String firstName;
    /**
     * Like firstName, fixed to "" by the defaults constructor; fullName ignores it while firstName
     * is blank.
     */
    public final String lastName;

    /**
     * Defaults to ""; stored and compared only.
     */
    public final String supportId;

    public final boolean crashReportingEnabled;

    /**
     * No parameter in the defaults constructor, which stores false.
     */
    public final boolean diagnosticLoggingEnabled;

    /**
     * Defaults to ""; this field and regionRequestSentAt are only stored, copied, compared, hashed
     * and printed here.
     */
    public final String region;
    /**
     * Defaults to 0L.
     */
    public final long regionRequestSentAt;

    // Engagement.
    public final boolean easterEggDiscovered;
    /**
     * Defaults to true, with the reminder time defaulting to 20:00 from the hour and minute below.
     */
    public final boolean dailyLogReminderEnabled;
    /**
     * Hour of the reminder, default 20; this class stores it as given with no range check.
     */
    public final int dailyLogReminderHour;
    /**
     * Minute of the reminder, default 0; stored without a range check.
     */
    public final int dailyLogReminderMinute;
    /**
     * Defaults to true in the defaults constructor.
     */
    public final boolean donationReminderEnabled;
    /**
     * The three donation timestamps have no parameter in the defaults constructor and start at 0L;
     * copy and the full constructor are the only ways to set them.
     */
    public final long donationLastNudgeAt;
    public final long donationLastNotifAt;
    public final long donationLastDialogAt;

    /**
     * Defaults to 0; only stored here and not used in any computation in this class.
     */
    public final int dayChangeHour;

    // Developer mode.
    public final boolean developerModeUnlocked;
    /**
     * The developer switches from here down default to false, and no method in this class reads
     * them beyond copying, comparing, hashing and printing.
     */
    public final boolean forceOfflineAiSimulator;
    public final boolean showRawAiJson;
    public final boolean strictClarification;
    public final boolean verboseHttpLogging;
    /**
     * Fixed to false by the defaults constructor, which has no parameter for it.
     */
    public final boolean forceSentryProxyMode;
    public final boolean forceShowLoadingAnimations;

    // Cloud backup
    public final boolean cloudBackupEnabled;
    /**
     * Defaults to true, unlike cloudBackupEnabled, which defaults to false.
     */
    public final boolean cloudAutoUploadEnabled;
    /**
     * Fixed to false by the defaults constructor, which has no parameter for it.
     */
    public final boolean cloudBackupPasswordSet;
    /**
     * The database name and collection name below take fixed defaults in the defaults constructor.
     * copy has no parameters for them and always takes the base values.
     */
    public final String mongoDbName;
    /**
     * Its default is chosen by highMask bit 0x80000000, the sign bit, so any negative highMask
     * selects it.
     */
    public final String mongoCollectionName;
    /**
     * The upload and backup results from here down have no parameters in the defaults constructor,
     * which zeroes them (0L, false, "", 0L). copy always carries them over from its base.
     */
    public final long mongoLastUploadAt;
    public final boolean mongoLastUploadOk;
    public final String mongoLastError;
    /**
     * Epoch milliseconds, as isBackupRecent compares it with System.currentTimeMillis(); 0 or less
     * counts as no backup.
     */
    public final long lastSuccessfulBackupAt;

    /**
     * Builds settings from the given values; a set bit in [lowMask] or [highMask]
     * replaces the matching argument with its default.
     */
    public AppSettings(
        AiProvider provider,
        List<String> openRouterApiKeys,
        String openRouterApiKey,
        String openRouterOAuthKey,
        String openRouterModel,
        String openRouterTextModel,
        List<String> geminiApiKeys,
        String geminiApiKey,
        String geminiModel,
        String geminiTextModel,
        String ollamaBaseUrl,
        String ollamaModel,
        String ollamaTextModel,
        boolean ollamaUseCloud,
        List<String> ollamaApiKeys,
        String ollamaApiKey,
        String openAiModel,
        String openAiTextModel,
        String customBaseUrl,
        String customModel,
        String customTextModel,
        List<String> customApiKeys,
        String customApiKey,
        Map<AiProvider, Boolean> aiAutoFailoverByProvider,
        Map<AiProvider, Boolean> showPaidModelsByProvider,
        AiProvider activeAiProvider,
        String activePhotoModel,
        String activeTextModel,
        boolean dynamicColor,
        String analyzingAnimationChoice,
        String insightAnimationChoice,
        boolean animationsEnabled,
        boolean autoCheckUpdates,
        String supportId,
        boolean crashReportingEnabled,
        String region,
        long regionRequestSentAt,
        boolean easterEggDiscovered,
        boolean dailyLogReminderEnabled,
        int dailyLogReminderHour,
        int dailyLogReminderMinute,
        boolean donationReminderEnabled,
        int dayChangeHour,
        boolean developerModeUnlocked,
        boolean forceOfflineAiSimulator,
        boolean showRawAiJson,
        boolean strictClarification,
        boolean verboseHttpLogging,
        boolean forceShowLoadingAnimations,
        boolean cloudBackupEnabled,
        boolean cloudAutoUploadEnabled,
        String mongoDbName,
        String mongoCollectionName,
        int lowMask,
        int highMask
    ) {
        // Bit n of lowMask stands for the n-th field in declaration order counting from 0, and bit
        // n of highMask for field 32 + n; a set bit replaces the argument with its default. For
        // example, lowMask 0x401 (bits 0 and 10) with highMask 0 gives provider OPENROUTER and the
        // default Ollama base URL, with everything else as passed. Bits of fields without a
        // parameter here go unread, and those fields get fixed values.
        this(
            (lowMask & 0x1) != 0 ? AiProvider.OPENROUTER : provider,
            (lowMask & 0x2) != 0 ? Collections.emptyList() : openRouterApiKeys,
            (lowMask & 0x4) != 0 ? "" : openRouterApiKey,
            (lowMask & 0x8) != 0 ? "" : openRouterOAuthKey,
            (lowMask & 0x10) != 0 ? AiModelDefaults.defaultOpenRouterModel() : openRouterModel,
            (lowMask & 0x20) != 0 ? AiModelDefaults.defaultOpenRouterTextModel() : openRouterTextModel,
            (lowMask & 0x40) != 0 ? Collections.emptyList() : geminiApiKeys,
            (lowMask & 0x80) != 0 ? "" : geminiApiKey,
            (lowMask & 0x100) != 0 ? AiModelDefaults.defaultGeminiModel() : geminiModel,
            (lowMask & 0x200) != 0 ? AiModelDefaults.defaultGeminiTextModel() : geminiTextModel,
            (lowMask & 0x400) != 0 ? "http://192.168.1.10:11434" : ollamaBaseUrl,
            (lowMask & 0x800) != 0 ? AiModelDefaults.defaultOllamaModel() : ollamaModel,
            (lowMask & 0x1000) != 0 ? AiModelDefaults.defaultOllamaTextModel() : ollamaTextModel,
            (lowMask & 0x2000) != 0 ? false : ollamaUseCloud,
            (lowMask & 0x4000) != 0 ? Collections.emptyList() : ollamaApiKeys,
            (lowMask & 0x8000) != 0 ? "" : ollamaApiKey,
            Collections.emptyList(),
            "",
            (lowMask & 0x40000) != 0 ? AiModelDefaults.defaultOpenAiModel() : openAiModel,
            (lowMask & 0x80000) != 0 ? "" : openAiTextModel,
            (lowMask & 0x100000) != 0 ? "https://api.openai.com" : customBaseUrl,
            (lowMask & 0x200000) != 0 ? "" : customModel,
            (lowMask & 0x400000) != 0 ? "" : customTextModel,
            (lowMask & 0x800000) != 0 ? Collections.emptyList() : customApiKeys,
            (lowMask & 0x1000000) != 0 ? "" : customApiKey,
            (lowMask & 0x2000000) != 0 ? Collections.emptyMap() : aiAutoFailoverByProvider,
            (lowMask & 0x4000000) != 0 ? Collections.emptyMap() : showPaidModelsByProvider,
            (lowMask & 0x8000000) != 0 ? null : activeAiProvider,
            (lowMask & 0x10000000) != 0 ? "" : activePhotoModel,
            (lowMask & 0x20000000) != 0 ? "" : activeTextModel,
            (lowMask & 0x40000000) != 0 ? false : dynamicColor,
            true,
            (highMask & 0x1) != 0 ? "random" : analyzingAnimationChoice,
            (highMask & 0x2) != 0 ? "random" : insightAnimationChoice,
            (highMask & 0x4) != 0 ? true : animationsEnabled,
            (highMask & 0x8) != 0
                ? !StringsKt.endsWith("com.example.fitbuddy.refresh", ".refresh", false)
                : autoCheckUpdates,
            "",
            "",
            (highMask & 0x40) != 0 ? "" : supportId,
            (highMask & 0x80) != 0 ? false : crashReportingEnabled,
            false,
            (highMask & 0x200) != 0 ? "" : region,
            (highMask & 0x400) != 0 ? 0L : regionRequestSentAt,
            (highMask & 0x800) != 0 ? false : easterEggDiscovered,
            (highMask & 0x1000) != 0 ? true : dailyLogReminderEnabled,
            (highMask & 0x2000) != 0 ? 20 : dailyLogReminderHour,
            (highMask & 0x4000) != 0 ? 0 : dailyLogReminderMinute,
            (highMask & 0x8000) != 0 ? true : donationReminderEnabled,
            0L,
            0L,
            0L,
            (highMask & 0x80000) != 0 ? 0 : dayChangeHour,
            (highMask & 0x100000) != 0 ? false : developerModeUnlocked,
            (highMask & 0x200000) != 0 ? false : forceOfflineAiSimulator,
            (highMask & 0x400000) != 0 ? false : showRawAiJson,
            (highMask & 0x800000) != 0 ? false : strictClarification,
            (highMask & 0x1000000) != 0 ? false : verboseHttpLogging,
            false,
            (highMask & 0x4000000) != 0 ? false : forceShowLoadingAnimations,
            (highMask & 0x8000000) != 0 ? false : cloudBackupEnabled,
            (highMask & 0x10000000) != 0 ? true : cloudAutoUploadEnabled,
            false,
            (highMask & 0x40000000) != 0 ? "fitbuddy" : mongoDbName,
            (highMask & 0x80000000) != 0 ? "fitbuddy_backup" : mongoCollectionName,
            0L,
            false,
            "",
            0L
        );
    }

    /**
     * Returns a copy of [base]; a set bit in [lowMask] or [highMask] keeps the
     * base value for the matching field instead of the argument.
     */
    public static AppSettings copy(
        AppSettings base,
        AiProvider provider,
        List<String> openRouterApiKeys,
        String openRouterApiKey,
        String openRouterOAuthKey,
        String openRouterModel,
        String openRouterTextModel,
        List<String> geminiApiKeys,
        String geminiApiKey,
        String geminiModel,
        String geminiTextModel,
        String ollamaBaseUrl,
        String ollamaModel,
        String ollamaTextModel,
        boolean ollamaUseCloud,
        List<String> ollamaApiKeys,
        String ollamaApiKey,
        List<String> openAiApiKeys,
        String openAiApiKey,
        String openAiModel,
        String openAiTextModel,
        String customBaseUrl,
        String customModel,
        String customTextModel,
        List<String> customApiKeys,
        String customApiKey,
        Map<AiProvider, Boolean> aiAutoFailoverByProvider,
        Map<AiProvider, Boolean> showPaidModelsByProvider,
        AiProvider activeAiProvider,
        String activePhotoModel,
        String activeTextModel,
        boolean dynamicColor,
        boolean darkAppearance,
        String analyzingAnimationChoice,
        String insightAnimationChoice,
        boolean animationsEnabled,
        boolean autoCheckUpdates,
        String firstName,
        String lastName,
        String supportId,
        boolean crashReportingEnabled,
        boolean diagnosticLoggingEnabled,
        String region,
        long regionRequestSentAt,
        boolean easterEggDiscovered,
        boolean dailyLogReminderEnabled,
        int dailyLogReminderHour,
        int dailyLogReminderMinute,
        boolean donationReminderEnabled,
        long donationLastNudgeAt,
        long donationLastNotifAt,
        long donationLastDialogAt,
        int dayChangeHour,
        boolean developerModeUnlocked,
        boolean forceOfflineAiSimulator,
        boolean showRawAiJson,
        boolean strictClarification,
        boolean verboseHttpLogging,
        boolean forceSentryProxyMode,
        boolean forceShowLoadingAnimations,
        boolean cloudBackupEnabled,
        boolean cloudAutoUploadEnabled,
        boolean cloudBackupPasswordSet,
        int lowMask,
        int highMask
    ) {
        // Uses the same field-to-bit scheme as the defaults constructor, inverted: a set bit keeps
        // base's value and a clear bit takes the argument, so callers pass placeholder nulls,
        // falses and zeros for every set bit. Passing -1 for both masks returns a copy equal to
        // base. withApiKey's lowMask -6 is ~(0x1 | 0x4), so only provider and openRouterApiKey
        // come from its arguments. The database and collection names, upload results and
        // lastSuccessfulBackupAt have no parameters and always come from base.
        return new AppSettings(
            (lowMask & 0x1) != 0 ? base.provider : provider,
            (lowMask & 0x2) != 0 ? base.openRouterApiKeys : openRouterApiKeys,
            (lowMask & 0x4) != 0 ? base.openRouterApiKey : openRouterApiKey,
            (lowMask & 0x8) != 0 ? base.openRouterOAuthKey : openRouterOAuthKey,
            (lowMask & 0x10) != 0 ? base.openRouterModel : openRouterModel,
            (lowMask & 0x20) != 0 ? base.openRouterTextModel : openRouterTextModel,
            (lowMask & 0x40) != 0 ? base.geminiApiKeys : geminiApiKeys,
            (lowMask & 0x80) != 0 ? base.geminiApiKey : geminiApiKey,
            (lowMask & 0x100) != 0 ? base.geminiModel : geminiModel,
            (lowMask & 0x200) != 0 ? base.geminiTextModel : geminiTextModel,
            (lowMask & 0x400) != 0 ? base.ollamaBaseUrl : ollamaBaseUrl,
            (lowMask & 0x800) != 0 ? base.ollamaModel : ollamaModel,
            (lowMask & 0x1000) != 0 ? base.ollamaTextModel : ollamaTextModel,
            (lowMask & 0x2000) != 0 ? base.ollamaUseCloud : ollamaUseCloud,
            (lowMask & 0x4000) != 0 ? base.ollamaApiKeys : ollamaApiKeys,
            (lowMask & 0x8000) != 0 ? base.ollamaApiKey : ollamaApiKey,
            (lowMask & 0x10000) != 0 ? base.openAiApiKeys : openAiApiKeys,
            (lowMask & 0x20000) != 0 ? base.openAiApiKey : openAiApiKey,
            (lowMask & 0x40000) != 0 ? base.openAiModel : openAiModel,
            (lowMask & 0x80000) != 0 ? base.openAiTextModel : openAiTextModel,
            (lowMask & 0x100000) != 0 ? base.customBaseUrl : customBaseUrl,
            (lowMask & 0x200000) != 0 ? base.customModel : customModel,
            (lowMask & 0x400000) != 0 ? base.customTextModel : customTextModel,
            (lowMask & 0x800000) != 0 ? base.customApiKeys : customApiKeys,
            (lowMask & 0x1000000) != 0 ? base.customApiKey : customApiKey,
            (lowMask & 0x2000000) != 0 ? base.aiAutoFailoverByProvider : aiAutoFailoverByProvider,
            (lowMask & 0x4000000) != 0 ? base.showPaidModelsByProvider : showPaidModelsByProvider,
            (lowMask & 0x8000000) != 0 ? base.activeAiProvider : activeAiProvider,
            (lowMask & 0x10000000) != 0 ? base.activePhotoModel : activePhotoModel,
            (lowMask & 0x20000000) != 0 ? base.activeTextModel : activeTextModel,
            (lowMask & 0x40000000) != 0 ? base.dynamicColor : dynamicColor,
            (lowMask & 0x80000000) != 0 ? base.darkAppearance : darkAppearance,
            (highMask & 0x1) != 0 ? base.analyzingAnimationChoice : analyzingAnimationChoice,
            (highMask & 0x2) != 0 ? base.insightAnimationChoice : insightAnimationChoice,
            (highMask & 0x4) != 0 ? base.animationsEnabled : animationsEnabled,
            (highMask & 0x8) != 0 ? base.autoCheckUpdates : autoCheckUpdates,
            (highMask & 0x10) != 0 ? base.firstName : firstName,
            (highMask & 0x20) != 0 ? base.lastName : lastName,
            (highMask & 0x40) != 0 ? base.supportId : supportId,
            (highMask & 0x80) != 0 ? base.crashReportingEnabled : crashReportingEnabled,
            (highMask & 0x100) != 0 ? base.diagnosticLoggingEnabled : diagnosticLoggingEnabled,
            (highMask & 0x200) != 0 ? base.region : region,
            (highMask & 0x400) != 0 ? base.regionRequestSentAt : regionRequestSentAt,
            (highMask & 0x800) != 0 ? base.easterEggDiscovered : easterEggDiscovered,
            (highMask & 0x1000) != 0 ? base.dailyLogReminderEnabled : dailyLogReminderEnabled,
            (highMask & 0x2000) != 0 ? base.dailyLogReminderHour : dailyLogReminderHour,
            (highMask & 0x4000) != 0 ? base.dailyLogReminderMinute : dailyLogReminderMinute,
            (highMask & 0x8000) != 0 ? base.donationReminderEnabled : donationReminderEnabled,
            (highMask & 0x10000) != 0 ? base.donationLastNudgeAt : donationLastNudgeAt,
            (highMask & 0x20000) != 0 ? base.donationLastNotifAt : donationLastNotifAt,
            (highMask & 0x40000) != 0 ? base.donationLastDialogAt : donationLastDialogAt,
            (highMask & 0x80000) != 0 ? base.dayChangeHour : dayChangeHour,
            (highMask & 0x100000) != 0 ? base.developerModeUnlocked : developerModeUnlocked,
            (highMask & 0x200000) != 0 ? base.forceOfflineAiSimulator : forceOfflineAiSimulator,
            (highMask & 0x400000) != 0 ? base.showRawAiJson : showRawAiJson,
            (highMask & 0x800000) != 0 ? base.strictClarification : strictClarification,
            (highMask & 0x1000000) != 0 ? base.verboseHttpLogging : verboseHttpLogging,
            (highMask & 0x2000000) != 0 ? base.forceSentryProxyMode : forceSentryProxyMode,
            (highMask & 0x4000000) != 0 ? base.forceShowLoadingAnimations : forceShowLoadingAnimations,
            (highMask & 0x8000000) != 0 ? base.cloudBackupEnabled : cloudBackupEnabled,
            (highMask & 0x10000000) != 0 ? base.cloudAutoUploadEnabled : cloudAutoUploadEnabled,
            (highMask & 0x20000000) != 0 ? base.cloudBackupPasswordSet : cloudBackupPasswordSet,
            base.mongoDbName,
            base.mongoCollectionName,
            base.mongoLastUploadAt,
            base.mongoLastUploadOk,
            base.mongoLastError,
            base.lastSuccessfulBackupAt
        );
    }

    /**
     * Takes every field in declaration order and validates nothing, so the assumptions other
     * methods make, a non-null provider and non-null lists and maps, are the caller's to keep.
     */
    public AppSettings(
        AiProvider provider,
        List<String> openRouterApiKeys,
        String openRouterApiKey,
        String openRouterOAuthKey,
        String openRouterModel,
        String openRouterTextModel,
        List<String> geminiApiKeys,
        String geminiApiKey,
        String geminiModel,
        String geminiTextModel,
        String ollamaBaseUrl,
        String ollamaModel,
        String ollamaTextModel,
        boolean ollamaUseCloud,
        List<String> ollamaApiKeys,
        String ollamaApiKey,
        List<String> openAiApiKeys,
        String openAiApiKey,
        String openAiModel,
        String openAiTextModel,
        String customBaseUrl,
        String customModel,
        String customTextModel,
        List<String> customApiKeys,
        String customApiKey,
        Map<AiProvider, Boolean> aiAutoFailoverByProvider,
        Map<AiProvider, Boolean> showPaidModelsByProvider,
        AiProvider activeAiProvider,
        String activePhotoModel,
        String activeTextModel,
        boolean dynamicColor,
        boolean darkAppearance,
        String analyzingAnimationChoice,
        String insightAnimationChoice,
        boolean animationsEnabled,
        boolean autoCheckUpdates,
        String firstName,
        String lastName,
        String supportId,
        boolean crashReportingEnabled,
        boolean diagnosticLoggingEnabled,
        String region,
        long regionRequestSentAt,
        boolean easterEggDiscovered,
        boolean dailyLogReminderEnabled,
        int dailyLogReminderHour,
        int dailyLogReminderMinute,
        boolean donationReminderEnabled,
        long donationLastNudgeAt,
        long donationLastNotifAt,
        long donationLastDialogAt,
        int dayChangeHour,
        boolean developerModeUnlocked,
        boolean forceOfflineAiSimulator,
        boolean showRawAiJson,
        boolean strictClarification,
        boolean verboseHttpLogging,
        boolean forceSentryProxyMode,
        boolean forceShowLoadingAnimations,
        boolean cloudBackupEnabled,
        boolean cloudAutoUploadEnabled,
        boolean cloudBackupPasswordSet,
        String mongoDbName,
        String mongoCollectionName,
        long mongoLastUploadAt,
        boolean mongoLastUploadOk,
        String mongoLastError,
        long lastSuccessfulBackupAt
    ) {
        // Lists and maps are stored as the same references that were passed in, so later changes
        // to a passed collection show through this instance.
        this.provider = provider;
        this.openRouterApiKeys = openRouterApiKeys;
        this.openRouterApiKey = openRouterApiKey;
        this.openRouterOAuthKey = openRouterOAuthKey;
        this.openRouterModel = openRouterModel;
        this.openRouterTextModel = openRouterTextModel;
        this.geminiApiKeys = geminiApiKeys;
        this.geminiApiKey = geminiApiKey;
        this.geminiModel = geminiModel;
        this.geminiTextModel = geminiTextModel;
        this.ollamaBaseUrl = ollamaBaseUrl;
        this.ollamaModel = ollamaModel;
        this.ollamaTextModel = ollamaTextModel;
        this.ollamaUseCloud = ollamaUseCloud;
        this.ollamaApiKeys = ollamaApiKeys;
        this.ollamaApiKey = ollamaApiKey;
        this.openAiApiKeys = openAiApiKeys;
        this.openAiApiKey = openAiApiKey;
        this.openAiModel = openAiModel;
        this.openAiTextModel = openAiTextModel;
        this.customBaseUrl = customBaseUrl;
        this.customModel = customModel;
        this.customTextModel = customTextModel;
        this.customApiKeys = customApiKeys;
        this.customApiKey = customApiKey;
        this.aiAutoFailoverByProvider = aiAutoFailoverByProvider;
        this.showPaidModelsByProvider = showPaidModelsByProvider;
        this.activeAiProvider = activeAiProvider;
        this.activePhotoModel = activePhotoModel;
        this.activeTextModel = activeTextModel;
        this.dynamicColor = dynamicColor;
        this.darkAppearance = darkAppearance;
        this.analyzingAnimationChoice = analyzingAnimationChoice;
        this.insightAnimationChoice = insightAnimationChoice;
        this.animationsEnabled = animationsEnabled;
        this.autoCheckUpdates = autoCheckUpdates;
        this.firstName = firstName;
        this.lastName = lastName;
        this.supportId = supportId;
        this.crashReportingEnabled = crashReportingEnabled;
        this.diagnosticLoggingEnabled = diagnosticLoggingEnabled;
        this.region = region;
        this.regionRequestSentAt = regionRequestSentAt;
        this.easterEggDiscovered = easterEggDiscovered;
        this.dailyLogReminderEnabled = dailyLogReminderEnabled;
        this.dailyLogReminderHour = dailyLogReminderHour;
        this.dailyLogReminderMinute = dailyLogReminderMinute;
        this.donationReminderEnabled = donationReminderEnabled;
        this.donationLastNudgeAt = donationLastNudgeAt;
        this.donationLastNotifAt = donationLastNotifAt;
        this.donationLastDialogAt = donationLastDialogAt;
        this.dayChangeHour = dayChangeHour;
        this.developerModeUnlocked = developerModeUnlocked;
        this.forceOfflineAiSimulator = forceOfflineAiSimulator;
        this.showRawAiJson = showRawAiJson;
        this.strictClarification = strictClarification;
        this.verboseHttpLogging = verboseHttpLogging;
        this.forceSentryProxyMode = forceSentryProxyMode;
        this.forceShowLoadingAnimations = forceShowLoadingAnimations;
        this.cloudBackupEnabled = cloudBackupEnabled;
        this.cloudAutoUploadEnabled = cloudAutoUploadEnabled;
        this.cloudBackupPasswordSet = cloudBackupPasswordSet;
        this.mongoDbName = mongoDbName;
        this.mongoCollectionName = mongoCollectionName;
        this.mongoLastUploadAt = mongoLastUploadAt;
        this.mongoLastUploadOk = mongoLastUploadOk;
        this.mongoLastError = mongoLastError;
        this.lastSuccessfulBackupAt = lastSuccessfulBackupAt;
    }

    /**
     * Returns the resolved OpenRouter keys followed by the OAuth key when that key is non-blank
     * and not already present. Example: with an empty openRouterApiKeys, openRouterApiKey "a" and
     * OAuth key "a", resolveApiKeys drops "a" as equal to the OAuth key and gives [], and the
     * OAuth key is then appended once, giving ["a"]. With keys ["x"] and OAuth key "o", the result
     * is ["x", "o"].
     */
    public List<String> getOpenRouterKeys() {
        List<String> keys = resolveApiKeys(AiProvider.OPENROUTER);
        String oauth = openRouterOAuthKey;
        return CollectionsKt.plus(keys,
            CollectionsKt.listOfNotNull(StringsKt.isBlank(oauth) || keys.contains(oauth) ? null : oauth));
    }

    /**
     * A provider absent from aiAutoFailoverByProvider counts as enabled, so the empty default map
     * turns failover on for every provider.
     */
    public boolean isAutoFailoverEnabled(AiProvider prov) {
        Boolean value = aiAutoFailoverByProvider.get(prov);
        return value == null || value;
    }

    /**
     * Prefers the provider's key list. Only when the list is empty does it wrap the single key,
     * returning an empty list when that key is blank, so the result is either the stored list or
     * at most one element. For OpenRouter the single key is also dropped when it equals the OAuth
     * key, and getOpenRouterKeys adds it back once. A non-empty list is returned as stored, blank
     * entries included.
     */
    public List<String> resolveApiKeys(AiProvider prov) {
        return switch (prov) {
            case OPENROUTER -> openRouterApiKeys.isEmpty()
                ? CollectionsKt.listOfNotNull(StringsKt.isBlank(openRouterApiKey) || Objects.equals(openRouterApiKey, openRouterOAuthKey) ? null : openRouterApiKey)
                : openRouterApiKeys;
            case GEMINI -> geminiApiKeys.isEmpty()
                ? CollectionsKt.listOfNotNull(StringsKt.isBlank(geminiApiKey) ? null : geminiApiKey)
                : geminiApiKeys;
            case OLLAMA -> ollamaApiKeys.isEmpty()
                ? CollectionsKt.listOfNotNull(StringsKt.isBlank(ollamaApiKey) ? null : ollamaApiKey)
                : ollamaApiKeys;
            case OPENAI -> openAiApiKeys.isEmpty()
                ? CollectionsKt.listOfNotNull(StringsKt.isBlank(openAiApiKey) ? null : openAiApiKey)
                : openAiApiKeys;
            case CUSTOM -> customApiKeys.isEmpty()
                ? CollectionsKt.listOfNotNull(StringsKt.isBlank(customApiKey) ? null : customApiKey)
                : customApiKeys;
        };
    }

    /**
     * Takes the opposite preference to resolveApiKeys: a non-blank single key wins even when the
     * list holds other keys, then the list's first entry, then "". Example: geminiApiKeys ["x",
     * "y"] with geminiApiKey "z" gives "z" here but ["x", "y"] from resolveApiKeys.
     */
    public String resolveApiKey(AiProvider prov) {
        return switch (prov) {
            case OPENROUTER -> {
                String primary = openRouterApiKey;
                if (!StringsKt.isBlank(primary)) yield primary;
                // Reaching this line means the single key is blank. The first element is therefore
                // the first listed key, or the OAuth key when the list is empty.
                String fallback = CollectionsKt.firstOrNull(getOpenRouterKeys());
                yield fallback != null ? fallback : "";
            }
            case GEMINI -> {
                String primary = geminiApiKey;
                if (!StringsKt.isBlank(primary)) yield primary;
                // The raw list is read rather than resolveApiKeys; with the single key blank, both
                // give the same first element.
                String fallback = CollectionsKt.firstOrNull(geminiApiKeys);
                yield fallback != null ? fallback : "";
            }
            case OLLAMA -> {
                String primary = ollamaApiKey;
                if (!StringsKt.isBlank(primary)) yield primary;
                String fallback = CollectionsKt.firstOrNull(ollamaApiKeys);
                yield fallback != null ? fallback : "";
            }
            case OPENAI -> {
                String primary = openAiApiKey;
                if (!StringsKt.isBlank(primary)) yield primary;
                String fallback = CollectionsKt.firstOrNull(openAiApiKeys);
                yield fallback != null ? fallback : "";
            }
            case CUSTOM -> {
                String primary = customApiKey;
                if (!StringsKt.isBlank(primary)) yield primary;
                String fallback = CollectionsKt.firstOrNull(customApiKeys);
                yield fallback != null ? fallback : "";
            }
        };
    }

    /**
     * Returns the stored model for provider with no fallback, so a blank model comes back blank;
     * hasValidConfig rejects that case for each of the five providers.
     */
    public String resolveModel() {
        return switch (provider) {
            case OPENROUTER -> openRouterModel;
            case GEMINI -> geminiModel;
            case OLLAMA -> ollamaModel;
            case OPENAI -> openAiModel;
            case CUSTOM -> customModel;
        };
    }

    /** Model used for text-only requests; falls back to the main model when unset. */
    public String resolveTextModel() {
        // Only a blank text model triggers the fallback; the main model is then returned even if
        // it is blank too.
        return switch (provider) {
            case OPENROUTER -> StringsKt.isBlank(openRouterTextModel) ? openRouterModel : openRouterTextModel;
            case GEMINI -> StringsKt.isBlank(geminiTextModel) ? geminiModel : geminiTextModel;
            case OLLAMA -> StringsKt.isBlank(ollamaTextModel) ? ollamaModel : ollamaTextModel;
            case OPENAI -> StringsKt.isBlank(openAiTextModel) ? openAiModel : openAiTextModel;
            case CUSTOM -> StringsKt.isBlank(customTextModel) ? customModel : customTextModel;
        };
    }

    /**
     * Requests with images always use the main model. Text-only requests use the text model with
     * its fallback, so both paths may name the same model.
     */
    public String selectModel(boolean hasImages) {
        return hasImages ? resolveModel() : resolveTextModel();
    }

    /**
     * Unlike isAutoFailoverEnabled, a provider missing from showPaidModelsByProvider reads as
     * false, so the empty default map hides paid models for every provider except OPENAI.
     */
    public boolean isShowPaidModels(AiProvider prov) {
        if (prov == AiProvider.OPENAI) return true; // Paid models are always shown for OpenAI
        Boolean value = showPaidModelsByProvider.get(prov);
        return value != null && value;
    }

    /**
     * Builds the header from resolveApiKey for the current provider, which takes the single key
     * before the list. A blank key yields null rather than "Bearer " with nothing after it. All
     * five providers use the same Bearer form.
     */
    public String buildAuthorizationHeader() {
        return switch (provider) {
            case OPENROUTER -> {
                String key = resolveApiKey(AiProvider.OPENROUTER);
                yield StringsKt.isBlank(key) ? null : "Bearer " + key;
            }
            case GEMINI -> {
                String key = resolveApiKey(AiProvider.GEMINI);
                yield StringsKt.isBlank(key) ? null : "Bearer " + key;
            }
            case OLLAMA -> {
                String key = resolveApiKey(AiProvider.OLLAMA);
                yield StringsKt.isBlank(key) ? null : "Bearer " + key;
            }
            case OPENAI -> {
                String key = resolveApiKey(AiProvider.OPENAI);
                yield StringsKt.isBlank(key) ? null : "Bearer " + key;
            }
            case CUSTOM -> {
                String key = resolveApiKey(AiProvider.CUSTOM);
                yield StringsKt.isBlank(key) ? null : "Bearer " + key;
            }
        };
    }

    /** Resolved base URL (no trailing slash, no hard-coded `/v1`). */
    public String resolveOllamaBaseUrl() {
        // Cloud mode ignores ollamaBaseUrl entirely, so whatever local address is stored has no
        // effect while the flag is on.
        if (ollamaUseCloud) {
            return "https://ollama.com";
        }
        // Trims surrounding whitespace first and then every trailing slash, so a value ending in
        // two slashes and a space loses all three characters. Callers then append paths that start
        // with "/".
        return StringsKt.trimEnd(StringsKt.trim(ollamaBaseUrl).toString(), '/');
    }

    /**
     * OpenRouter, Gemini and OpenAI get fixed endpoints; Ollama goes through resolveOllamaBaseUrl
     * and has the /v1 path added here.
     */
    public String chatCompletionsUrl() {
        return switch (provider) {
            case OPENROUTER -> "https://openrouter.ai/api/v1/chat/completions";
            case GEMINI -> "https://generativelanguage.googleapis.com/v1beta/openai/chat/completions";
            case OLLAMA -> resolveOllamaBaseUrl() + "/v1/chat/completions";
            case OPENAI -> "https://api.openai.com/v1/chat/completions";
            // Normalises the custom base before appending: trim, strip trailing slashes, then
            // remove one trailing "/v1", so a base given with or without it ends with a single
            // /v1. Example: "host/v1/" becomes "host/v1" after trimming slashes, "host" after
            // removeSuffix, then "host/v1/chat/completions".
            case CUSTOM -> StringsKt.removeSuffix(StringsKt.trimEnd(StringsKt.trim(customBaseUrl).toString(), '/'), "/v1") + "/v1/chat/completions";
        };
    }

    /**
     * Validates that all required settings are present for chosen provider.
     */
    public boolean hasValidConfig() {
        // Each case checks what its request path needs: a key and a model for hosted providers,
        // and for local Ollama only a base URL and a model. OpenRouter counts the OAuth key
        // through getOpenRouterKeys, so an OAuth key alone plus a model passes.
        return switch (provider) {
            case OPENROUTER -> !getOpenRouterKeys().isEmpty() && !StringsKt.isBlank(openRouterModel);
            case GEMINI -> !resolveApiKeys(AiProvider.GEMINI).isEmpty() && !StringsKt.isBlank(geminiModel);
            case OLLAMA -> {
                if (ollamaUseCloud) {
                    yield !resolveApiKeys(AiProvider.OLLAMA).isEmpty() && !StringsKt.isBlank(ollamaModel);
                }
                // Local mode requires no key at all.
                yield !StringsKt.isBlank(ollamaBaseUrl) && !StringsKt.isBlank(ollamaModel);
            }
            case OPENAI -> !resolveApiKeys(AiProvider.OPENAI).isEmpty() && !StringsKt.isBlank(openAiModel);
            case CUSTOM -> {
                // Same normalisation as chatCompletionsUrl, so a base of just "/v1" becomes "" and
                // fails the check below.
                String base = StringsKt.removeSuffix(StringsKt.trimEnd(StringsKt.trim(customBaseUrl).toString(), '/'), "/v1");
                if (StringsKt.isBlank(base) || StringsKt.isBlank(customModel)) yield false;
                // A key is required only when AiModelDefaults.requiresApiKey reports that the
                // normalised base needs one; otherwise a base URL and a model are enough.
                yield !AiModelDefaults.requiresApiKey(base) || !resolveApiKeys(AiProvider.CUSTOM).isEmpty();
            }
        };
    }

    /**
     * Trims both parts. A blank first name yields "" even when a last name exists, and a blank
     * last name yields just the first name with no trailing space.
     */
    public String fullName() {
        String first = StringsKt.trim(firstName).toString();
        String last = StringsKt.trim(lastName).toString();
        if (first.isEmpty()) return "";
        if (last.isEmpty()) return first;
        return first + " " + last;
    }

    /**
     * Converts an OpenAI setup into a matching custom-server setup and switches provider to
     * CUSTOM; unless provider is OPENAI, it returns this unchanged. The custom fields, both
     * per-provider maps and the active provider and models are recomputed. Every other field, the
     * OpenAI ones included, is carried over from this instance.
     */
    public AppSettings withCustomFromOpenAi() {
        if (provider != AiProvider.OPENAI) return this;
        List<String> keys = resolveApiKeys(AiProvider.OPENAI);
        // With no OpenAI keys the existing custom keys, or else the custom single key, are kept.
        // The custom single key becomes the first entry, or "" when there is none.
        if (keys.isEmpty()) keys = resolveApiKeys(AiProvider.CUSTOM);

        // The result always has a non-blank custom model, which hasValidConfig requires for
        // CUSTOM.
        String model = StringsKt.isBlank(customModel) ? (StringsKt.isBlank(openAiModel) ? "gpt-4o" : openAiModel) : customModel;
        // This may stay blank, in which case resolveTextModel falls back to the model chosen
        // above.
        String text = StringsKt.isBlank(customTextModel) ? openAiTextModel : customTextModel;
        // A blank custom base becomes the OpenAI API host, so chatCompletionsUrl then yields the
        // same endpoint the OPENAI case used; a non-blank custom base is kept as is.
        String url = StringsKt.isBlank(customBaseUrl) ? "https://api.openai.com" : customBaseUrl;
        // Null only when keys is empty; copy then receives "" as the custom single key.
        String primary = CollectionsKt.firstOrNull(keys);

        // The OpenAI failover setting, where no entry means enabled, is copied onto CUSTOM.
        Boolean autoFail = isAutoFailoverEnabled(AiProvider.OPENAI);
        Map<AiProvider, Boolean> failover;
        // An empty map becomes an immutable single-entry map. Otherwise a LinkedHashMap copy keeps
        // the existing entries in order and adds or overwrites CUSTOM, leaving the stored map
        // untouched.
        if (aiAutoFailoverByProvider.isEmpty()) {
            failover = Collections.singletonMap(AiProvider.CUSTOM, autoFail);
        } else {
            Map<AiProvider, Boolean> merged = new LinkedHashMap<>(aiAutoFailoverByProvider);
            merged.put(AiProvider.CUSTOM, autoFail);
            failover = merged;
        }

        Boolean showPaid = Boolean.TRUE; // Custom from OpenAI allows paid
        Map<AiProvider, Boolean> paid;
        if (showPaidModelsByProvider.isEmpty()) {
            paid = Collections.singletonMap(AiProvider.CUSTOM, showPaid);
        } else {
            Map<AiProvider, Boolean> merged = new LinkedHashMap<>(showPaidModelsByProvider);
            merged.put(AiProvider.CUSTOM, showPaid);
            paid = merged;
        }

        // activeAiProvider may be null, as in the defaults constructor; only an OPENAI value is
        // remapped, and anything else, null included, is kept.
        AiProvider activeProv = activeAiProvider == AiProvider.OPENAI ? AiProvider.CUSTOM : activeAiProvider;
        String activePhoto = StringsKt.isBlank(activePhotoModel) ? model : activePhotoModel;
        // A blank active text model takes the text model, or the custom model when that is blank
        // too, so both active models end up non-blank.
        String activeText = StringsKt.isBlank(activeTextModel) ? (StringsKt.isBlank(text) ? model : text) : activeTextModel;

        // lowMask -1072693250 is ~0x3FF00001: bit 0 (provider) and bits 20 to 29 (customBaseUrl
        // through activeTextModel) take the arguments. All other low fields, and with highMask -1
        // every high field, come from this instance.
        return copy(
            this,
            AiProvider.CUSTOM,
            null, null, null, null, null,
            null, null, null, null,
            null, null, null, false,
            null, null,
            null, null, null, null,
            url, model, text,
            keys, primary == null ? "" : primary,
            failover,
            paid,
            activeProv,
            activePhoto,
            activeText,
            false, false,
            null, null, false, false, null, null, null, false, false, null,
            0L, false, false, 0, 0, false, 0L, 0L, 0L, 0,
            false, false, false, false, false, false, false, false, false, false,
            -1072693250, -1
        );
    }

    /**
     * Sets the given provider's single key and also makes that provider current: each branch's
     * lowMask clears bit 0 (provider) plus the key's own bit, for example -130 = ~(0x1 | 0x80) for
     * geminiApiKey. The key lists are left alone, so resolveApiKeys still prefers a non-empty
     * list, while resolveApiKey returns the new key when it is non-blank.
     */
    public AppSettings withApiKey(AiProvider prov, String apiKey) {
        return switch (prov) {
            case OPENROUTER -> copy(this, prov, null, apiKey, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0,
                false, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, false, -6, -1);
            case GEMINI -> copy(this, prov, null, null, null, null, null, null, apiKey, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0,
                false, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, false, -130, -1);
            case OLLAMA -> copy(this, prov, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, apiKey, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0,
                false, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, false, -32770, -1);
            case OPENAI -> copy(this, prov, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, apiKey, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0,
                false, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, false, -131074, -1);
            case CUSTOM -> copy(this, prov, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, apiKey, null, null, null, null, null,
                false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0,
                false, 0L, 0L, 0L, 0, false, false, false, false, false, false, false, false, false, false, -16777218, -1);
        };
    }

    /**
     * lowMask -33554433 is ~0x2000000, so only aiAutoFailoverByProvider comes from the arguments.
     * An empty map becomes an immutable single-entry map; otherwise a fresh LinkedHashMap gets the
     * entry added or replaced, and the current map is not modified.
     */
    public AppSettings withAutoFailover(AiProvider prov, boolean enabled) {
        Boolean value = enabled;
        Map<AiProvider, Boolean> updated;
        if (aiAutoFailoverByProvider.isEmpty()) {
            updated = Collections.singletonMap(prov, value);
        } else {
            Map<AiProvider, Boolean> merged = new LinkedHashMap<>(aiAutoFailoverByProvider);
            merged.put(prov, value);
            updated = merged;
        }
        return copy(this, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
            null, null, null, null, null, null, null, null, null, null, updated, null, null, null, null, false, false,
            null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L, 0L,
            0, false, false, false, false, false, false, false, false, false, false, -33554433, -1);
    }

    /**
     * Same pattern for the paid-models map, where -67108865 is ~0x4000000, the
     * showPaidModelsByProvider bit. Storing false for OPENAI does not change isShowPaidModels,
     * which returns true for it regardless.
     */
    public AppSettings withShowPaidModels(AiProvider prov, boolean enabled) {
        Boolean value = enabled;
        Map<AiProvider, Boolean> updated;
        if (showPaidModelsByProvider.isEmpty()) {
            updated = Collections.singletonMap(prov, value);
        } else {
            Map<AiProvider, Boolean> merged = new LinkedHashMap<>(showPaidModelsByProvider);
            merged.put(prov, value);
            updated = merged;
        }
        return copy(this, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
            null, null, null, null, null, null, null, null, null, null, null, updated, null, null, null, false, false,
            null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L, 0L,
            0, false, false, false, false, false, false, false, false, false, false, -67108865, -1);
    }

    // True when the last successful backup happened within the last 5 minutes.
    public static boolean isBackupRecent(AppSettings s) {
        // Reads the wall clock, so the answer can change as time passes or when the device clock
        // is changed.
        long now = System.currentTimeMillis();
        long last = s.lastSuccessfulBackupAt;
        // Zero or negative means no backup has been recorded.
        if (last <= 0) return false;
        long age = now - last;
        // The window is 5 × 60 × 1000 = 300000 ms, inclusive. A timestamp later than now gives a
        // negative age and counts as not recent. Example: last = now − 299999 is recent, and now −
        // 300001 is not.
        return age >= 0 && age <= 5L * 60L * 1000L;
    }

    /**
     * Compares every field, the upload results included: enums, booleans and numbers with ==, and
     * strings, lists and maps with Objects.equals. Lists and maps therefore compare by content, so
     * an immutable singleton map and a LinkedHashMap holding the same entry are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppSettings)) return false;
        AppSettings o = (AppSettings) other;
        return provider == o.provider &&
            Objects.equals(openRouterApiKeys, o.openRouterApiKeys) &&
            Objects.equals(openRouterApiKey, o.openRouterApiKey) &&
            Objects.equals(openRouterOAuthKey, o.openRouterOAuthKey) &&
            Objects.equals(openRouterModel, o.openRouterModel) &&
            Objects.equals(openRouterTextModel, o.openRouterTextModel) &&
            Objects.equals(geminiApiKeys, o.geminiApiKeys) &&
            Objects.equals(geminiApiKey, o.geminiApiKey) &&
            Objects.equals(geminiModel, o.geminiModel) &&
            Objects.equals(geminiTextModel, o.geminiTextModel) &&
            Objects.equals(ollamaBaseUrl, o.ollamaBaseUrl) &&
            Objects.equals(ollamaModel, o.ollamaModel) &&
            Objects.equals(ollamaTextModel, o.ollamaTextModel) &&
            ollamaUseCloud == o.ollamaUseCloud &&
            Objects.equals(ollamaApiKeys, o.ollamaApiKeys) &&
            Objects.equals(ollamaApiKey, o.ollamaApiKey) &&
            Objects.equals(openAiApiKeys, o.openAiApiKeys) &&
            Objects.equals(openAiApiKey, o.openAiApiKey) &&
            Objects.equals(openAiModel, o.openAiModel) &&
            Objects.equals(openAiTextModel, o.openAiTextModel) &&
            Objects.equals(customBaseUrl, o.customBaseUrl) &&
            Objects.equals(customModel, o.customModel) &&
            Objects.equals(customTextModel, o.customTextModel) &&
            Objects.equals(customApiKeys, o.customApiKeys) &&
            Objects.equals(customApiKey, o.customApiKey) &&
            Objects.equals(aiAutoFailoverByProvider, o.aiAutoFailoverByProvider) &&
            Objects.equals(showPaidModelsByProvider, o.showPaidModelsByProvider) &&
            activeAiProvider == o.activeAiProvider &&
            Objects.equals(activePhotoModel, o.activePhotoModel) &&
            Objects.equals(activeTextModel, o.activeTextModel) &&
            dynamicColor == o.dynamicColor &&
            darkAppearance == o.darkAppearance &&
            Objects.equals(analyzingAnimationChoice, o.analyzingAnimationChoice) &&
            Objects.equals(insightAnimationChoice, o.insightAnimationChoice) &&
            animationsEnabled == o.animationsEnabled &&
            autoCheckUpdates == o.autoCheckUpdates &&
            Objects.equals(firstName, o.firstName) &&
            Objects.equals(lastName, o.lastName) &&
            Objects.equals(supportId, o.supportId) &&
            crashReportingEnabled == o.crashReportingEnabled &&
            diagnosticLoggingEnabled == o.diagnosticLoggingEnabled &&
            Objects.equals(region, o.region) &&
            regionRequestSentAt == o.regionRequestSentAt &&
            easterEggDiscovered == o.easterEggDiscovered &&
            dailyLogReminderEnabled == o.dailyLogReminderEnabled &&
            dailyLogReminderHour == o.dailyLogReminderHour &&
            dailyLogReminderMinute == o.dailyLogReminderMinute &&
            donationReminderEnabled == o.donationReminderEnabled &&
            donationLastNudgeAt == o.donationLastNudgeAt &&
            donationLastNotifAt == o.donationLastNotifAt &&
            donationLastDialogAt == o.donationLastDialogAt &&
            dayChangeHour == o.dayChangeHour &&
            developerModeUnlocked == o.developerModeUnlocked &&
            forceOfflineAiSimulator == o.forceOfflineAiSimulator &&
            showRawAiJson == o.showRawAiJson &&
            strictClarification == o.strictClarification &&
            verboseHttpLogging == o.verboseHttpLogging &&
            forceSentryProxyMode == o.forceSentryProxyMode &&
            forceShowLoadingAnimations == o.forceShowLoadingAnimations &&
            cloudBackupEnabled == o.cloudBackupEnabled &&
            cloudAutoUploadEnabled == o.cloudAutoUploadEnabled &&
            cloudBackupPasswordSet == o.cloudBackupPasswordSet &&
            Objects.equals(mongoDbName, o.mongoDbName) &&
            Objects.equals(mongoCollectionName, o.mongoCollectionName) &&
            mongoLastUploadAt == o.mongoLastUploadAt &&
            mongoLastUploadOk == o.mongoLastUploadOk &&
            Objects.equals(mongoLastError, o.mongoLastError) &&
            lastSuccessfulBackupAt == o.lastSuccessfulBackupAt;
    }

    /**
     * Combines the fields in the same order as equals with the multiply-by-31 scheme, so instances
     * that are equal hash alike; int fields are added directly.
     */
    @Override
    public int hashCode() {
        // provider is dereferenced without a null check, so hashing assumes it is set;
        // activeAiProvider below gets an explicit 0 because its default is null.
        int result = provider.hashCode();
        result = 31 * result + Objects.hashCode(openRouterApiKeys);
        result = 31 * result + Objects.hashCode(openRouterApiKey);
        result = 31 * result + Objects.hashCode(openRouterOAuthKey);
        result = 31 * result + Objects.hashCode(openRouterModel);
        result = 31 * result + Objects.hashCode(openRouterTextModel);
        result = 31 * result + Objects.hashCode(geminiApiKeys);
        result = 31 * result + Objects.hashCode(geminiApiKey);
        result = 31 * result + Objects.hashCode(geminiModel);
        result = 31 * result + Objects.hashCode(geminiTextModel);
        result = 31 * result + Objects.hashCode(ollamaBaseUrl);
        result = 31 * result + Objects.hashCode(ollamaModel);
        result = 31 * result + Objects.hashCode(ollamaTextModel);
        result = 31 * result + Boolean.hashCode(ollamaUseCloud);
        result = 31 * result + Objects.hashCode(ollamaApiKeys);
        result = 31 * result + Objects.hashCode(ollamaApiKey);
        result = 31 * result + Objects.hashCode(openAiApiKeys);
        result = 31 * result + Objects.hashCode(openAiApiKey);
        result = 31 * result + Objects.hashCode(openAiModel);
        result = 31 * result + Objects.hashCode(openAiTextModel);
        result = 31 * result + Objects.hashCode(customBaseUrl);
        result = 31 * result + Objects.hashCode(customModel);
        result = 31 * result + Objects.hashCode(customTextModel);
        result = 31 * result + Objects.hashCode(customApiKeys);
        result = 31 * result + Objects.hashCode(customApiKey);
        result = 31 * result + Objects.hashCode(aiAutoFailoverByProvider);
        result = 31 * result + Objects.hashCode(showPaidModelsByProvider);
        result = 31 * result + (activeAiProvider == null ? 0 : activeAiProvider.hashCode());
        result = 31 * result + Objects.hashCode(activePhotoModel);
        result = 31 * result + Objects.hashCode(activeTextModel);
        result = 31 * result + Boolean.hashCode(dynamicColor);
        result = 31 * result + Boolean.hashCode(darkAppearance);
        result = 31 * result + Objects.hashCode(analyzingAnimationChoice);
        result = 31 * result + Objects.hashCode(insightAnimationChoice);
        result = 31 * result + Boolean.hashCode(animationsEnabled);
        result = 31 * result + Boolean.hashCode(autoCheckUpdates);
        result = 31 * result + Objects.hashCode(firstName);
        result = 31 * result + Objects.hashCode(lastName);
        result = 31 * result + Objects.hashCode(supportId);
        result = 31 * result + Boolean.hashCode(crashReportingEnabled);
        result = 31 * result + Boolean.hashCode(diagnosticLoggingEnabled);
        result = 31 * result + Objects.hashCode(region);
        result = 31 * result + Long.hashCode(regionRequestSentAt);
        result = 31 * result + Boolean.hashCode(easterEggDiscovered);
        result = 31 * result + Boolean.hashCode(dailyLogReminderEnabled);
        result = 31 * result + dailyLogReminderHour;
        result = 31 * result + dailyLogReminderMinute;
        result = 31 * result + Boolean.hashCode(donationReminderEnabled);
        result = 31 * result + Long.hashCode(donationLastNudgeAt);
        result = 31 * result + Long.hashCode(donationLastNotifAt);
        result = 31 * result + Long.hashCode(donationLastDialogAt);
        result = 31 * result + dayChangeHour;
        result = 31 * result + Boolean.hashCode(developerModeUnlocked);
        result = 31 * result + Boolean.hashCode(forceOfflineAiSimulator);
        result = 31 * result + Boolean.hashCode(showRawAiJson);
        result = 31 * result + Boolean.hashCode(strictClarification);
        result = 31 * result + Boolean.hashCode(verboseHttpLogging);
        result = 31 * result + Boolean.hashCode(forceSentryProxyMode);
        result = 31 * result + Boolean.hashCode(forceShowLoadingAnimations);
        result = 31 * result + Boolean.hashCode(cloudBackupEnabled);
        result = 31 * result + Boolean.hashCode(cloudAutoUploadEnabled);
        result = 31 * result + Boolean.hashCode(cloudBackupPasswordSet);
        result = 31 * result + Objects.hashCode(mongoDbName);
        result = 31 * result + Objects.hashCode(mongoCollectionName);
        result = 31 * result + Long.hashCode(mongoLastUploadAt);
        result = 31 * result + Boolean.hashCode(mongoLastUploadOk);
        result = 31 * result + Objects.hashCode(mongoLastError);
        result = 31 * result + Long.hashCode(lastSuccessfulBackupAt);
        return result;
    }

    /**
     * Lists every field as name=value in declaration order. Lists and maps are rendered by their
     * own toString, and key strings appear as stored.
     */
    @Override
    public String toString() {
        return "AppSettings(provider=" + provider +
            ", openRouterApiKeys=" + openRouterApiKeys +
            ", openRouterApiKey=" + openRouterApiKey +
            ", openRouterOAuthKey=" + openRouterOAuthKey +
            ", openRouterModel=" + openRouterModel +
            ", openRouterTextModel=" + openRouterTextModel +
            ", geminiApiKeys=" + geminiApiKeys +
            ", geminiApiKey=" + geminiApiKey +
            ", geminiModel=" + geminiModel +
            ", geminiTextModel=" + geminiTextModel +
            ", ollamaBaseUrl=" + ollamaBaseUrl +
            ", ollamaModel=" + ollamaModel +
            ", ollamaTextModel=" + ollamaTextModel +
            ", ollamaUseCloud=" + ollamaUseCloud +
            ", ollamaApiKeys=" + ollamaApiKeys +
            ", ollamaApiKey=" + ollamaApiKey +
            ", openAiApiKeys=" + openAiApiKeys +
            ", openAiApiKey=" + openAiApiKey +
            ", openAiModel=" + openAiModel +
            ", openAiTextModel=" + openAiTextModel +
            ", customBaseUrl=" + customBaseUrl +
            ", customModel=" + customModel +
            ", customTextModel=" + customTextModel +
            ", customApiKeys=" + customApiKeys +
            ", customApiKey=" + customApiKey +
            ", aiAutoFailoverByProvider=" + aiAutoFailoverByProvider +
            ", showPaidModelsByProvider=" + showPaidModelsByProvider +
            ", activeAiProvider=" + activeAiProvider +
            ", activePhotoModel=" + activePhotoModel +
            ", activeTextModel=" + activeTextModel +
            ", dynamicColor=" + dynamicColor +
            ", darkAppearance=" + darkAppearance +
            ", analyzingAnimationChoice=" + analyzingAnimationChoice +
            ", insightAnimationChoice=" + insightAnimationChoice +
            ", animationsEnabled=" + animationsEnabled +
            ", autoCheckUpdates=" + autoCheckUpdates +
            ", firstName=" + firstName +
            ", lastName=" + lastName +
            ", supportId=" + supportId +
            ", crashReportingEnabled=" + crashReportingEnabled +
            ", diagnosticLoggingEnabled=" + diagnosticLoggingEnabled +
            ", region=" + region +
            ", regionRequestSentAt=" + regionRequestSentAt +
            ", easterEggDiscovered=" + easterEggDiscovered +
            ", dailyLogReminderEnabled=" + dailyLogReminderEnabled +
            ", dailyLogReminderHour=" + dailyLogReminderHour +
            ", dailyLogReminderMinute=" + dailyLogReminderMinute +
            ", donationReminderEnabled=" + donationReminderEnabled +
            ", donationLastNudgeAt=" + donationLastNudgeAt +
            ", donationLastNotifAt=" + donationLastNotifAt +
            ", donationLastDialogAt=" + donationLastDialogAt +
            ", dayChangeHour=" + dayChangeHour +
            ", developerModeUnlocked=" + developerModeUnlocked +
            ", forceOfflineAiSimulator=" + forceOfflineAiSimulator +
            ", showRawAiJson=" + showRawAiJson +
            ", strictClarification=" + strictClarification +
            ", verboseHttpLogging=" + verboseHttpLogging +
            ", forceSentryProxyMode=" + forceSentryProxyMode +
            ", forceShowLoadingAnimations=" + forceShowLoadingAnimations +
            ", cloudBackupEnabled=" + cloudBackupEnabled +
            ", cloudAutoUploadEnabled=" + cloudAutoUploadEnabled +
            ", cloudBackupPasswordSet=" + cloudBackupPasswordSet +
            ", mongoDbName=" + mongoDbName +
            ", mongoCollectionName=" + mongoCollectionName +
            ", mongoLastUploadAt=" + mongoLastUploadAt +
            ", mongoLastUploadOk=" + mongoLastUploadOk +
            ", mongoLastError=" + mongoLastError +
            ", lastSuccessfulBackupAt=" + lastSuccessfulBackupAt +
            ')';
    }
}
