/*
 * Runs a loop that never returns. It waits until the registry reports work, runs a ClearAllAction
 * through the sink, then takes the registry's pending entries under its lock and resets its frame
 * signals. The scratch lists and slot maps are created once and reused on every pass. The
 * companion's clearAll empties them under the lock, closing and releasing pending changes.
 * drainPending refills one list from the registry's queue. forEachElement walks a slot map's
 * occupied slots.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loops forever: waits until the registry has work, runs a [ClearAllAction]
 * through the sink while changes are pending, then moves the registry's
 * pending entries out under its lock and resets its frame signals.
 */
internal class SyncClearCoroutine(private val owner: SyncRegistry) {
    suspend fun run(sink: Dispatcher) {
        val mealScratch = ArrayList<Any>()
        val exerciseScratch = ArrayList<Any>()
        val workoutScratch = ArrayList<Any>()
        val mealDeletions = SlotMap<Any>()
        val exerciseDeletions = SlotMap<Any>()
        val workoutDeletions = SlotMap<Any>()
        // This is a view over workoutDeletions, not a separate set, so clearing workoutDeletions
        // also empties it.
        val quickFoodDeletions: Set<Any> = SlotMapSetView(workoutDeletions)
        val quickExerciseDeletions = SlotMap<Any>()
        while (true) {
            // Entering and leaving the lock with an empty body waits for any thread that holds it
            // before work is checked.
            synchronized(owner.lock) {}
            // Suspend until work is available; otherwise the continuation is left on the registry.
            if (!owner.isWorkAvailable()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(owner.lock) {
                        // The check is repeated under the lock so work that arrives between the
                        // first check and storing the continuation is not missed.
                        if (owner.isWorkAvailable()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    // Resuming happens after the lock is released, and only when work was already
                    // there.
                    resumeNow?.resume(Unit)
                }
            }
            // If work was available but nothing is pending, the loop waits again without running
            // the action.
            if (!owner.hasPending()) continue
            sink.runIn(
                ClearAllAction(
                owner,
                workoutDeletions,
                quickExerciseDeletions,
                mealScratch,
                exerciseScratch,
                mealDeletions,
                workoutScratch,
                exerciseDeletions,
                quickFoodDeletions,
                3,
            ),
            )
            val pending = synchronized(owner.lock) {
                if (owner.pendingEntries.isNotEmpty()) {
                    val snapshot = toEntryList(owner.pendingEntries)
                    owner.pendingEntries.clear()
                    val index = owner.entryIndex
                    index.primary.clear()
                    index.secondary.clear()
                    owner.entryTracking.clear()
                    val pairs = EntryList(snapshot.size)
                    for (i in 0 until snapshot.size) {
                        val entry = snapshot.content[i] as QueuedEntry
                        // Each entry takes its state out of entryStates; the state is null if the
                        // entry had none.
                        val state = owner.entryStates.remove(entry)
                        pairs.add(EntryStatePair(entry, state))
                    }
                    // This also drops any states whose entries were not in the pending list.
                    owner.entryStates.clear()
                    pairs
                } else {
                    EmptyEntryList
                }
            }
            for (i in 0 until pending.size) {
                val pair = pending.content[i] as EntryStatePair
                val entry = pair.entry
                val state = pair.state
            }
            val signals = owner.frameSignals
            // The counter restarts at zero before listeners are notified.
            signals.counter.set(0)
            signals.listeners.post(SignalAction(7))
        }
    }

    companion object {
        @JvmStatic
        fun clearAll(
            owner: SyncRegistry,
            mealScratch: MutableList<Any>,
            exerciseScratch: MutableList<Any>,
            workoutScratch: MutableList<Any>,
            mealDeletions: SlotMap<Any>,
            exerciseDeletions: SlotMap<Any>,
            workoutDeletions: SlotMap<Any>,
            quickExerciseDeletions: SlotMap<Any>,
        ) {
            // Changes in workoutScratch, mealDeletions and quickExerciseDeletions are closed and
            // released back to the registry. Those in exerciseDeletions are only disposed.
            // workoutDeletions is cleared without visiting its elements.
            synchronized(owner.lock) {
                mealScratch.clear()
                exerciseScratch.clear()
                val size = workoutScratch.size
                for (index in 0 until size) {
                    // Every element must be a PendingChange, or the cast throws partway through,
                    // leaving later items uncleared.
                    val pending = workoutScratch[index] as PendingChange
                    pending.close()
                    owner.release(pending)
                }
                workoutScratch.clear()
                forEachElement(mealDeletions) {
                    val pending = it as PendingChange
                    pending.close()
                    owner.release(pending)
                }
                mealDeletions.clear()
                forEachElement(exerciseDeletions) { (it as PendingChange).dispose() }
                exerciseDeletions.clear()
                workoutDeletions.clear()
                forEachElement(quickExerciseDeletions) {
                    val pending = it as PendingChange
                    pending.close()
                    owner.release(pending)
                }
                quickExerciseDeletions.clear()
            }
        }

        @JvmStatic
        fun drainPending(workoutScratch: MutableList<Any>, owner: SyncRegistry) {
            // Old contents are discarded outside the lock; queued items are then moved under it,
            // so each queued item is taken exactly once.
            workoutScratch.clear()
            synchronized(owner.lock) {
                workoutScratch += owner.queued
                owner.queued.clear()
            }
        }

        // Visits every occupied slot; each metadata long holds eight one-byte slot markers.
        private inline fun forEachElement(set: SlotMap<Any>, action: (Any?) -> Unit) {
            val elements = set.elements
            val metadata = set.metadata
            // The last metadata long is not a group, so fewer than two longs means there is
            // nothing to visit.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group whose markers all have the high bit set holds no elements.
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // This yields 8 for every group before lastIndex and 7 for the last. For
                        // example, with lastIndex 2, group 1 gives (1-2).inv() = 0, and 0 ushr 31
                        // = 0; group 2 gives 0.inv() = -1, and -1 ushr 31 = 1.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            // A marker below 0x80 in the low byte marks an occupied slot, whose
                            // element is at group*8+slot.
                            if ((slots and 0xffL) < 0x80L) {
                                action(elements[(group shl 3) + slot])
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has fewer than eight slots, so this ends the walk
                        // after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
