package com.telritec.fitbuddy

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import com.telritec.fitbuddy.data.backup.mongo.MongoBackupReceiver
import com.telritec.fitbuddy.data.database.AppDatabase
import com.telritec.fitbuddy.data.remote.AiApi
import com.telritec.fitbuddy.data.remote.OpenFoodFactsApi
import com.telritec.fitbuddy.reminders.DonationReminderReceiver
import com.telritec.fitbuddy.reminders.ReminderReceiver
import io.sentry.android.core.r1
import io.sentry.android.core.v
import io.sentry.protocol.i0
import io.sentry.v4
import java.io.File
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import unnamed.AccountManager
import unnamed.AccountScopedContext
import unnamed.AccountSyncManager
import unnamed.AccountSyncTask
import unnamed.AiRepository
import unnamed.Alignment2
import unnamed.ApiClient
import unnamed.ApiService
import unnamed.AppBootstrap
import unnamed.AppCharsets
import unnamed.AppHelper
import unnamed.AppLazyInitializer
import unnamed.AppRunnable
import unnamed.AppSettings
import unnamed.ArrowBackIcon
import unnamed.BackupJsonAdapter
import unnamed.BackupRepository
import unnamed.BooleanTask
import unnamed.ColorFilterHolder
import unnamed.CreditCardIcon
import unnamed.DiagnosticsLog
import unnamed.Dispatchers3
import unnamed.DonationReminderScheduler
import unnamed.DonorRepository
import unnamed.EnvelopeIcon
import unnamed.FileUtils
import unnamed.FoodFactsRepository
import unnamed.FrameDecoderFactory
import unnamed.HttpLogInterceptor
import unnamed.HttpLogLevel
import unnamed.ImageComponents
import unnamed.ImageDecoderFactory
import unnamed.ImageRequestDefaults
import unnamed.IntentFactory
import unnamed.LaunchedJob
import unnamed.ListsKt
import unnamed.NetworkModule
import unnamed.ObjectUtils
import unnamed.PictureLoader
import unnamed.PictureLoaderSource
import unnamed.ReportKind
import unnamed.ScopeFactory
import unnamed.SentryConfig
import unnamed.ServiceRegistry
import unnamed.StartupTask
import unnamed.StaticLazyInitializer
import unnamed.SupportIdPrefs
import unnamed.SyncTask
import unnamed.TransitionFactory
import unnamed.VersionSnapshot
import unnamed.WeeklyBackupScheduler

class FitBuddyApp : Application(), PictureLoaderSource {
    val appScope = ObjectUtils.scopeOf(ScopeFactory.combine(CreditCardIcon.newJob(), Dispatchers3.background))
    val accountStoreLazy = lazy(AppLazyInitializer(this, 0))
    val databaseInstances = ConcurrentHashMap<String, DonorRepository>()
    val repositoryCache = ConcurrentHashMap<String, ApiService>()
    val accountSyncCache = ConcurrentHashMap<String, AccountSyncManager>()
    val syncEnabled = true
    var syncJob: LaunchedJob? = null
    val preferencesLazy = lazy(AppLazyInitializer(this, 1))
    val workerLazy = lazy(StaticLazyInitializer(9))
    val serviceLazy = lazy(AppLazyInitializer(this, 2))

    val accountStore: AccountManager get() = accountStoreLazy.value as AccountManager

    // Legacy and offline accounts use the base context; other accounts get their own scoped context.
    val accountContext: Context
        get() {
            val store = accountStore
            val baseContext = store.context
            val userId = store.currentUserId()
            val accountFile = store.accountFile.takeIf { it.exists() }
            val storedId = accountFile?.let { FileUtils.readText(it) }
            // A signed-in user whose id matches the stored account file, or no user with no stored
            // id or a stored "offline", maps to "legacy". No user while the file names some other
            // account maps to "offline".
            val accountId = if (userId != null && userId == storedId ||
                userId == null && (storedId == null || storedId == "offline")
            ) {
                "legacy"
            } else if (userId == null) {
                "offline"
            } else {
                // Any other signed-in id must be 36 characters of hex digits and dashes; anything
                // else throws IllegalArgumentException instead of being used to build a scoped
                // context.
                require(Regex("[a-fA-F0-9-]{36}").matches(userId)) { "Invalid account identifier" }
                userId
            }
            // Only "legacy" keeps the base context, so existing single-account data stays where it
            // was; "offline" and real ids each get their own AccountScopedContext.
            if (accountId == "legacy") {
                return baseContext
            }
            return AccountScopedContext(baseContext, accountId)
        }

    val syncManager: AccountSyncManager
        get() {
            // Throws IllegalStateException when no user is signed in; callers must check
            // currentUserId first.
            val uid = checkNotNull(accountStore.currentUserId())
            val context = accountContext
            // Cached per user id, so switching back to an account reuses its manager.
            return accountSyncCache.getOrPut(uid) {
                AccountSyncManager(context, accountStore, repository.backupRepository, uid)
            }
        }

    val database: DonorRepository
        get() {
            val context = accountContext
            val dbPath = context.getDatabasePath("fitness_tracker_db").absolutePath
            // Keyed by absolute path, so each account's scoped context gets its own
            // DonorRepository and repeated calls reuse it.
            return databaseInstances.getOrPut(dbPath) { DonorRepository(context) }
        }

    val repository: ApiService
        get() {
            val context = accountContext
            val uid = accountStore.currentUserId().orEmpty()
            // The key pairs the database path with the user id, which is empty when signed out,
            // for example "/data/.../fitness_tracker_db:".
            val key = "${context.getDatabasePath("fitness_tracker_db").absolutePath}:$uid"
            // Under contention the builder may run more than once, but only the value stored first
            // is returned.
            return repositoryCache.getOrPut(key) {
                val db = AppDatabase.getDatabase(context)
                val store = database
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
                    serviceLazy.value as ServiceRegistry,
                    AiRepository(
                        (NetworkModule.aiClient.value as ApiClient).create(AiApi::class.java) as AiApi,
                        NetworkModule.moshi()
                    ),
                    FoodFactsRepository(
                        (NetworkModule.foodFactsClient.value as ApiClient).create(OpenFoodFactsApi::class.java) as OpenFoodFactsApi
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
                        BackupJsonAdapter(NetworkModule.moshi()),
                        NetworkModule.moshi()
                    )
                )
            }
        }

    // Stores the current version code, reporting upgrades before recording them.
    suspend fun runMaintenance() {
        val settings = CreditCardIcon.first(database.settings) as AppSettings
        // A failed count is reported as 0 rather than aborting maintenance.
        val recordCount = runCatching { repository.countRecords().toInt() }.getOrDefault(0)

        val snapshot = VersionSnapshot(recordCount, settings.mode.name, settings.fullName(), settings.profileTag)
        val versionCode = 110

        val storedVersion = database.getStoredVersion()
        // On first run the version is stored without reporting, so a fresh install is never
        // counted as an update.
        if (storedVersion == null) {
            database.setStoredVersion(versionCode)
            return
        }
        // An upgrade is recorded only once the report succeeds, so a failed report is retried on
        // the next run. For example, stored 105 with code 110 reports UPDATE, while stored 120 is
        // rewritten to 110 without a report.
        if (versionCode > storedVersion) {
            if (SupportIdPrefs.report(snapshot, ReportKind.UPDATE)) {
                database.setStoredVersion(versionCode)
            }
        } else if (versionCode != storedVersion) {
            database.setStoredVersion(versionCode)
        }
    }

    /**
     * Synchronized so two concurrent callers cannot both see an inactive job and launch duplicate
     * sync loops.
     */
    @Synchronized
    fun ensureSyncRunning() {
        if (syncEnabled && accountStore.currentUserId() != null) {
            val job = syncJob
            // A new job starts only after the previous one has finished or been cancelled.
            if (job == null || !job.isActive()) {
                val manager = syncManager
                syncJob = Alignment2.launch(appScope, null, null, AccountSyncTask(manager, null, 5), 3)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // These reads block the main thread, because the rest of onCreate needs the settings
        // before continuing.
        val settings = ArrowBackIcon.runBlocking(EnvelopeIcon.INSTANCE, StartupTask(this, null, 9)) as AppSettings
        val crashBreadcrumbEnabled = ArrowBackIcon.runBlocking(EnvelopeIcon.INSTANCE, BooleanTask(this, null, 3)) as Boolean

        val crashReportingEnabled = settings.crashReportingEnabled
        val supportId = settings.supportId
        val forceSentryProxyMode = settings.forceSentryProxyMode

        if (!"Dh0AEgZeS1YeF1RWQ0YbH0JXUVlMARYCAEAeQANZFUsYHUMGUlgSWjULUEwfQlJbQkZKG0EAXlhAVlsNCh5LABFAEBdXXRNfEhsNTBwLS00bQlRZQURNGkMBVF1HUUM=".isBlank()) {
            val encoded = Base64.getDecoder()
                .decode("Dh0AEgZeS1YeF1RWQ0YbH0JXUVlMARYCAEAeQANZFUsYHUMGUlgSWjULUEwfQlJbQkZKG0EAXlhAVlsNCh5LABFAEBdXXRNfEhsNTBwLS00bQlRZQURNGkMBVF1HUUM=")
            val charset = AppCharsets.standard
            val key = "YOUR_DSN_XOR_KEY".toByteArray(charset)
            // XOR-decode the bundled DSN with the repeating key.
            val decodedText = if (key.isEmpty()) {
                String(encoded, charset)
            } else {
                val decoded = ByteArray(encoded.size)
                for (i in encoded.indices) {
                    decoded[i] = (encoded[i].toInt() xor key[i % key.size].toInt()).toByte()
                }
                String(decoded, AppCharsets.standard)
            }
            val dsn = decodedText.trim()
            if (dsn.isNotEmpty()) {
                SupportIdPrefs.crashDetailsEnabled = crashReportingEnabled
                SupportIdPrefs.proxyEnabled.set(forceSentryProxyMode)
                SupportIdPrefs.fallbackCaptureEnabled.set(forceSentryProxyMode || crashBreadcrumbEnabled)
                r1.b(this, v(3), SentryConfig(dsn))
                if (!supportId.isBlank()) {
                    val user = i0()
                    user.X = supportId
                    v4.k(user)
                }
                SupportIdPrefs.initialized.set(true)
            }
        }

        // The directory must exist and be set before pending entries are loaded, or they have
        // nowhere to be read from.
        val diagnosticsDir = File(applicationContext.filesDir, "diagnostics")
        diagnosticsDir.mkdirs()
        DiagnosticsLog.directory = diagnosticsDir
        synchronized(DiagnosticsLog.lock) {
            DiagnosticsLog.loadPending()
        }
        // The sync hook is attached before the startup tasks launch, so those tasks can already
        // trigger it.
        accountStore.syncJob = SyncTask(this, null, 3)
        Alignment2.launch(appScope, null, null, StartupTask(this, null, 2), 3)

        DiagnosticsLog.configure(settings.diagnosticsEnabled, settings, false)

        val httpLoggingEnabled = settings.httpLoggingEnabled
        val httpLogger = NetworkModule.loggingInterceptor.value as HttpLogInterceptor
        // BODY logs full request and response bodies; NONE turns logging off.
        httpLogger.level = if (httpLoggingEnabled) HttpLogLevel.BODY else HttpLogLevel.NONE

        Alignment2.launch(appScope, null, null, WeeklyBackupScheduler(this, null, 0), 3)

        CreditCardIcon.registerReminderChannel(this)

        ListsKt.registerDonationChannel(this)

        if (settings.dailyLogReminderEnabled) {
            AppHelper.scheduleDailyLogReminder(this, settings.dailyLogReminderHour, settings.dailyLogReminderMinute)
        } else {
            val context = applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                7101,
                IntentFactory.broadcastIntent(context, ReminderReceiver::class.java, "com.example.fitbuddy.action.DAILY_LOG_REMINDER"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Cancelling only works if this PendingIntent matches the scheduled one in request
            // code, receiver and action, so these must stay in step with scheduleDailyLogReminder.
            alarmManager.cancel(pendingIntent)
        }

        val donationScheduler = DonationReminderScheduler.INSTANCE
        if (settings.donationReminderEnabled) {
            DonationReminderScheduler.schedule(donationScheduler, this, settings)
        } else {
            val context = applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                7201,
                IntentFactory.broadcastIntent(context, DonationReminderReceiver::class.java, "com.example.fitbuddy.action.DONATE_REMINDER"),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Turning the reminder off cancels any alarm left from an earlier run, since alarms
            // outlive the process.
            alarmManager.cancel(pendingIntent)
        }

        val context = applicationContext
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            7201,
            IntentFactory.broadcastIntent(context, MongoBackupReceiver::class.java, "com.example.fitbuddy.action.MONGO_WEEKLY_BACKUP"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Request code 7201 is also used for the donation reminder; the different receiver and
        // action keep the two PendingIntents distinct, so this cancel touches only the backup
        // alarm.
        alarmManager.cancel(pendingIntent)

        Alignment2.launch(appScope, null, null, StartupTask(this, null, 3), 3)

        Alignment2.launch(appScope, null, null, StartupTask(this, null, 4), 3)

        Alignment2.launch(appScope, null, null, StartupTask(this, null, 5), 3)

        Alignment2.launch(appScope, null, null, StartupTask(this, null, 6), 3)

        Alignment2.launch(appScope, null, null, StartupTask(this, null, 7), 3)

        Thread(AppRunnable(15, this), "fitbuddy-heartbeat").start()

        AppBootstrap.finishStartup(this)
    }

    override fun createImageLoader(): PictureLoader {
        val builder = ColorFilterHolder(this)
        val defaults = builder.defaults as ImageRequestDefaults
        // Every default is copied unchanged except the transition factory.
        builder.defaults = ImageRequestDefaults(
            defaults.interceptorDispatcher,
            defaults.fetcherDispatcher,
            defaults.decoderDispatcher,
            defaults.transformationDispatcher,
            TransitionFactory.INSTANCE,
            defaults.precision,
            defaults.bitmapConfig,
            defaults.allowHardware,
            defaults.allowRgb565,
            defaults.placeholder,
            defaults.error,
            defaults.fallback,
            defaults.memoryCachePolicy,
            defaults.diskCachePolicy,
            defaults.networkCachePolicy
        )
        // Both caches are built lazily, on first image load rather than at app start.
        builder.memoryCache = lazy(AppLazyInitializer(this, 3))
        builder.diskCache = lazy(AppLazyInitializer(this, 4))
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        decoders.add(ImageDecoderFactory())
        decoders.add(FrameDecoderFactory())
        builder.components = ImageComponents(
            ListsKt.toList(interceptors),
            ListsKt.toList(mappers),
            ListsKt.toList(keyers),
            ListsKt.toList(fetchers),
            ListsKt.toList(decoders)
        )
        return builder.build()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
