/*
 * Caches one offset value, keyed by a line index and three flags, in front of a LineLayout. The
 * source is either a LineLayout or a suspending block, depending on the constructor: getOffset
 * casts it to LineLayout and addSuspending casts it to the block, so each works only on an
 * instance built through the matching constructor.
 */
package unnamed

public class LineOffsetCache {
    /**
     * Starts at -1, which no key from a non-negative lineIndex can equal, so the first lookup
     * always computes.
     */
    @JvmField
    var cachedKey = -1

    @JvmField
    var cachedValue = 0f

    @JvmField
    val source: Any

    constructor(layout: LineLayout) {
        this.source = layout
    }

    constructor(initialKey: Int, block: suspend (Float) -> Float) {
        this.cachedKey = initialKey
        this.source = block
    }

    /**
     * Returns the offset for [lineIndex]; the last result is cached under a key built from the
     * index, the boundary state and [isPrimary].
     */
    public fun getOffset(
        lineIndex: Int,
        usePreviousAtBoundary: Boolean,
        updateCache: Boolean,
        isPrimary: Boolean
    ): Float {
        val c = this.source as LineLayout
        val atBoundary: Boolean = if (usePreviousAtBoundary) {
            val adjustedLine = adjustLineForOffset(c.layout, lineIndex, usePreviousAtBoundary)
            val lineStart = c.layout.getLineStart(adjustedLine)
            val lineEnd = c.getLineEnd(adjustedLine)
            lineIndex == lineStart || lineIndex == lineEnd
        } else false

        // Gives each index four slots, e.g. index 5, not primary, at boundary gives 5*4+2 = 22.
        val k = lineIndex * 4 + if (isPrimary) {
            if (atBoundary) 0 else 1
        } else {
            if (atBoundary) 2 else 3
        }
        // A hit returns the cached value even when updateCache is false.
        if (this.cachedKey == k) return this.cachedValue

        val value = if (isPrimary) {
            c.getPrimaryOffset(lineIndex, usePreviousAtBoundary)
        } else {
            c.getSecondaryOffset(lineIndex, usePreviousAtBoundary)
        }
        if (updateCache) {
            this.cachedKey = k
            this.cachedValue = value
        }
        return value
    }

    /** Adds the result of the stored block for [delta] to [cachedValue]. */
    @Suppress("UNCHECKED_CAST")
    public suspend fun addSuspending(delta: Float) {
        this.cachedValue += (this.source as suspend (Float) -> Float)(delta)
    }
}
