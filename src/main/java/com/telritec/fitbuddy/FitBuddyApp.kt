/*
 * Sets up the app's shared services and runs its startup sequence. Objects tied to an account
 * (SettingsStore, ApiService, AccountSync) are looked up through accountContext on every read and
 * cached in concurrent maps, so switching accounts gives a separate set while repeated reads reuse
 * one. onCreate reads settings synchronously, may initialise Sentry, and sets up diagnostics and
 * HTTP logging. It then sets or cancels alarms and starts long-running collectors on appScope that
 * react to account and settings changes. Sync starts through ensureSyncRunning, which is also
 * handed to the account store as its syncJob hook.
 */
package com.telritec.fitbuddy

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.telritec.fitbuddy.crash.HeartbeatReceiver
import com.telritec.fitbuddy.data.backup.BackupDataJsonAdapter
import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.remote.AiApi
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import com.telritec.fitbuddy.reminders.ReminderReceiver
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import java.io.File
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.AccountManager
import unnamed.AccountScopedContext
import unnamed.AccountSync
import unnamed.AiRepository
import unnamed.ApiService
import unnamed.AppBootstrap
import unnamed.BackupRepository
import unnamed.DailyLogScheduler
import unnamed.DiagnosticsLog
import unnamed.DonationNotifications
import unnamed.DonationReminderScheduler
import unnamed.FoodFactsRepository
import unnamed.IntentFactory
import unnamed.NetworkModule
import unnamed.NetworkSyncCoroutine
import unnamed.ReminderAlarmTask
import unnamed.ReminderNotifications
import unnamed.ReportKind
import unnamed.SentryConfig
import unnamed.ServiceRegistry
import unnamed.SettingsStore
import unnamed.SupportIdPrefs
import unnamed.VersionSnapshot
import unnamed.WeeklyBackupScheduler

class FitBuddyApp : Application(), ImageLoaderFactory, Configuration.Provider {
    /**
     * SupervisorJob keeps a failure in one launched child, such as one settings collector, from
     * cancelling the others. Dispatchers.IO suits the blocking disk and network work done here.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy, so AccountManager.get runs on first access, after the Application object exists and
     * `this` is usable as a Context.
     */
    val accountStoreLazy = lazy { AccountManager.get(this) }
    /**
     * Keyed by absolute database path. Nothing in this class removes entries, so instances stay
     * for the life of the process.
     */
    val databaseInstances = ConcurrentHashMap<String, SettingsStore>()
    /**
     * Keyed by "databasePath:userId". The same path with a different signed-in user therefore gets
     * its own ApiService, and the user part is empty when nobody is signed in.
     */
    val repositoryCache = ConcurrentHashMap<String, ApiService>()
    /**
     * Keyed by user id alone, unlike the two maps above.
     */
    val accountSyncCache = ConcurrentHashMap<String, AccountSync>()
    /**
     * Always true, so ensureSyncRunning depends only on whether a user is signed in.
     */
    val syncEnabled = true
    var syncJob: Job? = null
    val workerLazy = lazy { Configuration.Builder().build() }
    /**
     * A single ServiceRegistry, shared by every ApiService built in repository.
     */
    val serviceLazy = lazy { ServiceRegistry(this) }

    val accountStore: AccountManager get() = accountStoreLazy.value

    // WorkManager starts on first use with this configuration, so it works without the
    // androidx.startup provider (which Robolectric does not run).
    override val workManagerConfiguration: Configuration get() = workerLazy.value

    // Legacy and offline accounts use the base context; other accounts get their own scoped context.
    val accountContext: Context
        get() {
            val store = accountStore
            val baseContext = store.context
            val userId = store.currentUserId()
            // A missing owner file counts as a null stored id. When the file exists, its text is
            // compared exactly, with no trimming.
            val accountFile = store.legacyOwnerFile.takeIf { it.exists() }
            val storedId = accountFile?.let { it.readText() }
            // && binds tighter than ||, so base context is used in two cases: the signed-in user
            // matches the stored owner, or nobody is signed in and the stored owner is null or
            // "offline". For example, stored "offline" with no user gives "legacy". Stored owner A
            // with no user gives "offline". Stored owner A with user B signed in gives B.
            val accountId = if (userId != null && userId == storedId ||
                userId == null && (storedId == null || storedId == "offline")
            ) {
                "legacy"
            } else if (userId == null) {
                "offline"
            } else {
                // Accepts any 36 characters drawn from hex digits and '-', in any order. A failure
                // throws IllegalArgumentException out of this getter, and so out of settingsStore,
                // repository and syncManager as well.
                require(Regex("[a-fA-F0-9-]{36}").matches(userId)) { "Invalid account identifier" }
                userId
            }
            if (accountId == "legacy") {
                return baseContext
            }
            return AccountScopedContext(baseContext, accountId)
        }

    val syncManager: AccountSync
        get() {
            // Throws IllegalStateException when nobody is signed in. ensureSyncRunning checks
            // currentUserId before reading this.
            val uid = checkNotNull(accountStore.currentUserId())
            val context = accountContext
            // The cache key has no path in it. The context passed in on the first call for a uid
            // is the one that AccountSync keeps.
            return accountSyncCache.getOrPut(uid) {
                AccountSync(context, accountStore, repository.backupRepository, uid)
            }
        }

    val settingsStore: SettingsStore
        get() {
            val context = accountContext
            val dbPath = context.getDatabasePath("fitness_tracker_db").absolutePath
            // Keyed by absolute path, so each account's scoped context gets its own
            // SettingsStore and repeated calls reuse it.
            return databaseInstances.getOrPut(dbPath) { SettingsStore(context) }
        }

    val repository: ApiService
        get() {
            val context = accountContext
            val uid = accountStore.currentUserId().orEmpty()
            // For example, a signed-out offline account gives "<offline db path>:", with nothing
            // after the colon.
            val key = "${context.getDatabasePath("fitness_tracker_db").absolutePath}:$uid"
            return repositoryCache.getOrPut(key) {
                // One database instance feeds both ApiService and its BackupRepository. Both also
                // get the same SettingsStore, so they see the same data.
                val db = AppDatabase.getDatabase(context)
                // Reads accountContext again. It resolves to the same database path, so this
                // returns the cached SettingsStore rather than a new one.
                val store = settingsStore
                ApiService(
                    db.userProfileDao(),
                    db.foodLogDao(),
                    db.mealFoodDao(),
                    db.exerciseLogDao(),
                    db.savedFoodDao(),
                    db.mealPresetDao(),
                    db.exercisePresetDao(),
                    db.exerciseUsageDao(),
                    db.bodyMeasurementDao(),
                    db.workoutSessionDao(),
                    db.workoutExerciseDao(),
                    serviceLazy.value,
                    AiRepository(
                        NetworkModule.aiClient.value.create(AiApi::class.java),
                        NetworkModule.moshi()
                    ),
                    FoodFactsRepository(
                        NetworkModule.foodFactsClient.value.create(OpenFoodFactsApi::class.java)
                    ),
                    store,
                    BackupRepository(
                        context,
                        db.userProfileDao(),
                        db.foodLogDao(),
                        db.mealFoodDao(),
                        db.exerciseLogDao(),
                        db.savedFoodDao(),
                        db.mealPresetDao(),
                        db.exercisePresetDao(),
                        db.exerciseUsageDao(),
                        db.bodyMeasurementDao(),
                        db.workoutSessionDao(),
                        db.workoutExerciseDao(),
                        store,
                        BackupDataJsonAdapter(NetworkModule.moshi()),
                        NetworkModule.moshi()
                    )
                )
            }
        }

    // Stores the current version code, reporting upgrades before recording them.
    suspend fun runMaintenance() {
        // Takes only the first emitted settings value.
        val settings = settingsStore.settings.first()
        // Any failure while counting records reports 0 instead of aborting maintenance.
        val recordCount = runCatching { repository.countRecords().toInt() }.getOrDefault(0)

        val snapshot = VersionSnapshot(recordCount, settings.provider.name, settings.fullName(), settings.region)
        val versionCode = 110

        // The four outcomes, using the versionCode of 110: stored null (first run) records 110
        // without reporting. Stored 100 reports UPDATE and records 110 only if the report
        // succeeds, so a failed report is retried on the next start. Stored 120 records 110
        // without reporting. Stored 110 changes nothing.
        val storedVersion = settingsStore.getStoredVersion()
        if (storedVersion == null) {
            settingsStore.setStoredVersion(versionCode)
            return
        }
        if (versionCode > storedVersion) {
            if (SupportIdPrefs.report(snapshot, ReportKind.UPDATE)) {
                settingsStore.setStoredVersion(versionCode)
            }
        } else if (versionCode != storedVersion) {
            settingsStore.setStoredVersion(versionCode)
        }
    }

    /**
     * Synchronized so two callers running at once cannot both see no active job and launch two
     * sync loops.
     */
    @Synchronized
    fun ensureSyncRunning() {
        if (syncEnabled && accountStore.currentUserId() != null) {
            val job = syncJob
            // A null, completed or cancelled job is replaced. A running one is left alone.
            if (job == null || !job.isActive) {
                // Read before launching, so the sign-in check and the AccountSync lookup happen on
                // the caller's thread for the current user.
                val manager = syncManager
                // The sync loop runs in its own scope, so its realtime and poll jobs end with it.
                syncJob = appScope.launch { coroutineScope { NetworkSyncCoroutine(manager).run(this) } }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Both runBlocking calls hold the calling thread until the store yields its first value.
        // The rest of onCreate depends on these values.
        val settings = runBlocking { settingsStore.settings.first() }
        val crashBreadcrumbEnabled = runBlocking { settingsStore.isCrashBreadcrumbEnabled() }

        val crashReportingEnabled = settings.crashReportingEnabled
        val supportId = settings.supportId
        val forceSentryProxyMode = settings.forceSentryProxyMode

        if (!"Dh0AEgZeS1YeF1RWQ0YbH0JXUVlMARYCAEAeQANZFUsYHUMGUlgSWjULUEwfQlJbQkZKG0EAXlhAVlsNCh5LABFAEBdXXRNfEhsNTBwLS00bQlRZQURNGkMBVF1HUUM=".isBlank()) {
            val encoded = Base64.getDecoder()
                .decode("Dh0AEgZeS1YeF1RWQ0YbH0JXUVlMARYCAEAeQANZFUsYHUMGUlgSWjULUEwfQlJbQkZKG0EAXlhAVlsNCh5LABFAEBdXXRNfEhsNTBwLS00bQlRZQURNGkMBVF1HUUM=")
            val charset = Charsets.UTF_8
            val key = "YOUR_DSN_XOR_KEY".toByteArray(charset)
            // XOR-decode the bundled DSN with the repeating key.
            val decodedText = if (key.isEmpty()) {
                String(encoded, charset)
            } else {
                val decoded = ByteArray(encoded.size)
                for (i in encoded.indices) {
                    // With a key of length n, byte i is XORed with key[i % n], so byte n wraps
                    // back to key[0].
                    decoded[i] = (encoded[i].toInt() xor key[i % key.size].toInt()).toByte()
                }
                String(decoded, Charsets.UTF_8)
            }
            // Surrounding whitespace is trimmed. An empty result skips every Sentry step below,
            // and initialized is then not set to true here.
            val dsn = decodedText.trim()
            if (dsn.isNotEmpty()) {
                SupportIdPrefs.crashDetailsEnabled = crashReportingEnabled
                SupportIdPrefs.proxyEnabled.set(forceSentryProxyMode)
                // Fallback capture is on when the proxy is forced, when breadcrumbs are enabled,
                // or both.
                SupportIdPrefs.fallbackCaptureEnabled.set(forceSentryProxyMode || crashBreadcrumbEnabled)
                SentryAndroid.init(this, AndroidLogger(), SentryConfig(dsn))
                // A blank support id leaves the Sentry user unset.
                if (!supportId.isBlank()) {
                    val user = User()
                    user.id = supportId
                    Sentry.setUser(user)
                }
                SupportIdPrefs.initialized.set(true)
            }
        }

        val diagnosticsDir = File(applicationContext.filesDir, "diagnostics")
        // The mkdirs result is ignored. If the directory already exists, it simply returns false.
        diagnosticsDir.mkdirs()
        DiagnosticsLog.directory = diagnosticsDir
        // loadPending runs under DiagnosticsLog's own lock, so it cannot interleave with other
        // holders of that lock.
        synchronized(DiagnosticsLog.lock) {
            DiagnosticsLog.loadPending()
        }
        // Gives the account store a callback it can use to restart sync. The callback goes through
        // the synchronized guard above.
        accountStore.syncJob = { ensureSyncRunning() }
        // Runs asynchronously, so the version check never delays startup.
        appScope.launch { runMaintenance() }

        // Configured after pending entries are loaded from the diagnostics directory.
        DiagnosticsLog.configure(settings.diagnosticLoggingEnabled, settings, false)

        val httpLoggingEnabled = settings.verboseHttpLogging
        val httpLogger = NetworkModule.loggingInterceptor.value
        // BODY logs request and response headers and bodies. NONE logs nothing.
        httpLogger.level = if (httpLoggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        appScope.launch { WeeklyBackupScheduler.runIfDue(this@FitBuddyApp) }

        ReminderNotifications.registerReminderChannel(this)

        DonationNotifications.registerDonationChannel(this)

        if (settings.dailyLogReminderEnabled) {
            DailyLogScheduler.schedule(this, settings.dailyLogReminderHour, settings.dailyLogReminderMinute)
        } else {
            val context = applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                7101,
                IntentFactory.broadcastIntent(context, ReminderReceiver::class.java, "com.telritec.fitbuddy.action.DAILY_LOG_REMINDER"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Cancelling only works if this PendingIntent matches the scheduled one in request
            // code, receiver and action, so these must stay in step with DailyLogScheduler.schedule.
            alarmManager.cancel(pendingIntent)
        }

        if (settings.donationReminderEnabled) {
            DonationReminderScheduler.schedule(this, settings)
        } else {
            val context = applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                7201,
                IntentFactory.broadcastIntent(context, DonationReminderReceiver::class.java, "com.telritec.fitbuddy.action.DONATE_REMINDER"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Request code 7201 and the donation action must match the ones used by
            // DonationReminderScheduler.schedule, or this cancel has no effect.
            alarmManager.cancel(pendingIntent)
        }

        val context = applicationContext
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            7201,
            IntentFactory.broadcastIntent(context, MongoBackupReceiver::class.java, "com.telritec.fitbuddy.action.MONGO_WEEKLY_BACKUP"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Runs whatever the settings say, so any weekly backup alarm set with this request code,
        // receiver and action is removed at every start.
        alarmManager.cancel(pendingIntent)

        // Each of these follows one value and hands every change, the current value first, to
        // ReminderAlarmTask: the signed-in user (restarts sync), the cloud backup flags (cancels the
        // old encrypted backup work), the daily-log reminder with HTTP logging, the donation
        // reminder, and diagnostic logging.
        appScope.launch {
            // Maps the state to the user id, or null when signed out. distinctUntilChanged lets
            // repeated states with the same id through only once.
            accountStore.uiState.map { it.userId?.id }.distinctUntilChanged().collect(ReminderAlarmTask(this@FitBuddyApp, 0))
        }

        appScope.launch {
            settingsStore.settings.map { it.cloudBackupEnabled to it.cloudAutoUploadEnabled }.distinctUntilChanged()
                .collect(ReminderAlarmTask(this@FitBuddyApp, 1))
        }

        appScope.launch {
            settingsStore.settings.map {
                // Bundles the three values, so a change to any of them (enabled flag, hour and
                // minute, or verbose HTTP logging) produces one new emission.
                Triple(it.dailyLogReminderEnabled, it.dailyLogReminderHour to it.dailyLogReminderMinute, it.verboseHttpLogging)
            }.distinctUntilChanged().collect(ReminderAlarmTask(this@FitBuddyApp, 2))
        }

        appScope.launch {
            settingsStore.settings.map { it.donationReminderEnabled to it.donationLastNudgeAt }.distinctUntilChanged()
                .collect(ReminderAlarmTask(this@FitBuddyApp, 3))
        }

        appScope.launch {
            settingsStore.settings.map { it.diagnosticLoggingEnabled }.distinctUntilChanged().collect(ReminderAlarmTask(this@FitBuddyApp, 4))
        }

        // A plain thread, because scheduleHeartbeat blocks on runBlocking. It starts after the
        // Sentry block above has run, so SupportIdPrefs.initialized already has this start's
        // value.
        Thread({ scheduleHeartbeat() }, "fitbuddy-heartbeat").start()

        // Called last, after every alarm, channel and collector above is set up.
        AppBootstrap.finishStartup(this)
    }

    /**
     * Off the main thread: keeps the daily Sentry heartbeat alarm (HeartbeatReceiver) set while
     * crash reports are on and Sentry is initialised, and cancels it otherwise.
     */
    private fun scheduleHeartbeat() {
        // Reads settings again on this thread instead of reusing the values read in onCreate.
        val settings = runBlocking { settingsStore.settings.first() }
        val context = applicationContext
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 7301 and the heartbeat action must be the same in both branches, so that
        // cancel matches the alarm that was set.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            7301,
            Intent(context, HeartbeatReceiver::class.java).setAction("com.telritec.fitbuddy.action.SENTRY_HEARTBEAT"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Both conditions must hold. If crash reporting is on but the DSN was empty, the heartbeat
        // is cancelled.
        if (settings.crashReportingEnabled && SupportIdPrefs.initialized.get()) {
            // The first heartbeat comes a day after start, then about once a day.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        } else {
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Image files are cached under cacheDir/image_cache, a location Android may clear when storage
     * runs low.
     */
    override fun newImageLoader(): ImageLoader {
        // Every default is kept except the transition, which crossfades.
        return ImageLoader.Builder(this)
            .crossfade(true)
            .memoryCache { MemoryCache.Builder(this).build() }
            .diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build() }
            // Animated images (exercise GIFs): ImageDecoder-based decoding, then the GIF decoder.
            .components {
                add(ImageDecoderDecoder.Factory())
                add(GifDecoder.Factory())
            }
            .build()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
