/*
 * Turns pointer input into path segments and draws them. needsRedraw queues each in-bounds or
 * forced pointer position as an Accumulator on an unbounded channel. drawSegment takes one
 * segment, drains whatever else is queued, and feeds the points to the x and y trackers. It then
 * runs a block and submits the packed tracker results. pathChannel is the only link between the
 * two methods.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class MapPathRenderer(
    calculator: Calculator,
    style: ChartStyle,
    measure: MeasureScope,
) : PathRendererBase(calculator, style, measure) {

    var segmentState: SegmentState? = null
    val pathChannel = Channel<Accumulator>(Channel.UNLIMITED)

    fun needsRedraw(event: PointerEventInfo): Boolean {
        val change = CollectionHelpers.elementOrNull(event.pointers)
        var sent = false
        if (change != null) {
            // A null history counts as empty. Historical points are queued in list order, before
            // the current position.
            for (historical in change.history ?: emptyList()) {
                // Flips the sign bit of both packed float components, negating the point.
                val packed = historical.position xor (Long.MIN_VALUE or 0x80000000L)
                if (calculator.axisValue(calculator.transform(packed)) != 0.0f) {
                    // trySend comes before `|| sent` so it always runs, and an earlier success is
                    // never lost.
                    sent = pathChannel.trySend(Accumulator(packed, historical.uptime, false)).isSuccess || sent
                }
            }
            val packed2 = change.position xor (Long.MIN_VALUE or 0x80000000L)
            val forced = event.actionType == 12
            val isInBounds = calculator.axisValue(calculator.transform(packed2)) != 0.0f

            // Forced points are queued even when out of bounds, and they carry the true flag.
            if (isInBounds || forced) {
                sent = pathChannel.trySend(Accumulator(packed2, change.uptime, forced)).isSuccess || sent
            }
        }
        // Stays true while a redraw is already pending, even if nothing was queued.
        return sent || redrawPending
    }

    suspend fun drawSegment(current: Calculator, segment: Accumulator) {
        val pending = PendingWrite().apply { value = segment }
        val activeMarkers = segment.maxNanos
        val point = segment.totalNanos

        // The point packs x in the high and y in the low 32 bits.
        val pt0x = Float.fromBits((point shr 32).toInt())
        val pt0y = Float.fromBits((point and 0xffffffffL).toInt())

        tracker.x.add(pt0x, activeMarkers)
        tracker.y.add(pt0y, activeMarkers)

        // One call takes in the whole backlog. With nothing queued, only this segment is tracked.
        collectSegments(pathChannel)?.let { queued ->
            val packed = queued.maxNanos
            val queuedPoint = queued.totalNanos

            val pt1x = Float.fromBits((queuedPoint shr 32).toInt())
            val pt1y = Float.fromBits((queuedPoint and 0xffffffffL).toInt())

            tracker.x.add(pt1x, packed)
            tracker.y.add(pt1y, packed)

            // pending ends up describing every segment consumed in this call.
            pending.value = pending.value.merge(queued)
        }

        runBlock(AppCoroutineBlock(this, current, pending, null, 18))
        val size = FloatPacking.pack(tracker.x.calculate(Float.MAX_VALUE), tracker.y.calculate(Float.MAX_VALUE))
        submit(Millis(size))
    }

    companion object {
        /**
         * Drains the segments already queued in [channel] without suspending
         * and merges them into one, or returns null when none were queued.
         */
        @JvmStatic
        fun collectSegments(channel: Channel<Accumulator>): Accumulator? {
            val next = { channel.tryReceive().getOrNull() }
            var acc: Accumulator? = null
            // The loop stops at the first empty tryReceive, so it never suspends.
            for (ic in iterator { while (true) yield(next() ?: break) }) {
                // If a, b and c are queued, the result is a.merge(b).merge(c).
                acc = if (acc == null) ic else acc.merge(ic)
            }
            return acc
        }
    }
}
