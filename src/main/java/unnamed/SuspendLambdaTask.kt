/*
 * A single suspendable callable whose behaviour is chosen by caseIndex. Each case casts receiver
 * and argument to the types it expects, so a mismatched pair fails with ClassCastException only
 * when invoked. Every case returns Unit, and only case 9 uses the invoke parameter. Case 7 never
 * finishes on its own for a non-empty list and ends only through cancellation.
 */
package unnamed

import android.view.View
import com.telritec.fitbuddy.refresh.R
import java.io.File
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class SuspendLambdaTask(
    var receiver: Any?,
    val argument: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {
    /**
     * Expected generation for case 6; it is set only by the three-argument constructor and is 0
     * otherwise.
     */
    var resumeLabel: Int = 0

    constructor(argument: Any?, caseIndex: Int) : this(null, argument, caseIndex)

    /**
     * The counter becomes the receiver and the timeout the argument; expected is compared with the
     * counter's current generation when invoked.
     */
    constructor(counter: GenerationCounter, expected: Int, timeout: PendingTimeout) : this(counter, timeout, 6) {
        resumeLabel = expected
    }

    override suspend fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val source = receiver as TranscriptionSource
                val task = ClosureTask(6, argument as HttpCallbackHolder)
                source.updates().collect(task)
            }

            1 -> {
                val media = receiver as MediaSource
                val event = DebugToggles.eventFor(argument as ReadingHolder)
                (media as DefaultMediaSource).send(event)
            }

            2 -> {
                val state = argument as RecorderState
                // The loop receives one message before each decrement, so the count must start
                // above zero; check throws IllegalStateException otherwise. With a count of 3,
                // three messages are consumed as the count goes 3→2→1→0.
                check(((state.remaining as AtomicCounter).value as AtomicInteger).get() > 0)
                // Handles queued messages until the pending count drops to zero
                do {
                    (state.scope as CoroutineScope).coroutineContext.ensureActive()
                    // ensureActive on the line above throws CancellationException once the scope
                    // is cancelled, which stops the loop before the next receive.
                    val consumer = state.consumer as MessageConsumer
                    val queue = state.payload as MessageQueue
                    consumer(queue.receive())
                } while (((state.remaining as AtomicCounter).value as AtomicInteger).decrementAndGet() != 0)
            }

            3 -> {
                val events = (receiver as Brush).events
                val task = MyTask(argument as EventTarget, 4)

                EventFlow.collectAll(events, task)
            }

            4 -> {
                val animator = (receiver as AnimatedHolder).animator as AnimatedValue
                animator.animateTo(0f, argument as AnimationPlan)
            }

            // awaitCompletion finishes before the follow-up runs, so the follow-up never starts
            // while the awaited task is pending.
            5 -> {
                (receiver as AwaitableTask).awaitCompletion()
                (argument as FollowUpTask).run()
            }

            6 -> {
                // The timeout fires only if the generation is unchanged since creation; expected 4
                // with current 5 means a newer generation exists and nothing happens.
                if ((receiver as GenerationCounter).current() == resumeLabel) {
                    PendingTimeout.fire(argument as PendingTimeout)
                }
            }

            7 -> {
                val list = receiver as List<*>
                // This return also keeps the modulo below from dividing by zero.
                if (list.isEmpty())
                    return Unit
                // Moves to the next entry every 8 seconds, wrapping at the end of the list
                while (true) {
                    delay(8000L)
                    val state = argument as FieldState
                    // The index wraps modulo the list size; with size 3, a value of 2 becomes
                    // (2+1)%3 = 0.
                    state.setValue((state.getValue().let { it as Number }.toInt() + 1) % list.size)
                }
            }

            8 -> {
                val action = argument as Action
                // release runs whether or not loadKeys throws.
                try {
                    (receiver as KeySource).loadKeys()
                } finally {
                    action.release()
                }
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = argument as SourceScope<Any?>
                scope.emit(value)
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val producer = receiver as suspend () -> Any?
                val result = producer()
                // The producer's result must be an Outcome, or the cast throws.
                NutritionUiHelpers.deliver(result as Outcome, argument as OutcomeTarget)
            }

            11 -> {
                val stream = receiver as ValueStream
                stream.collect(ClosureTask(7, argument as UpdateTarget))
            }

            // 12, the transcription upload, stands in AiRepository.transcribe.

            else -> {
                val driver = receiver as RecompositionDriver
                val view = argument as View

                try {
                    withContext(driver.effectContext, ScopedBlock(2, null, 5))
                } finally {
                    // The tag is cleared only while this driver is still the view's composition
                    // context, so a context installed by another driver is left in place, even
                    // when withContext throws.
                    if (CompositionViews.compositionContextOf(view) === driver) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
        }
        return Unit
    }
}
