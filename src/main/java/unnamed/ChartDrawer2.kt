/*
 * One callback whose behaviour depends on mode. Modes 0, 1 and any other mode except 2 draw into a
 * canvas scope: a clamped rectangle, a circular progress ring, and a row of centred vertical bars.
 * Mode 2 adds entries to a nutrition workspace's plate and returns the new workspace. The captured
 * long is the draw colour in the drawing modes and the plate start time in mode 2, and the drawing
 * modes return Unit.
 */
package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionWorkspace

public class ChartDrawer2(val timestamp: Long, val state: Any?, val mode: Int): Function1<Any?, Any?> {
    /**
     * Takes the same fields with the first two arguments swapped, so a caller can pass the state
     * before the long.
     */
    public constructor(state: Any?, timestamp: Long, mode: Int) : this(timestamp, state, mode)

    public override fun invoke(p0: Any?): Any? { when (mode) {
            0 -> {
                val proteinProvider = state as ValueSource
                val proteinGoalProvider = p0 as CanvasScope
                // The provider's value is clamped to 0..1 before drawing, so a value of 1.4 draws
                // as 1.
                val protein = MathHelper.clampFloat((proteinProvider.value as Number).toFloat(), 0.0f, 1.0f)
                CanvasScope.drawRect(proteinGoalProvider, timestamp, 0L, 0L, protein, 118)
            }
            1 -> {
                val score = state as Double?
                val drawScope = p0 as CanvasScope
                val strokeWidth = drawScope.toPx(8.0f)
                // Half the stroke is inset on each side and the whole stroke is taken off the
                // size, so the ring stays inside the canvas: a 200x200 px canvas with a 16 px
                // stroke gets an arc box at (8, 8) sized 184x184.
                val inset = strokeWidth / 2.0f
                // Sizes and offsets are two floats packed into one long: x in the high bits, y in the low bits
                val rawWidth = java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt())
                val sweepSize = java.lang.Float.floatToRawIntBits(rawWidth - strokeWidth).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) - strokeWidth).toLong() and 0xffffffffL)
                val stroke = StrokeStyle(width = strokeWidth, cap = 1)
                // The full 360-degree track is drawn at 15% alpha beneath the progress arc.
                drawScope.drawArc(ColorValue.withAlpha(0.15f, timestamp), -90.0f, 360.0f, java.lang.Float.floatToRawIntBits(inset).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(inset).toLong() and 0xffffffffL), sweepSize, stroke)
                // A null, zero or negative score draws only the track; any other score is clamped
                // to 0..1 and turned into degrees from -90, so 0.25 sweeps 90 degrees.
                if (score != null && score > 0.0) {
                    val sweep = MathHelper.clampDouble(score, 0.0, 1.0)
                    val sweepAngle = (sweep * 360.0).toFloat()
                    drawScope.drawArc(timestamp, -90.0f, sweepAngle, java.lang.Float.floatToRawIntBits(inset).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(inset).toLong() and 0xffffffffL), sweepSize, stroke)
                }
            }
            2 -> {
                val entry = state as List<*>
                val workspace = p0 as NutritionWorkspace
                // The combined plate holds at most 200 foods: 195 existing foods plus 5 new ones
                // pass, but plus 6 throws.
                if (entry.size + workspace.plate.size > 200) {
                    throw IllegalArgumentException("Log this plate before adding more foods.")
                }
                // Each new entry is validated before it is appended, and an existing plate
                // timestamp is kept, so the captured one only fills an empty slot.
                return workspace.copy(plate = workspace.plate + entry.map { (it as NutritionEntry).validate() }, plateTimestamp = workspace.plateTimestamp ?: timestamp)
            }
            else -> {
                val values = state as FieldState
                val drawScope = p0 as CanvasScope
                // Each value gets an equal slot of the width: 100 px over 4 values gives 25 px
                // slots.
                val barWidth = java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()) / (values.value as List<*>).size
                (values.value as List<*>).forEachIndexed { index, value ->
                    val minHeight = drawScope.toPx(3.0f)
                    // The value scales the space above a 3 dp minimum, so 0 draws the minimum and
                    // 1 draws the full height; anything taller is capped next.
                    var height = (java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) - drawScope.toPx(3.0f)) * (value as Number).toFloat() + minHeight
                    val maxHeight = java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt())
                    if (height > maxHeight) {
                        height = maxHeight
                    }
                    // Each bar is centred in its slot and in the height: with 25 px slots, bar 1
                    // sits at x = 37.5 and is stroked 10 px wide.
                    val x = index + 0.5f
                    val top = (java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) - height) / 2.0f
                    val start = java.lang.Float.floatToRawIntBits(x * barWidth).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
                    val bottom = (java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) + height) / 2.0f
                    val end = java.lang.Float.floatToRawIntBits(x * barWidth).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
                    CanvasScope.drawLine(drawScope, timestamp, start, end, barWidth * 0.4f, 1, null, 0, 480)
                }
            }
        }
        return Unit
    }
}
