/*
 * Implements many small one-argument lambdas in one class: invoke branches on caseIndex, casts the
 * captured object and the argument p1 to the types that branch expects, and either performs a side
 * effect and returns Unit or returns a computed value. The branches toggle pinned nutrient keys,
 * move pages and clamp scroll offsets, build a polymorphic serial descriptor, collect node keys
 * during traversal, queue events, shut down a coordinator, record snapshot reads and draw a
 * Drawable. The class keeps no state between calls beyond what the captured objects hold. Any
 * caseIndex outside 0 to 28 falls through to the last branch.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.telritec.fitbuddy.data.model.NutrientDefinition
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import kotlinx.serialization.builtins.serializer
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

// Several small lambdas share this class; caseIndex selects which body runs.
class DispatchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    // The third argument is accepted but not stored.
    constructor(caseIndex: Int, captured: Any?, unused: Any?) : this(caseIndex, captured)

    /**
     * Every cast here is unchecked, so if caseIndex is paired with the wrong captured object or
     * argument type, the call throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val lock = captured as CancellableLock
                lock.release(null)
                Unit
            }
            1 -> {
                val handler = captured as ActionHandler
                // Only the upper 32 bits of the packed value are passed on. For example, packed
                // 0x0000000500000003 passes 5.
                handler.update(((p1 as PackedOffset).packed shr 32).toInt())
                Unit
            }
            2 -> {
                val def = captured as NutrientDefinition
                val ws = p1 as NutritionWorkspace
                // This toggles the key. A pinned key is removed and an unpinned one is added, so
                // two calls with the same definition give back the original membership.
                ws.copy(
                    pinned = if (def.key in ws.pinned) ws.pinned - def.key else ws.pinned + def.key,
                )
            }
            3 -> {
                val holder = captured as PageScrollHelper
                val x = p1 as Float
                val state = holder.state
                // The drag distance becomes a whole number of pages added to the current page. For
                // example, x 250 with page size 100 gives 2.5, which roundToInt rounds up to 3,
                // and from page 4 that gives 7. A zero page size moves 0 pages instead of dividing
                // by zero.
                val dragRange =
                    (if (state.pageSize() != 0) (x / state.pageSize()) else 0f).roundToInt() + state.currentPage()
                // The holder stores the result of coercePage, not the raw sum.
                val newOffset = state.coercePage(dragRange)
                state.currentPageHolder.update(newOffset)
                Unit
            }
            4 -> {
                val sym = captured as ElementDescriptor
                val index = p1 as Int
                // Builds a label from the element name and its descriptor's serial name. For
                // example, name age with element serial name kotlin.Int gives "age: kotlin.Int".
                sym.elementName(index) + ": " + sym.elementAt(index).serialName()
            }
            5 -> {
                val cb = captured as OpenSerializer
                val builder = p1 as DescriptorBuilder
                // The polymorphic layout has two elements: "type" holds the string discriminator,
                // and "value", added below, describes the payload.
                DescriptorBuilder.addElement(builder, "type", String.serializer().descriptor)
                // For example, a base class with simple name Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                val serialName = "kotlinx.serialization.Polymorphic<" + (cb.baseClass as ClassRef).simpleName() + ">"
                val kind = OpenKind.INSTANCE
                val typeParameters = arrayOf<ElementDescriptor>()
                // These checks apply the descriptor-building rules, which reject blank names and
                // the class structure kind. The fixed prefix keeps this name non-blank.
                if (!serialName.isBlank()) {
                    if ((kind as Any) !== ClassStructureKind.INSTANCE) {
                        // Nothing is added to valueBuilder, so the value descriptor is built with
                        // zero elements and no type parameters.
                        val valueBuilder = DescriptorBuilder(serialName)
                        DescriptorBuilder.addElement(
                            builder, "value",
                            DescriptorImpl(
                                serialName,
                                kind,
                                valueBuilder.elementNames.size,
                                typeParameters.toList(),
                                valueBuilder,
                            )
                        )
                        Unit
                    } else {
                        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
            }
            6 -> {
                val visitor = captured as ObjectHolder
                val node = p1 as TraversalNode
                // Every node visited under this key must be a KeyedNode; any other node type
                // throws.
                val ref = node as KeyedNode
                val key = ref.key
                // The key list is created on the first visited node, so visitor.value stays null
                // if no node is visited.
                val keys = visitor.value as MutableList<Any?>?
                if (keys != null) {
                    keys.add(key)
                } else {
                    visitor.value = mutableListOf<Any?>(key)
                }
                // Children of a collected node are not visited, so only the outermost keyed nodes
                // are gathered, while their siblings are still reached.
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            7 -> {
                val emitter = captured as QueuedDispatcher
                (emitter.queue as ItemQueue).addLast(p1)
                Unit
            }
            8 -> {
                val resumer = captured as Resumable
                resumer.resumeWithValue(Unit)
                Unit
            }
            9 -> {
                val op = captured as ResumeOnCompletion
                op.continuation.resumeWithValue(Unit)
                Unit
            }
            10 -> {
                val config = captured as ChannelOwner
                // The event is wrapped in an ActionCommand before it is offered. How a full sink
                // behaves is decided by offer.
                val ctx = ActionCommand(p1 as ActionEvent)
                (config.channels.commands as CommandSink).offer(ctx)
                Unit
            }
            11 -> {
                val emitter = captured as EventChannels
                (emitter.events as ItemQueue).addLast(p1)
                Unit
            }
            12 -> {
                val consumer = captured as ValueConsumer
                consumer.accept(p1)
                Unit
            }
            13 -> {
                val slot = captured as CompositionCoordinator
                // p1 may be null. It becomes the cause of the cancellation exception.
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // Under stateLock there are two paths. With a runner job, the state moves to
                // ShuttingDown, the job is cancelled, the pending continuation is dropped, and a
                // completion handler bound to the same cause is registered on the job. With no
                // runner job, closeCause is recorded and the state goes straight to ShutDown.
                synchronized(slot.stateLock) {
                    val job = slot.runnerJob
                    if (job != null) {
                        slot.stateCell.updateState(null, CoordinatorState.ShuttingDown)
                        job.cancel(cancellation)
                        slot.pendingContinuation = null
                        job.invokeOnCompletion(BoundLambda(9, slot, cause))
                    } else {
                        slot.closeCause = cancellation
                        slot.stateCell.updateState(null, CoordinatorState.ShutDown)
                    }
                }
                Unit
            }
            14 -> {
                (captured as SignalReceiver).receive(p1 as Signal?)
                Unit
            }
            15 -> {
                val holder = captured as SlotHolder
                holder.current = p1 as SlotValue
                Unit
            }
            16 -> {
                val helper = captured as DatabaseBase
                helper.createOpenHelper(p1 as DatabaseConfig)
            }
            17 -> {
                val gate = captured as FilterNode
                val filter = gate.filter
                // A missing filter lets every value through.
                if (filter != null) filter.matches(p1) else true
            }
            18 -> {
                val state = captured as ScrollPosition
                val delta = p1 as Float
                // The fractional remainder from earlier calls is added back, so small deltas build
                // up instead of being lost to rounding.
                val scrollLength = delta + state.position.current() + state.accumulator
                val newLength = scrollLength.coerceIn(0.0f, state.maxPosition.current().toFloat())
                val clamped = scrollLength != newLength
                val deltaToConsume = newLength - state.position.current()
                // Worked example: position 10, accumulator 0.3, delta 2.4 and max 100 give
                // scrollLength 12.7 and deltaToConsume 2.7. Math.round gives 3, so the position
                // becomes 13 and the accumulator -0.3.
                val change = Math.round(deltaToConsume)
                state.position.update(state.position.current() + change)
                state.accumulator = deltaToConsume - change
                // When clamped, only the distance that was available is reported as consumed. For
                // example, position 98, max 100, accumulator 0 and delta 5 return 2. Otherwise the
                // full delta is returned.
                if (clamped) deltaToConsume else delta
            }
            19 -> {
                val state = captured as PointMapper
                val point = p1 as PackedPoint
                // The packed point is mapped from source to target coordinates, and the packed
                // result is wrapped again.
                PackedPoint(state.map(state.source, point.packed, state.target))
            }
            20 -> {
                val state = captured as EventFilter
                val event = p1 as InputEvent
                // Only accepted event types are consumed; others pass through untouched.
                if (state.accepts(event.type)) {
                    event.consume()
                }
                Unit
            }
            21 -> {
                val state = captured as BooleanFlag
                // Any non-empty source text clears the flag; empty text leaves it as it was.
                val isEditing = (p1 as LayoutResult).layoutInput.text.source.value.length > 0
                if (isEditing) {
                    state.value = false
                }
                Unit
            }
            22 -> {
                val manager = captured as SingleSubscriptionTracker
                val observer = manager.observer
                if (manager.observer != observer) {
                    error("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // The first watched object is kept alone in workingSoleWatchedObject. A second one
                // moves both into a new WatchSet and clears the single slot, and later ones are
                // added to the set. The two fields are never both non-null, and the error below
                // enforces this.
                val workingWatchSet = manager.workingWatchSet
                val workingSoleWatchedObject = manager.workingSoleWatchedObject
                if (workingWatchSet == null) {
                    if (workingSoleWatchedObject == null) {
                        manager.workingSoleWatchedObject = p1
                    } else {
                        val empty = WatchSets.EMPTY
                        val watchSet = WatchSet()
                        watchSet.add(workingSoleWatchedObject)
                        watchSet.add(p1)
                        manager.workingWatchSet = watchSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    if (workingSoleWatchedObject != null) {
                        error("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    workingWatchSet.add(p1)
                }
                Unit
            }
            23 -> {
                val sns = captured as SnapshotObserverState
                // Under the lock, the read set for the current scope is created on the first read
                // and registered in scopeToValues. Then the read of p1 is recorded against the
                // current token and scope.
                synchronized(sns.lock) {
                    val observer = sns.currentMap
                    val scope = observer.currentScope
                    val token = observer.currentToken
                    var mutableSet = observer.currentScopeReads
                    if (mutableSet == null) {
                        mutableSet = ReadCounts()
                        observer.currentScopeReads = mutableSet
                        observer.scopeToValues.set(scope, mutableSet)
                    }
                    observer.recordRead(p1, token, scope, mutableSet)
                }
                Unit
            }
            24 -> {
                val manager = captured as (Any?, Any?) -> Any?
                val conversion = CommonDefaults.conversion
                val step = p1 as AnimationStep
                // The callback receives the current animated value and the velocity converted back
                // from its vector form.
                manager.invoke(step.valueState.value, conversion.fromVector.invoke(step.velocity))
                Unit
            }
            25 -> {
                val drawable = captured as Drawable
                val fragment = p1 as DrawingScope
                val c = fragment.context().canvas()
                // size packs two float bit patterns: width in the upper 32 bits and height in the
                // lower 32. Both are truncated to whole pixels, so 120.7 becomes 120.
                val width = Float.fromBits((fragment.size() shr 32).toInt()).toInt()
                val height = Float.fromBits((fragment.size() and 0xffffffffL).toInt()).toInt()
                // The bounds are reset on every call, so the drawable fills the current size from
                // the origin.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(CanvasInterop.nativeCanvas(c))
                Unit
            }
            26 -> {
                (p1 as (Any?) -> Any?).invoke(captured)
                Unit
            }
            27 -> {
                val block = captured as DispatchLambda
                val node = p1 as TraversalNode
                // A node that is not a MenuDataNode under this key throws. For a menu node, the
                // nested lambda receives its data and this branch returns true.
                if (node is MenuDataNode) {
                    block.invoke(node.data)
                    true
                } else error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            28 -> {
                val state = captured as BoundedOffset
                val x = p1 as Float
                // The applied delta is limited so the offset stays within 0 to limit, and the
                // amount actually applied is returned. For example, offset 80, limit 100 and x 30
                // give 20; offset 10 and x -25 give -10.
                val delta = (state.offset.current() + x).let {
                    when {
                        it > state.limit.current() -> state.limit.current() - state.offset.current()
                        it < 0f -> -state.offset.current()
                        else -> x
                    }
                }
                state.offset.update(state.offset.current() + delta)
                delta
            }
            else -> {
                // For every other caseIndex, this branch only clears the slot's job reference.
                val ex = captured as TaskSlot
                ex.job = null
                Unit
            }
        }
    }
}
