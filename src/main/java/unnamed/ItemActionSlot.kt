/*
 * Packs many small UI callbacks into one class. Each constructor stores a numeric kind plus three
 * untyped values, and invoke casts those values back to the types that kind expects and runs its
 * branch. The public constructors reorder their arguments into the first, second and third slots,
 * and most of them take the kind from the caller, so a caller must supply values in the order its
 * branch casts them or invoke fails with ClassCastException. Most branches return Unit, but some
 * return true, a computed object or null, and any kind outside 0 to 28 runs the final query-text
 * branch.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.telritec.fitbuddy.data.model.CatalogExercise
import com.telritec.fitbuddy.data.model.HistoryMetric
import com.telritec.fitbuddy.data.model.HistoryRange
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.NutrientGroup
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zero-argument action whose behaviour is selected by [kind]; the three captured values
 * are interpreted differently for each kind.
 */
class ItemActionSlot private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : () -> Any? {

    /**
     * Fixes kind 16 and stores the clipboard, the text and the context in that order.
     */
    constructor(clipboard: TextClipboard, text: String, context: Context) :
        this(16, clipboard, text, context)

    /**
     * Fixes kind 1 and drops its first argument. The link opener, the view model and the path land
     * in first, second and third, matching the casts in that branch.
     */
    constructor(unused: LinkContext, linkOpener: LinkOpener, path: String, viewModel: AccountManager) :
        this(1, linkOpener, viewModel, path)

    /**
     * Fixes kind 12 and drops the token. Note that the change list goes to second and the owner
     * goes to third, which is the order the recompose branch reads them in.
     */
    constructor(runner: ComposeRunner, owner: ChangeOwner, changes: ChangeList, unused: RecomposeToken) :
        this(12, runner, changes, owner)

    /**
     * Stores state as first, otherState as second and target as third, with the kind supplied by
     * the caller.
     */
    constructor(target: Any?, state: MutableState<*>, otherState: MutableState<*>, kind: Int) :
        this(kind, state, otherState, target)

    /**
     * Like the constructor above, but extra goes to second while state stays first and target
     * stays third.
     */
    constructor(target: Any?, extra: Any?, state: MutableState<*>, kind: Int) :
        this(kind, state, extra, target)

    /**
     * Keeps value as first, moves extra to second and target to third.
     */
    constructor(value: Any?, target: Any?, extra: Any?, kind: Int) :
        this(kind, value, extra, target)

    /**
     * Dispatches on kind. Every branch reads the three slots through unchecked casts, so any
     * mismatch surfaces here rather than at construction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val showTierPopup = first as MutableState<Boolean>
                val viewModel = second as AccountManager
                val context = third as Context
                // The popup is hidden before the email intent is tried, so it closes even when
                // sending fails.
                showTierPopup.value = false
                // Any exception from startActivity, such as no app handling the mailto intent,
                // counts as failure and produces the fallback message.
                val failed = runCatching {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse("mailto:account-requests@app.example?subject=MM%20Nutrition%20account%20deletion%20request"),
                        ),
                    )
                }.exceptionOrNull() != null
                if (failed) {
                    viewModel.showMessage("Email account-requests@app.example to request account deletion. No email app was found.")
                }
                Unit
            }

            1 -> {
                val linkOpener = first as LinkOpener
                val viewModel = second as AccountManager
                val path = third as String
                val failed = runCatching {
                    // The path is appended directly to the base documentation URL. Any exception
                    // from the opener leads to the browser hint.
                    linkOpener.open("https://docs.app.example/" + path)
                }.exceptionOrNull() != null
                if (failed) {
                    viewModel.showMessage("Open https://docs.app.example/ in your browser for privacy and terms.")
                }
                Unit
            }

            2 -> {
                val disposer = first as Disposer
                val holder = third as CounterHolder
                val entry = second as VersionedEntry
                disposer.dispose()
                val counter: AtomicInteger = holder.counter as VersionCounter
                val version = entry.version
                var current: Int
                // Decrement only while the tag in bits 27-30 still matches this entry's version
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == version) current - 1 else current))
                Unit
            }

            3 -> {
                val visibility = third as VisibilityState
                val scope = second as CoroutineScope
                val shown = first as MutableState<Boolean>
                // Nothing happens while hidden. When visible, the task is launched and shown is
                // cleared at once, without waiting for the task to finish.
                if (visibility.isVisible()) {
                    scope.launch(block = VisibilityTask(visibility, null, 1))
                    shown.value = false
                }
                Unit
            }

            4 -> {
                val node = first as ScrollIntoViewNode
                // The branch returns the translated bounds, or null when no target bounds can be
                // found.
                val bounds = ScrollIntoViewNode.targetBounds(node, third as LayoutHandle, second as BoundsSource)
                if (bounds != null) {
                    val viewport = node.viewport
                    // A viewport size of -1L takes the failure path whose message says the parents
                    // are not yet placed.
                    if (PackedSize.equal(viewport.viewportSize, -1L)) {
                        Checks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed halves negates the scroll delta
                    bounds.translate(
                        viewport.scrollDelta(bounds, viewport.currentViewportSize(), 0L) xor (Long.MIN_VALUE or 0x80000000L),
                    )
                } else {
                    null
                }
            }

            5 -> {
                val owner = first as SourceOwner
                val listSource = third as ItemListSource
                val entry = second as EntryRef
                val source = owner.source
                val items = listSource.items()
                // Resolves the entry's target id against the item list as it is when this branch
                // is invoked, and returns whatever the source produces.
                source.resolve(entry.target.id, items)
            }

            6 -> {
                val node = first as ViewportNode
                val target = third as ScrollTarget
                val session = second as ScrollSession
                // Requests are taken from the end of the queue. The queue is read again on each
                // pass because each resumed request is removed.
                val requests = node.pendingRequests
                // Resume pending requests, newest first, while their bounds are gone or already in view
                while (true) {
                    val queue = requests.queue
                    var size = queue.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        CollectionErrors.emptyVector("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (queue.items[size] as BringRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !ViewportNode.isInView(node, bounds, 0L, 0L, 3)) {
                        // The first request still outside the view stops the loop, and every
                        // request queued before it stays pending.
                        break
                    }
                    val current = requests.queue
                    (current.removeAt(current.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking ends once the focused bounds are fully in view. While the focused
                // bounds are null, the flag stays set.
                if (node.trackingFocused) {
                    val focused = node.focusedBounds.invoke() as Bounds?
                    if (focused != null && ViewportNode.isInView(node, focused, 0L, 0L, 3)) {
                        node.trackingFocused = false
                    }
                }
                // The scroll offset is recomputed after the queue has been drained.
                target.offset = node.computeScroll(session, 0L)
                Unit
            }

            7 -> {
                val viewModel = first as AssistantViewModel
                val text = third as String
                val state = second as State<*>
                // The view model launches the query task with the text and the state captured at
                // construction.
                viewModel.launchTask(QueryTask(text, state, null, 22))
                Unit
            }

            8 -> {
                val switchToHistory = second as () -> Unit
                val showChooser = third as () -> Unit
                val pickedScope = first as MutableState<ScopeKind>
                // REGION opens the chooser; every other scope switches straight to history.
                if (pickedScope.value == ScopeKind.REGION) {
                    showChooser.invoke()
                } else {
                    switchToHistory.invoke()
                }
                Unit
            }

            9 -> {
                val context = third as Context
                val info = first as String
                val onOpenReport = second as () -> Unit
                // A blank support ID skips both the copy and the toast, but the report still
                // opens. When no clipboard service is returned, the toast is still shown.
                if (!info.isBlank()) {
                    val clipboard = context
                        .getSystemService(ClipboardManager::class.java)
                    clipboard?.setPrimaryClip(
                        ClipData.newPlainText(
                            "FitBuddy Support ID", info,
                        ),
                    )
                    Toast.makeText(
                        context.applicationContext,
                        "Support ID copied",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                onOpenReport.invoke()
                Unit
            }

            10 -> {
                val onSave = third as Function1<CatalogExercise, Unit>
                val edited = second as CatalogExercise
                val isSaving = first as MutableState<CatalogExercise?>
                // If onSave throws, the editing state is not cleared.
                onSave.invoke(edited)
                isSaving.value = null
                Unit
            }

            11 -> {
                val focusTarget = first as FocusTarget
                val keyName = third as String
                val keyboard = second as KeyboardController?
                focusTarget.requestFocus()
                // Focus is always requested. The keyboard is shown only for the key named
                // "PrimaryEditable", and only when a controller exists.
                if (keyName == "PrimaryEditable" && keyboard != null) {
                    (keyboard as DelegatingKeyboardController).show()
                }
                // Returns true whatever the key is.
                true
            }

            12 -> {
                val runner = first as ComposeRunner
                val owner = third as ChangeOwner
                val changes = second as ChangeList
                // The nested try blocks undo the changes in reverse order (isActive, then the
                // change list and group data, then owner), so the runner's state is restored even
                // when recompose throws.
                val state = runner.state
                val previousOwner = state.owner
                // Run with a temporary owner and change list, restoring the previous ones afterwards
                try {
                    state.owner = owner
                    val previousChanges = runner.pendingChanges
                    val previousIndices = runner.groupIndices
                    val previousMap = runner.groupMap
                    // Group indices and the group map are nulled for the run and restored from
                    // their saved values afterwards.
                    runner.groupIndices = null
                    runner.groupMap = null
                    try {
                        runner.pendingChanges = changes
                        val wasActive = state.isActive
                        try {
                            state.isActive = false
                            runner.recompose(null, null)
                        } finally {
                            state.isActive = wasActive
                        }
                    } finally {
                        runner.pendingChanges = previousChanges
                        runner.groupIndices = previousIndices
                        runner.groupMap = previousMap
                    }
                } finally {
                    state.owner = previousOwner
                }
                Unit
            }

            13 -> {
                val flag = first as RegistrationFlag
                val manager = third as ConnectivityManager
                val callback = second as ConstraintNetworkCallback
                // Unregisters only while the flag says a callback is registered. The flag itself
                // is not reset here.
                if (flag.registered) {
                    WorkLogger.get().debug(NetworkRequestConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }

            14 -> {
                val contentSource = first as ValueSource
                val listState = third as ListLayoutState
                val itemScope = second as ListItemScope
                val content = contentSource.value as ItemContent
                // The key map is built from the current nearest index range and the content, and
                // the new provider is the return value.
                val keyIndexMap = KeyIndexMap(listState.position.nearestRange.value as IndexRange, content)
                ListItemProvider(listState, content, itemScope, keyIndexMap)
            }

            15 -> {
                val selection = third as SelectionStore
                val picked = first as MutableState<Any?>
                val confirmed = second as MutableState<Boolean>
                // Clears the stored selection and the picked value before marking the choice as
                // confirmed.
                selection.clear()
                picked.value = null
                confirmed.value = true
                Unit
            }

            16 -> {
                val clipboard = first as TextClipboard
                val text = second as String
                val context = third as Context
                (clipboard as PlatformClipboard).setText(StyledText(text))
                Toast.makeText(
                    context.applicationContext,
                    "Copied",
                    Toast.LENGTH_SHORT
                ).show()
                Unit
            }

            17 -> {
                val viewModel = third as AssistantViewModel
                val onDone = second as () -> Unit
                val flag = first as MutableState<Boolean>
                // Pending input is cleared before onDone runs, and the flag is set afterwards
                // through StateWrites.
                viewModel.pendingInput = null
                onDone.invoke()
                StateWrites.setFlag(flag, true)
                Unit
            }

            18 -> {
                val onSkip = third as () -> Unit
                val choice = second as PendingChoice
                val pending = first as MutableState<PendingChoice?>
                // The skip callback runs before the choice is stored as pending.
                onSkip.invoke()
                pending.value = choice
                Unit
            }

            19 -> {
                val onFinish = third as Function2<String, String, Unit>
                val fullName = first as MutableState<String>
                val goal = second as MutableState<String>
                // Both fields are trimmed before they are passed on, so "  lose fat " arrives as
                // "lose fat".
                onFinish.invoke(
                    fullName.value.trim(),
                    goal.value.trim()
                )
                Unit
            }

            20 -> {
                val onUpdate = third as Function1<MealDraft, Unit>
                val draft = second as MealDraft
                val time = first as MutableState<Number>
                // The stored time becomes loggedAt through toLong, so a Double 1.9 would be stored
                // as 1.
                onUpdate.invoke(draft.copy(loggedAt = time.value.toLong()))
                Unit
            }

            21 -> {
                val sheet = first as SheetController
                val scope = third as CoroutineScope
                val target = second as SheetController
                // Asks the drag state whether moving to Expanded is allowed, and launches the
                // sheet task on the second controller only when it is. The branch returns true in
                // either case.
                if ((sheet.dragState.confirmChange as Function1<SheetPosition, Boolean>).invoke(SheetPosition.Expanded)) {
                    scope.launch(block = SheetTask(target, null, 7))
                }
                true
            }

            22 -> {
                val onSelect = third as Function1<Any?, Unit>
                val group = second as NutrientGroup
                val open = first as MutableState<Boolean>
                // Passes the group's id, then closes the menu.
                onSelect.invoke(group.id)
                open.value = false
                Unit
            }

            23 -> {
                val onToggle = third as Function1<Boolean, Unit>
                val workspace = second as NutritionWorkspace
                val open = first as MutableState<Boolean>
                // Sends the inverse of the workspace's current showEmptyHours and closes the menu.
                onToggle.invoke(!workspace.showEmptyHours)
                open.value = false
                Unit
            }

            24 -> {
                val metric = third as HistoryMetric
                val selected = first as MutableState<String?>
                val menu = second as MutableState<Any?>
                // The metric is stored by enum name, and clearing menu closes it.
                selected.value = metric.name
                menu.value = null
                Unit
            }

            25 -> {
                val range = third as HistoryRange
                val selected = first as MutableState<String?>
                val menu = second as MutableState<Any?>
                // Same as the metric branch, but stores the range's name.
                selected.value = range.name
                menu.value = null
                Unit
            }

            26 -> {
                val onPickSaved = third as Function1<Any?, Unit>
                val pick = second as NutritionLibraryItem
                val searchQuery = first as MutableState<Any?>
                // The search query is cleared before the item's portion is handed to the callback.
                searchQuery.value = null
                onPickSaved.invoke(pick.portion())
                Unit
            }

            27 -> {
                val item = third as NutritionLibraryItem
                val bloodMode = second as String
                val viewModel = first as AssistantViewModel
                // Launches the library item task with the item and the mode string.
                viewModel.launchTask(LibraryItemTask(item, bloodMode, null, 1))
                Unit
            }

            28 -> {
                val pick = third as NutritionLibraryItem
                val selected = first as MutableState<Any?>
                val searchQuery = second as MutableState<NutritionLibraryItem?>
                // Clears the first state, then stores the picked item in the second.
                selected.value = null
                searchQuery.value = pick
                Unit
            }

            else -> {
                val q = third as String
                val viewModel = second as AssistantViewModel
                val nutritionQuery = first as MutableState<String?>
                // Stores the query text and then stops the view model's suggestion search. Every
                // kind above 28 or below 0 reaches this branch.
                nutritionQuery.value = q
                viewModel.suggestionSearch.stop(null)
                Unit
            }
        }
    }
}
