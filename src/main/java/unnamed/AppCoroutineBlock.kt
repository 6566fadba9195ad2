/*
 * Runs one of twenty suspend bodies picked by caseIndex, each taking what it needs by casting
 * stateA through stateE, and sometimes the invoke argument, to concrete types. The bodies cover
 * sign-in, account sync, assistant settings and OpenRouter connection, product lookup, target and
 * insight generation, body data, reminders, a password prompt and a wearable stats fetch, plus
 * text field, input session, recomposer, snapshot observation and drag scrolling work. The
 * app-level bodies catch failures and turn them into user-facing messages on a view model or sync
 * state. They rethrow CancellationException so cancellation still propagates, and several also
 * reset a busy flag when they finish. Each instance holds only the values it was built with and
 * the objects it is handed, so instances share no state of their own.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.ProgressInsightResponse
import com.telritec.fitbuddy.data.model.TargetPlanOptions
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import java.time.LocalDate
import java.time.LocalTime
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Suspend bodies selected by [caseIndex]; the captured values of each body are held in stateA..stateE.
 */
@Suppress("UNCHECKED_CAST")
class AppCoroutineBlock(
    private val caseIndex: Int,
    private val stateA: Any?,
    private val stateB: Any?,
    private val stateC: Any?,
    private val stateD: Any?,
    private val stateE: Any?,
) {

    /**
     * The input is cast per case: a CoroutineScope for 2, 12, 15 and 17, a ReminderEditor for 6, a
     * FlowCollector for 16 and a ScrollTarget for 18. Case 5 returns it unchanged when the list is
     * empty, and the other cases ignore it. Any index other than 0..18 loads wearable stats, and
     * an input of the wrong type fails with ClassCastException.
     */
    suspend operator fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> openGoogleSignIn()
        1 -> syncWithLock()
        2 -> runInputSession(input as CoroutineScope)
        3 -> collectFieldUpdates()
        4 -> bringCursorIntoView()
        5 -> checkFirstEntry(input)
        6 -> scheduleReminders(input as ReminderEditor)
        7 -> awaitPassword()
        8 -> saveAiSettings()
        9 -> connectOpenRouter()
        10 -> lookUpProduct()
        11 -> calculateTargets()
        12 -> generateInsight(input as CoroutineScope)
        13 -> saveBodyData()
        14 -> prepareAd()
        15 -> runRecomposer(input as CoroutineScope)
        16 -> runSyncLoop(input as FlowCollector<Any?>)
        17 -> collectFlow(input as CoroutineScope)
        18 -> collectSamples(input as ScrollTarget)
        else -> loadWearableStats()
    }

    /**
     * Opens the sign-in page in the Activity built by ValueHolder(22).build(). The pair's first
     * item is the Intent and its second an optional options Bundle.
     */
    private suspend fun openGoogleSignIn(): Any? {
        val authClient = stateD as AuthClient
        val context = stateC as Context
        val loading = stateE as MutableState<Boolean>
        try {
            val tabIntent = ValueHolder(22).build()
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not
            // an Activity, such as the application context.
            if (context !is Activity) {
                (tabIntent.first as Intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val url = authClient.googleSignInUrl()
            val intent = tabIntent.first as Intent
            intent.data = Uri.parse(url)
            // The URL from authClient becomes the intent's data, so the launched activity opens
            // that address.
            context.startActivity(intent, tabIntent.second as Bundle?)
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that cancelling the coroutine is not reported
            // to the user as a sign-in failure.
            throw e
        } catch (e: Exception) {
            authClient.showError("Google sign-in could not open. Please try again.")
        } finally {
            // Runs on success, failure and cancellation alike, so the loading indicator is never
            // left on.
            loading.value = false
        }
        return Unit
    }

    /**
     * Runs the sync block passed in stateE while holding the coordinator's mutex, and maps each
     * kind of failure to a status and message on uiState.
     */
    private suspend fun syncWithLock(): Any? {
        val coordinator = stateD as SyncCoordinator
        val syncBlock = stateE as suspend () -> Any?
        var message = ""
        // The mutex serialises syncs, so a second call suspends until the first has released it,
        // including its finally step.
        coordinator.syncMutex.withLock {
            val uiState = coordinator.uiState
            // isSyncing is set before any work and cleared by the finally below, whatever the
            // outcome.
            uiState.value = uiState.value.copy(isSyncing = true)
            try {
                coordinator.prepareSync()
                syncBlock()
            } catch (e: CancellationException) {
                throw e
            } catch (e: PendingEditsConflictException) {
                coordinator.uiState.value = SyncUiState(
                    status = "conflict",
                    message = "Another device saved changes while this device had pending edits. Choose which changes to use; the other changes are protected automatically.",
                )
            } catch (e: RevisionConflictException) {
                coordinator.uiState.value = SyncUiState(status = "conflict", message = e.message ?: "")
            } catch (e: Exception) {
                // Only report the failure while the same account is still signed in.
                if (coordinator.session.currentAccountId() == coordinator.accountId) {
                    val current = coordinator.uiState.value
                    // A conflict already recorded in syncState keeps the status conflict, and
                    // every other failure reads as offline.
                    val status = if (coordinator.syncState.value.status == "conflict") "conflict" else "offline"
                    if (coordinator.syncState.value.status == "conflict") {
                        val errorMessage = e.message
                        if (errorMessage != null) {
                            // In the conflict case with a null exception message, message keeps
                            // its starting value, the empty string.
                            message = errorMessage
                        }
                    } else {
                        // needsReauth picks between the sign-in prompt and the
                        // waiting-for-connection text.
                        message = if (coordinator.session.state.value.needsReauth) {
                            "Sign in again to reconnect. Your unsaved changes are safe on this device."
                        } else {
                            "Waiting for a connection to your account. Changes on this device will upload when it reconnects."
                        }
                    }
                    // A non-blank local snapshot hash counts as unsent local changes, so an empty
                    // or missing hash gives hasPendingChanges false.
                    val hash = coordinator.localSnapshot.optString("hash")
                    coordinator.uiState.value = current.copy(
                        status = status,
                        message = message,
                        hasPendingChanges = !hash.isBlank(),
                    )
                }
            } finally {
                // Copies the latest uiState, so the status and message written above survive and
                // only isSyncing changes.
                coordinator.uiState.value = coordinator.uiState.value.copy(isSyncing = false)
            }
        }
        return Unit
    }

    /**
     * Returns Nothing because host.runSession cannot return normally, so the function only ends by
     * an exception or by cancellation.
     */
    private suspend fun runInputSession(scope: CoroutineScope): Nothing {
        val slot = stateD as SessionSlot
        val host = stateB as InputSessionHost
        val view: View = host.view
        val viewHolder = ValueHolder(view)
        val session = InputSession(host.view, SessionCallback(stateE as SessionListener), viewHolder)
        // When SessionFlags.enabled is set, a child coroutine is started in the caller's scope
        // alongside the session, with the same slot and view holder.
        if (SessionFlags.enabled) {
            scope.launch(block = UiCoroutineBlock(slot, viewHolder, null, 6))
        }
        (stateC as ((InputSession) -> Any?)?)?.invoke(session)
        // The session is published in the slot only while it runs. The finally step clears it, so
        // the slot never points at a finished session.
        slot.current = session
        try {
            host.runSession(session)
        } finally {
            slot.current = null
        }
    }

    /**
     * Collects changes of the MutableState in stateE and passes each one to FieldUpdateCollector
     * with the filter, style and layout.
     */
    private suspend fun collectFieldUpdates(): Any? {
        val controller = stateA as FieldController
        try {
            val changes = ObservedFlows.of(StateLambda(23, stateE as MutableState<*>))
            changes.collect(
                FieldUpdateCollector(controller, stateB as FieldFilter, stateC as FieldStyle, stateD as FieldLayout, 1)
            )
        } finally {
            // The controller is released however the collection ends, whether it completes, throws
            // or is cancelled.
            SharedUtils.release(controller)
        }
        return Unit
    }

    /**
     * Asks the viewport requester to scroll the caret at the end of the selection into view.
     */
    private suspend fun bringCursorIntoView(): Any? {
        val requester = stateA as ViewportRequester
        val fieldValue = stateB as FieldValue
        val layoutState = (stateC as FieldController).layoutState
        val layout = (stateD as LayoutHolder).layout
        val translator = stateE as OffsetTranslator
        // The selection end is translated to a display offset before it is used with the layout.
        val offset = translator.toDisplay(RangeMath.end(fieldValue.selection))
        // For example, with text "abc" and the caret at 3, 3 is not below length 3 and not 0, so
        // the rectangle of offset 2 is used. A caret at 1 uses offset 1 directly.
        val rect = if (offset < layout.input.text.raw.length) {
            layout.cursorRect(offset)
        } else if (offset != 0) {
            layout.cursorRect(offset - 1)
        } else {
            // Empty text: a one pixel wide caret as tall as an empty line.
            val size = TextSizing.emptyLineSize(
                layoutState.style as FieldTextStyle,
                layoutState.density as DensityInfo,
                layoutState.fontResolver as FontResolver,
            )
            // The low 32 bits of the packed empty-line size give the bottom edge, so the caret
            // spans 0 to that value vertically and 0 to 1 horizontally.
            Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
        }
        requester.bringIntoView(rect)
        return Unit
    }

    /**
     * Inspects only the first element of the list in stateD.
     */
    private fun checkFirstEntry(input: Any?): Any? {
        val entries = stateD as List<*>
        val iterator = entries.iterator()
        if (!iterator.hasNext()) {
            // An empty list passes the input through as the result.
            return input
        }
        // A null first element throws NullPointerException.
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        // A non-null first element reaches Failures.raise(), and null is returned only if that
        // call returns.
        Failures.raise()
        return null
    }

    /**
     * Builds count consecutive day strings from the start date and hands them, with the selected
     * days and optional time, to the editor.
     */
    private suspend fun scheduleReminders(editor: ReminderEditor): Any? {
        val time = stateD as LocalTime?
        val selectedDays = stateB as LinkedHashSet<*>
        val count = stateC as Int
        val startDate = stateE as LocalDate
        // LocalDate.toString gives ISO yyyy-MM-dd text. A count of 3 yields the start day and the
        // next two days, and a count of 0 or less gives an empty list.
        val dates = (0 until count).map { startDate.plusDays(it.toLong()).toString() }
        // A null time passes null for both hour and minute.
        editor.applySchedule(selectedDays, dates, time?.hour, time?.minute, false)
        return Unit
    }

    /**
     * Suspends until other code resumes the continuation placed in pending, and returns whatever
     * value it is resumed with.
     */
    private suspend fun awaitPassword(): Any? {
        val uri = stateA as Uri
        val pending = stateE as MutableState<Any?>
        val attempts = stateB as State<Number>
        val error = stateC as MutableState<String?>
        val pendingUri = stateD as MutableState<Uri?>
        // All three states are written inside the suspend block, so the prompt appears only once
        // the continuation can be resumed.
        return suspendCancellableCoroutine<Any?> { continuation ->
            pending.value = continuation
            // With 0 attempts no error is shown. After 1 or more, the prompt says the password was
            // incorrect.
            error.value = if (attempts.value.toInt() > 0) "Incorrect password" else null
            pendingUri.value = uri
        }
    }

    /**
     * Merges the edited settings over the stored ones, saves them and closes the settings dialog.
     * A failure becomes a snackbar message.
     */
    private suspend fun saveAiSettings(): Any? {
        val viewModel = stateD as AssistantViewModel
        val edited = stateE as AiSettings
        // runCatching also catches CancellationException, which is why onFailure rethrows it
        // before showing anything.
        runCatching {
            val current = CommonUtils.firstValue(viewModel.settingsStore.settingsFlow) as AiSettings
            // Blank fields of the edit keep the stored values.
            val merged = current.copy(
                edited.component1(),
                edited.component2(),
                edited.component3(),
                edited.component4().ifBlank { current.component4() },
                edited.component5().ifBlank { current.component5() },
                edited.component6(),
                edited.component7(),
                edited.component8(),
                edited.component9().ifBlank { current.component9() },
                edited.component10(),
                edited.component11(),
                edited.component12().ifBlank { current.component12() },
                edited.component13(),
                edited.component14(),
                edited.component15(),
                edited.component16(),
                edited.component17(),
                edited.component18(),
                edited.component19().ifBlank { current.component19() },
                edited.component20(),
                edited.component21(),
                edited.component22(),
                edited.component23(),
                edited.component24(),
                edited.component25(),
                edited.component26(),
                edited.component27(),
            )
            // The dialog is hidden only after the save returns. A failed save leaves it open.
            viewModel.settingsStore.saveSettings(merged)
            viewModel.showAiSettings.value = false
        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            viewModel.uiState.update { it.copy(snackbarMessage = e.message ?: "Couldn't save AI settings") }
        }
        // Reached after both a save and a reported failure, but not after a rethrown cancellation.
        viewModel.isSavingAiSettings.value = false
        return Unit
    }

    /**
     * Exchanges a pending authorization code for an API key and stores it, reporting the outcome
     * in a snackbar.
     */
    private suspend fun connectOpenRouter(): Any? {
        val viewModel = stateD as AssistantViewModel
        val connecting = viewModel.isConnectingOpenRouter
        val uiState = viewModel.uiState
        // The in-memory code takes priority. The store is asked only when none is held, and that
        // call takes the code out of the store.
        var code = viewModel.pendingAuthCode
        if (code == null) {
            code = viewModel.settingsStore.takePendingAuthCode() as String?
        }
        // Cleared before use so that the same code is never exchanged twice.
        viewModel.pendingAuthCode = null
        // A missing or blank code ends the flow with an expiry message and clears the connecting
        // flag without any network call.
        if (code == null || code.isBlank()) {
            uiState.update { it.copy(snackbarMessage = "OpenRouter sign-in expired \u2014 try Connect again") }
            connecting.value = false
            return Unit
        }
        val verifier = stateE as String
        runCatching {
            // The exchange runs on Dispatchers.IO with the verifier from stateE and the code, and
            // its result is cast to the key string.
            val apiKey = withContext(Dispatchers.IO, NetworkCoroutineBlock(verifier, code, null, 5)) as String
            viewModel.settingsStore.saveApiKey(apiKey)
            apiKey
        }.onSuccess {
            uiState.update { it.copy(snackbarMessage = "Connected with OpenRouter") }
        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            uiState.update { it.copy(snackbarMessage = e.message ?: "Couldn't connect OpenRouter") }
        }
        // The connecting flag is cleared after a success or a reported failure.
        connecting.value = false
        return Unit
    }

    /**
     * Looks up the query in stateD and hands the result to the found callback in stateB. A
     * not-found result goes to the callback in stateE with the exception's query.
     */
    private suspend fun lookUpProduct(): Any? {
        val viewModel = stateC as AssistantViewModel
        val lookingUp = viewModel.isLookingUpProduct
        // ProductNotFoundException and CancellationException are caught ahead of Exception.
        // Without that order, a miss would appear as a connection alert and a cancellation as an
        // error.
        try {
            val onFound = stateB as (Any?) -> Any?
            val product = viewModel.repository.lookUpProduct(stateD as String)
            onFound(product)
        } catch (e: ProductNotFoundException) {
            (stateE as (Any?) -> Any?)(e.query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(
                    alertTitle = "Couldn't look up product",
                    alertMessage = e.message ?: "Check your connection and try again.",
                )
            }
        } finally {
            // The lookup flag resets in every case, including cancellation.
            lookingUp.value = false
        }
        return Unit
    }

    /**
     * Reads the profile, asks the repository for a target plan and saves the returned calorie and
     * macro targets into the profile.
     */
    private suspend fun calculateTargets(): Any? {
        val viewModel = stateE as AssistantViewModel
        val uiState = viewModel.uiState
        val repository = viewModel.repository
        // Takes the first profile value from the transformed profile flow. If no profile is
        // available, the cast fails and the coroutine throws before any request.
        val profile = CommonUtils.firstValue(FlowTransform(repository.profileFlow, 8)) as UserProfile
        // The progress message appears before the request, and a success or error message replaces
        // it later.
        uiState.update { it.copy(snackbarMessage = "Calculating your science-based targets\u2026") }
        runCatching {
            // The plan request is built from the profile's own values, with null and false for the
            // last two parameters.
            val request = viewModel.buildPlanRequest(
                profile.age, profile.heightCm, profile.weightKg,
                profile.sex, profile.activityLevel, profile.goal, null, false,
            )
            val prompt = viewModel.buildPlanPrompt(
                profile.age, profile.heightCm, profile.weightKg,
                profile.sex, profile.activityLevel, profile.goal, request,
            )
            val options: TargetPlanOptions = request.planOptions
            repository.requestTargetPlan(prompt, options) as TargetPlanResponse
        }.onSuccess { response ->
            val recommendedGoal = response.recommendedGoal
            // A blank recommended goal keeps the profile's goal.
            val goal = if (recommendedGoal.isBlank()) profile.goal else recommendedGoal
            // Prefer the suggested target weight, then the stored one, if plausible for the goal.
            val targetWeightKg = response.targetWeightKg
                ?.takeIf { it.isFinite() && it > 0.0 }
                ?.takeIf {
                    // For example, a suggested weight of NaN or 0.0 is dropped before the
                    // plausibility check. The stored target is then used if it is plausible, and
                    // otherwise targetWeightKg becomes null.
                    CommonUtils.isPlausibleTargetWeight(
                        it, profile.weightKg, response.recommendedGoal.ifBlank { profile.goal },
                    )
                }
                ?: profile.targetWeightKg?.takeIf {
                    CommonUtils.isPlausibleTargetWeight(
                        it, profile.weightKg, response.recommendedGoal.ifBlank { profile.goal },
                    )
                }
            // All four macro targets, the rationale and the timestamp come from the response.
            // Other profile fields are copied unchanged.
            val updated = profile.copy(
                dailyTargetCalories = response.dailyTargetCalories,
                targetProteinG = response.targetProteinG,
                targetCarbsG = response.targetCarbsG,
                targetFatsG = response.targetFatsG,
                targetsUpdatedAt = System.currentTimeMillis(),
                goal = goal,
                targetRationale = response.rationale,
                targetWeightKg = targetWeightKg,
            )
            // Each save uses a fresh revision id from RevisionIds.next().
            repository.saveProfile(updated, RevisionIds.next(), true)
            viewModel.uiState.update { it.copy(snackbarMessage = "Your science-based targets are ready") }
        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            // The error message, or a default one, replaces the progress text when the request or
            // the save fails.
            uiState.update {
                it.copy(snackbarMessage = e.message ?: "Using default targets \u2014 refine anytime in Body")
            }
        }
        return Unit
    }

    /**
     * Sends a progress snapshot for analysis and replaces the insight state with the answer as one
     * assistant chat message.
     */
    private suspend fun generateInsight(scope: CoroutineScope): Any? {
        val viewModel = stateE as AssistantViewModel
        // Declared outside runCatching so that onSuccess can store the exact snapshot that was
        // sent.
        var snapshot = ""
        runCatching {
            snapshot = viewModel.buildProgressSnapshot()
            val json = snapshot
            // Send the compacted JSON, or the raw snapshot capped at 8000 chars if it doesn't parse.
            val payload = runCatching { JsonFormatter.minify(JSONObject(json)) }
                .getOrElse { json.take(8000) }
            // The payload is the compacted JSON, or the first 8000 characters when the snapshot is
            // not valid JSON.
            viewModel.repository.requestProgressInsight(payload) as ProgressInsightResponse
        }.onSuccess { response ->
            CoroutineHelpers.checkActive(scope)
            val builder = StringBuilder()
            builder.append(response.summary)
            val bodyScore = response.bodyScore
            if (bodyScore != null) {
                // The score is truncated, not rounded, so 72.9 prints as 72/100.
                builder.append("\n\nBody score: " + bodyScore.toInt() + "/100")
            }
            if (response.recommendations.isNotEmpty()) {
                builder.append("\n\nRecommendations:")
                for (item in response.recommendations) {
                    builder.append("\n\u2022 " + item)
                }
            }
            val text = builder.toString()
            // The whole insight state is replaced, so earlier messages and any earlier error are
            // dropped on success.
            viewModel.insightState.update {
                InsightUiState(
                    summary = response.summary,
                    recommendations = response.recommendations,
                    bodyScore = response.bodyScore,
                    snapshotJson = snapshot,
                    messages = listOf(ChatMessage(ChatRole.ASSISTANT, text)),
                )
            }
        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            viewModel.insightState.update {
                it.copy(errorMessage = AssistantViewModel.describeError("Couldn't generate insight", e))
            }
        }
        return Unit
    }

    /**
     * Saves the weight and the two text values from stateC to stateE through the repository, and
     * reports the result in a snackbar.
     */
    private suspend fun saveBodyData(): Any? {
        val viewModel = stateB as AssistantViewModel
        runCatching {
            // A false result is turned into an exception so that it reaches the same failure
            // message path as thrown errors.
            if (!viewModel.repository.saveBodyData(stateC as Double?, stateD as String?, stateE as String?)) {
                throw IllegalStateException("Complete your profile before saving body data")
            }
        }.onSuccess {
            viewModel.uiState.update { it.copy(snackbarMessage = "Body saved \u00b7 dashboard recalibrated") }
        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            }
            viewModel.uiState.update { it.copy(snackbarMessage = e.message ?: "Couldn't save body data") }
        }
        return Unit
    }

    /**
     * Starts an interceptor chain for the request and returns what the chain produces.
     */
    private suspend fun prepareAd(): Any? {
        val request = stateA as LoadRequest
        // The chain starts at interceptor index 0 with the request as both its initial and current
        // request. Its last flag is true only when the bitmap in stateE is non-null.
        val chain = LoadChain(
            request,
            (stateB as LoaderComponents).interceptors,
            0,
            request,
            stateC as TargetSize,
            stateD as LoadListener,
            stateE as Bitmap? != null,
        )
        return chain.proceed(request)
    }

    /**
     * Marks the runner as running in this coroutine's Job, registers it for snapshot apply
     * notifications and in the shared running set, then runs the runner block until it ends.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val runner = stateC as CompositionRunner
        val job = JobLookup.jobOf(scope.coroutineContext)
        // Under the state lock, the start is refused if the runner was closed with a cause, is
        // shutting down or already has a running job.
        synchronized(runner.stateLock) {
            val closeCause = runner.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            if (runner.state.value <= RunnerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (runner.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            runner.runnerJob = job
            if (runner.pendingDeferredWork() != null) {
                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        // The apply observer is added to the global list under the registry lock. The handle
        // created below removes it again in finally.
        val observer = ApplyObserver(2, runner)
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.globalMarker)
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
        }
        val handle = ObserverHandle(9, observer)
        val info = runner.info
        // Append this runner's info to the shared ordered set of running instances.
        var current: OrderedSet
        var updated: OrderedSet
        // Lock-free append. If another thread replaces the set between the read and compareAndSet,
        // the loop rereads the set and tries again.
        do {
            val running = CompositionRunner.running
            current = running.value as OrderedSet
            val end = EndMarker.NONE
            val links = current.links
            // If the info is already present, updated is the same object as current, and the loop
            // ends without a compareAndSet.
            updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                // In an empty set the info becomes both first and last, with both links pointing
                // at the end marker.
                OrderedSet(info, info, links.put(info, Links(end, end)))
            } else {
                val last = current.last
                val lastLinks = links.get(last)!!
                // Otherwise the old last entry's next link points to the info, and the info
                // becomes the new last entry, linked back to it.
                OrderedSet(
                    current.first,
                    info,
                    links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end)),
                )
            }
        } while (current !== updated && !running.compareAndSet(current, updated))
        try {
            // Every observed recompose scope of every known composition is invalidated, so all of
            // them recompose on the first pass.
            val compositions = synchronized(runner.stateLock) { runner.knownCompositions() }
            val size = compositions.size
            for (index in 0 until size) {
                for (entry in (compositions[index] as CompositionNode).observations.entries) {
                    val scopeEntry = entry as? RecomposeEntry
                    if (scopeEntry != null) {
                        scopeEntry.owner?.invalidate(scopeEntry, null)
                    }
                }
            }
            // Suspends here while the runner block runs with the callback and frame clock holder.
            CoroutineHelpers.scoped(RunnerBlock(stateD as RunnerCallback, stateE as FrameClockHolder, null, 19))
        } finally {
            // Cleanup order is: stop observing applies, release the job slot, then leave the
            // running set.
            handle.dispose()
            synchronized(runner.stateLock) {
                // The slot is cleared only if it still holds this job, so a later runner's job is
                // never removed.
                if (runner.runnerJob === job) {
                    runner.runnerJob = null
                }
                if (runner.pendingDeferredWork() != null) {
                    RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            RunningRegistry.remove(runner.info)
        }
        return Unit
    }

    /**
     * Emits the value read from the source, then emits again each time a change notification leads
     * to a different value. It ends only by throwing.
     */
    private suspend fun runSyncLoop(collector: FlowCollector<Any?>): Nothing {
        val source = stateE as ValueSource
        val tracker = ReadTracker()
        tracker.manager = DefaultObservationManager()
        // Change notifications arrive on this channel, which buffers one element.
        val changes = Channel<Any?>(1)
        try {
            // Each read goes through the tracker with the channel, so changes to what was read
            // notify the channel.
            var last = tracker.read(changes, source)
            collector.emit(last)
            // Re-read after every change notification and emit only new values.
            while (true) {
                changes.receive()
                val next = tracker.read(changes, source)
                // Values equal to the last emitted one are skipped. For example, reads of 1, 1, 2
                // emit 1 and then 2.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } catch (e: Throwable) {
            // Any throwable, cancellation included, unregisters the channel and disposes the
            // manager before it is rethrown.
            tracker.manager?.unregister(changes)
            val disposing = tracker.manager
            if (disposing == null) {
                // Reached only if the manager was already null at this point.
                IllegalStates.raise("Called dispose on a manager that has been disposed of")
            }
            disposing!!.dispose()
            tracker.manager = null
            throw e
        }
    }

    /**
     * Collects the event stream through collectLatestWith with a handler built from the scope and
     * stateC to stateE, and returns after collection ends.
     */
    private suspend fun collectFlow(scope: CoroutineScope): Any? {
        CommonUtils.collectLatestWith(
            stateB as EventStream,
            CollectHandler(scope, stateC as HandlerTarget, stateD as HandlerState, stateE as HandlerOptions, null),
        )
        return Unit
    }

    /**
     * Scrolls by each drag delta and records velocity samples, until a delta marked final has been
     * scrolled.
     */
    private suspend fun collectSamples(target: ScrollTarget): Any? {
        val logic = stateD as ScrollLogic
        val latest = stateE as Ref.ObjectRef<Any?>
        val handler = stateC as DragHandler
        while (true) {
            // The latest delta is reversed if needed, converted to an axis distance and scrolled
            // on the target.
            val distance = logic.toAxisFloat(logic.reverseIfNeeded((latest.element as DragDelta).offset))
            val handlerLogic = handler.logic
            handlerLogic.toAxisValue(
                handlerLogic.reverseIfNeeded(
                    target.scrollBy(1, handlerLogic.singleAxis(handlerLogic.toAxisOffset(distance)))
                )
            )
            // The final delta is scrolled before the loop stops, so the last movement is not lost.
            if ((latest.element as DragDelta).isFinal) {
                return Unit
            }
            // Suspends until the handler's event stream yields the next delta.
            latest.element = CoroutineHelpers.scoped(AwaitEventBlock(handler.events, null, 21))
            val delta = latest.element as DragDelta
            val velocity = handler.velocityTracker
            // The offset packs x in the high and y in the low 32 bits.
            (velocity.first as AxisVelocityTracker).addSample(
                Float.fromBits((delta.offset shr 32).toInt()), delta.timeMillis,
            )
            (velocity.second as AxisVelocityTracker).addSample(
                Float.fromBits((delta.offset and 0xffffffffL).toInt()), delta.timeMillis,
            )
            // An event already waiting is recorded and merged into the latest delta, so the next
            // pass scrolls both in one step.
            val pending = DragHandler.pollEvent(handler.events)
            if (pending != null) {
                val pendingVelocity = handler.velocityTracker
                (pendingVelocity.first as AxisVelocityTracker).addSample(
                    Float.fromBits((pending.offset shr 32).toInt()), pending.timeMillis,
                )
                (pendingVelocity.second as AxisVelocityTracker).addSample(
                    Float.fromBits((pending.offset and 0xffffffffL).toInt()), pending.timeMillis,
                )
                // The merged delta replaces the latest one, and its final flag decides the next
                // loop exit.
                latest.element = (latest.element as DragDelta).merge(pending)
            }
        }
    }

    /**
     * Fetches up to 1000 wearable day rows from 30 days before the given date through that date,
     * parses them, and caches the raw body when the date is today.
     */
    private suspend fun loadWearableStats(): Any? {
        val date = stateE as String
        val cache = stateC as WearableStatsCache
        val client = cache.client
        // With no signed-in user, an empty list is returned without a request.
        val userId = client.currentUserId() ?: return emptyList<Any>()
        // For a date D, since is D minus 30 days. The gte and lte filters include both ends, so 31
        // days are requested.
        val since = LocalDate.parse(date).minusDays(30L)
        val path = "/rest/v1/mm_wearable_daily?select=source_id,source_name,local_date,steps,active_kcal,sleep_seconds,received_at&owner_id=eq." +
            "$userId&local_date=gte.$since&local_date=lte.$date&order=received_at.desc&limit=1000"
        val token = client.accessToken(userId)
        val body = client.request(path, token)
        // The user is checked again after the request. If the account changed meanwhile, nothing
        // is parsed or cached.
        if (client.currentUserId() == userId) {
            val stats = WearableStatsCache.parseStats(body)
            // Only today's response is cached.
            if (date == LocalDate.now().toString()) {
                // The raw body is cached under the user id with apply, which writes
                // asynchronously.
                cache.prefs.edit().putString(userId, body).apply()
            }
            return stats
        }
        // Reached only when the account changed during the request.
        error("Account changed. Refresh your watch stats.")
    }
}
