/*
 * Packs many unrelated one-argument callbacks into one class: the kind given at construction picks
 * the branch invoke runs, and receiver is the single captured object that branch casts to the type
 * it needs. The branches include toString helpers for collections, maps and edit-command lists,
 * semantics setters, forwarding of a completion result, and a border routine that caches a bitmap,
 * canvas and path on its node. Two drag handlers add fractional scroll into whole steps. Many
 * branches return the shared done value and the rest return a computed object. A receiver or
 * argument of the wrong type for the kind throws a cast exception.
 */
package unnamed

import android.app.Dialog
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.camera.view.PreviewView
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.NutritionWorkspace
import com.telritec.fitbuddy.data.model.PortionUnit
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

class SwitchLambda2(@JvmField val kind: Int, @JvmField val receiver: Any?) : ey1 {

    /**
     * This constructor always selects kind 15, the edit-command description branch, with the
     * command as receiver.
     */
    constructor(command: vc1, buffer: zb2) : this(15, command)

    override fun invoke(arg: Any?): Any? {
        val done = xs5.a
        when (kind) {
            0 -> {
                // Printing a placeholder when the element is the collection itself keeps a
                // collection that contains itself from recursing endlessly in toString.
                return if (arg === receiver as rr5) "(this Collection)" else arg.toString()
            }
            1 -> {
                val map = receiver as mz3
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // The same self-reference guard applies to the key and to the value, so an entry
                // with key "a" and value 1 gives "a=1".
                val keyText = if (key === map) "(this Map)" else key.toString()
                val builder = StringBuilder(keyText).append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            2 -> {
                val view = receiver as v6
                val state = arg as gg5
                view.o0.p(state, j66.q(view, AndroidCompositionLocals_androidKt.b))
                return done
            }
            3 -> {
                val handle = receiver as jo3
                val semantics = arg as tu4
                val key = rt4.a
                val position = handle.a()
                val anchor = pt4.Middle
                val handleType = j32.Cursor
                // The handle's current position is read at the moment the semantics are built,
                // together with the Cursor handle type, the Middle anchor and true.
                semantics.a(key, qt4(handleType, position, anchor, true))
                return done
            }
            4 -> {
                // The argument is ignored, and the captured view is returned as it is.
                return receiver as PreviewView
            }
            5 -> {
                return n6(5, receiver as et)
            }
            6 -> {
                return n6(6, receiver as tm5)
            }
            7 -> {
                // Border drawing happens only when the width in pixels is not negative and the
                // m25.c value of the size is positive. Otherwise the result comes from gr(26).
                val node = receiver as iv
                val scope = arg as kz
                val widthDp = node.p0
                val result: b01?
                if (scope.density * widthDp >= 0.0f && m25.c(scope.G.d()) > 0.0f) {
                    // The stroke is exactly 1 px when w81.b(p0, 0) holds, and otherwise density
                    // times p0 rounded up. For example, density 2.75 and p0 1.0 give 3 px.
                    val strokePx = if (w81.b(node.p0, 0.0f)) 1.0f else ceil(scope.density * node.p0)
                    // The stroke is capped at half the m25.c size value, rounded up. For example,
                    // a value of 5 caps a 4 px stroke at ceil(2.5) = 3.
                    val strokeWidth = min(strokePx, ceil(m25.c(scope.G.d()) / 2.0f))
                    val halfStroke = strokeWidth / 2.0f
                    // The same half-stroke bits go into both 32-bit halves of the Long, which
                    // forms an equal x/y pair. A 3 px stroke gives (1.5, 1.5).
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                            (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size holds width in its high 32 bits and height in its low 32
                    // bits. Removing one stroke width from each keeps a centred stroke inside the
                    // bounds, so 100x40 with a 3 px stroke gives 97x37.
                    val innerWidth = Float.fromBits((scope.G.d() shr 32).toInt()) - strokeWidth
                    val innerHeight = Float.fromBits((scope.G.d() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (innerWidth.toRawBits().toLong() shl 32) or
                            (innerHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    // The stroke covers the whole shape, so it is filled instead of outlined
                    val fillsShape = doubleStroke > m25.c(scope.G.d())
                    // Three outline classes are handled in turn, ws3, ys3 and xs3. Any other class
                    // reaches g.b() and leaves the result null.
                    val outline = node.r0.a(scope.G.d(), scope.G.layoutDirection, scope)
                    if (outline is ws3) {
                        val brush = node.q0
                        val path = outline.d
                        if (fillsShape) {
                            // When the stroke would cover the whole shape, the outline is drawn
                            // directly and no cached bitmap is needed.
                            result = scope.a(y(8, outline, brush))
                        } else {
                            val config: Int
                            val tint: ou?
                            if (brush is v55) {
                                val color = ig0.b(1.0f, brush.a)
                                tint = ou(5, color)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val bounds = path.d()
                            val top = bounds.b
                            val left = bounds.a
                            // The ev cache and its path are created on first use and kept on the
                            // node, so later draws reuse them. h() runs on the path before it is
                            // rebuilt each time.
                            var cache = node.o0
                            if (cache == null) {
                                cache = ev()
                                node.o0 = cache
                            }
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = tf.a()
                                cache.d = borderPath
                            }
                            borderPath.h()
                            val rectLeft = bounds.a
                            val rectBottom = bounds.d
                            val rectRight = bounds.c
                            val rectTop = bounds.b
                            // NaN bounds are reported through tf.b before the rectangle is filled
                            // in.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                tf.b("Invalid rectangle, make sure no value is NaN")
                            }
                            var rect = borderPath.b
                            if (rect == null) {
                                rect = RectF()
                                borderPath.b = rect
                            }
                            rect.set(rectLeft, rectTop, rectRight, rectBottom)
                            val androidPath = borderPath.a
                            val pathBounds = borderPath.b!!
                            // The bounding rectangle is added counter-clockwise, and the outline
                            // path is then merged into it through g with mode 0.
                            androidPath.addRect(pathBounds, Path.Direction.CCW)
                            borderPath.g(borderPath, path, 0)
                            val bitmapRef = ge4()
                            // Bitmap dimensions are the bounds rounded up, with width in the high
                            // bits and height in the low bits. Bounds from 10.2 to 60.7 across
                            // give a width of ceil(50.5) = 51.
                            val bitmapWidth = ceil(bounds.c - left).toInt()
                            val bitmapSize = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or
                                    (bitmapWidth.toLong() shl 32)
                            val cache2 = node.o0!!
                            var image = cache2.a
                            var canvas = cache2.b
                            val currentConfig = if (image != null) c82(image.a()) else null
                            val configMatches: Boolean
                            // A cached config whose a is 0 is accepted for any request. Otherwise
                            // the cached image's config must equal the requested one, so a cached
                            // 1 with a requested 0 forces a new bitmap.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val otherConfig = if (image != null) c82(image.a()) else null
                                configMatches = !(otherConfig == null || config != otherConfig.a)
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only if it is large enough and has a matching config
                            if (image == null || canvas == null ||
                                Float.fromBits((scope.G.d() shr 32).toInt()) > image.a.width ||
                                Float.fromBits((scope.G.d() and 0xffffffffL).toInt()) > image.a.height ||
                                !configMatches
                            ) {
                                // The new bitmap and a canvas wrapping it replace the cached pair
                                // together, so the canvas always draws into the cached image.
                                image = nj1.a((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                cache2.a = image
                                ib.a
                                canvas = hb()
                                val bitmap = ue2.b(image)
                                canvas.a = Canvas(bitmap)
                                cache2.b = canvas
                            }
                            var drawScope = cache2.c
                            if (drawScope == null) {
                                drawScope = h90()
                                cache2.c = drawScope
                            }
                            val drawContext = drawScope.X
                            val drawParams = drawScope.G
                            val canvasSize = cg1.P(bitmapSize)
                            val target: wa1 = drawScope
                            val layoutDirection = scope.G.layoutDirection
                            // The shared draw scope's density, layout direction, canvas and size
                            // are saved and pointed at this scope and the bitmap, then restored
                            // after drawing so other users of the scope see it unchanged.
                            val oldDensity = drawParams.a
                            val oldLayoutDirection = drawParams.b
                            val oldCanvas = drawParams.c
                            val oldSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = canvasSize
                            canvas.i()
                            // The whole bitmap area is drawn over with ig0.b before the border is
                            // drawn into it.
                            wa1.b0(target, ig0.b, 0L, canvasSize, 0.0f, 58)
                            // Translating by minus the bounds origin maps the shape onto the
                            // bitmap's (0, 0). The finally block undoes the translation even if
                            // drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawContext.X as r53).d0(dx, dy)
                            try {
                                // The outline is stroked at double width, and the scaled border
                                // path is drawn afterwards.
                                wa1.w(target, outline.d, brush, 0.0f, q95(doubleStroke, 0.0f, 0, 0, null, 30), 0, 52)
                                // Each scale factor grows its dimension by one pixel, so a width
                                // of 50 gives 51/50 = 1.02. The scale is applied around the centre
                                // inside a save/restore, and the previous size is put back in the
                                // finally block.
                                val scaleX = (Float.fromBits((target.d() shr 32).toInt()) + 1.0f) /
                                        Float.fromBits((target.d() shr 32).toInt())
                                val scaleY = (Float.fromBits((target.d() and 0xffffffffL).toInt()) + 1.0f) /
                                        Float.fromBits((target.d() and 0xffffffffL).toInt())
                                val center = target.q0()
                                val previousSize = drawContext.D()
                                drawContext.s().i()
                                try {
                                    (drawContext.X as r53).b0(scaleX, scaleY, center)
                                    wa1.w(target, borderPath, brush, 0.0f, null, 0, 28)
                                } finally {
                                    drawContext.s().q()
                                    drawContext.Q(previousSize)
                                }
                            } finally {
                                (drawContext.X as r53).d0(-dx, -dy)
                            }
                            canvas.q()
                            drawParams.a = oldDensity
                            drawParams.b = oldLayoutDirection
                            drawParams.c = oldCanvas
                            drawParams.d = oldSize
                            // The finished image is prepared, handed to the reference holder and
                            // drawn through hv with the bounds, packed size and optional tint.
                            image.a.prepareToDraw()
                            bitmapRef.G = image
                            result = scope.a(hv(bounds, bitmapRef, bitmapSize, tint, 0))
                        }
                    } else if (outline is ys3) {
                        val brush = node.q0
                        val roundRect = outline.d
                        // When cg1.y holds for the round rect, it is drawn through gv using corner
                        // radius e, the half stroke, the packed offset and size, and a stroke
                        // style. No path is built in that case.
                        if (cg1.y(roundRect)) {
                            val radius = roundRect.e
                            val stroke = q95(strokeWidth, 0.0f, 0, 0, null, 30)
                            result = scope.a(gv(fillsShape, brush, radius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            var cache = node.o0
                            if (cache == null) {
                                cache = ev()
                                node.o0 = cache
                            }
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = tf.a()
                                cache.d = borderPath
                            }
                            borderPath.h()
                            qf.b(borderPath, roundRect)
                            if (!fillsShape) {
                                val innerPath = tf.a()
                                // The inner round rect is inset by the stroke on every side in
                                // local coordinates: 100x40 with a 3 px stroke spans 3,3 to 97,37.
                                // Each corner radius comes from ve2.T with the stroke and the
                                // matching outer corner.
                                val innerRight = roundRect.c - roundRect.a - strokeWidth
                                val innerBottom = roundRect.d - roundRect.b - strokeWidth
                                val topLeftRadius = ve2.T(strokeWidth, roundRect.e)
                                val topRightRadius = ve2.T(strokeWidth, roundRect.f)
                                val bottomLeftRadius = ve2.T(strokeWidth, roundRect.h)
                                val bottomRightRadius = ve2.T(strokeWidth, roundRect.g)
                                qf.b(
                                    innerPath,
                                    mm4(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
                                    ),
                                )
                                // The inner path is merged only when the shape isn't filled, so a
                                // filled shape draws the full outer round rect.
                                borderPath.g(borderPath, innerPath, 0)
                            }
                            result = scope.a(y(7, borderPath, brush))
                        }
                    } else if (outline is xs3) {
                        val brush = node.q0
                        // When the shape is filled, the whole size is drawn with offset 0 and the
                        // sm1.a style. Otherwise the rectangle is inset by half a stroke, for
                        // example 1.5,1.5 and 97x37 inside 100x40, so the centred stroke ends at
                        // the outer edge.
                        val offset = if (fillsShape) 0L else topLeft
                        val size = if (fillsShape) scope.G.d() else borderSize
                        val style: xa1 = if (fillsShape) sm1.a else q95(strokeWidth, 0.0f, 0, 0, null, 30)
                        result = scope.a(fv(brush, offset, size, style))
                    } else {
                        g.b()
                        result = null
                    }
                } else {
                    result = scope.a(gr(26))
                }
                return result
            }
            8 -> {
                val owner = receiver as n70
                // The result is true only when the argument's a is the very same instance as the
                // captured owner.
                return (arg as r60).a === owner
            }
            9 -> {
                val node = receiver as se0
                val event = arg as eo3
                zl4.E(node.J0(), null, null, pe0(node, event, null, 1), 3)
                return done
            }
            10 -> {
                val completer = receiver as r00
                val error = arg as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        completer.c()
                    } else {
                        completer.d(error)
                    }
                } else {
                    completer.b(null)
                }
                return done
            }
            11 -> {
                val holder = receiver as hw3
                // The holder's G must be a String, and it becomes the semantics value through
                // ru4.c, just as the food log's dish name does in the next kind.
                ru4.c(arg as tu4, holder.G as String)
                return done
            }
            12 -> {
                val log = receiver as FoodLog
                val semantics = arg as tu4
                ru4.c(semantics, log.dishName)
                return done
            }
            13 -> {
                val unit = receiver as PortionUnit
                val workspace = arg as NutritionWorkspace
                // Only the unit is replaced, and every other workspace field is copied unchanged.
                return workspace.copy(unit = unit)
            }
            14 -> {
                val journal = receiver as i51
                journal.i0 = true
                return done
            }
            15 -> {
                val current = receiver as vc1
                val command = arg as vc1
                // The receiver command gets " > " and every other command gets three spaces, so
                // the printed lines stay aligned.
                val marker = if (current === command) " > " else "   "
                val description: String
                // For commit and composing commands, the text length and cursor position are
                // printed, never the text itself.
                if (command is ph0) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    builder.append(command.a.X.length)
                    builder.append(", newCursorPosition=")
                    val position = command.b
                    description = wi3.o(builder, position, ')')
                } else if (command !is ow4) {
                    if (command is nw4) {
                        description = command.toString()
                    } else if (command is i01) {
                        description = command.toString()
                    } else if (command is j01) {
                        description = command.toString()
                    } else if (command is pw4) {
                        description = command.toString()
                    } else if (command is zm1) {
                        description = "FinishComposingTextCommand()"
                    } else if (command is h01) {
                        description = "DeleteAllCommand()"
                    } else {
                        // Unknown commands are named by their class, and "{anonymous EditCommand}"
                        // is used when no name is found.
                        val type = command.javaClass
                        val name = wf4.a.b(type).i()
                        description = "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                } else {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.a.X.length)
                    builder.append(", newCursorPosition=")
                    val position = command.b
                    description = wi3.o(builder, position, ')')
                }
                return marker + description
            }
            16 -> {
                val list = receiver as re3
                val items = list.G
                val size = list.Y
                // Only the first Y items are visited, so slots in G beyond the size are never
                // touched.
                for (index in 0 until size) {
                    (items[index] as v73).b()
                }
                return done
            }
            17 -> {
                val cache = receiver as ju1
                val request = arg as cr5
                val family = request.b
                val weight = request.c
                val style = request.d
                val extra = request.e
                // The request is rebuilt with a null first field, so requests that differ only in
                // that field share one cache entry.
                return cache.a(cr5(null, family, weight, style, extra)).value
            }
            18 -> {
                val state = receiver as ph
                val scope = arg as zt2
                // Item order is one leading item, then one item per nv1.a entry keyed through s7,
                // then two items from qv1 with 0 and 1.
                zt2.Y(scope, null, if3.G, 3)
                val entries = nv1.a
                val count = entries.size
                val keyFactory = s7(9, entries)
                val itemContent = sv1(entries, state, 0)
                scope.Z(count, null, keyFactory, vi0(itemContent, true, 802480018))
                val firstContent = qv1(state, 0)
                zt2.Y(scope, null, vi0(firstContent, true, 19733596), 3)
                val secondContent = qv1(state, 1)
                zt2.Y(scope, null, vi0(secondContent, true, 1510302301), 3)
                return done
            }
            19 -> {
                return (receiver as jf).h(arg as Int)
            }
            20 -> {
                val state = receiver as gr2
                // The drag runs only in an allowed direction: a negative delta needs c() and a
                // positive one needs b(). A zero delta passes, and a refused drag returns 0.
                var delta = -(arg as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.b())) {
                    if (!(abs(state.g_2) <= 0.5f)) {
                        pb2.c("entered drag with non-zero pending scroll")
                    }
                    // Scroll collects in g_2 and moves the state only once its magnitude exceeds
                    // 0.5. The whole step count comes from s63.h0.
                    state.g_2 += delta
                    if (abs(state.g_2) > 0.5f) {
                        val pending = state.g_2
                        val steps = s63.h0(pending)
                        var moved: xq2? = null
                        // A move happens only if the current state shifts. When a previous state c
                        // exists, it must shift too, or nothing moves.
                        val next = (state.e.value as xq2).e(steps, !state.b)
                        if (next != null) {
                            val previous = state.c
                            if (previous != null) {
                                val shifted = previous.e(steps, true)
                                if (shifted != null) {
                                    state.c = shifted
                                    moved = next
                                }
                            } else {
                                moved = next
                            }
                        }
                        if (moved != null) {
                            state.f(moved, state.b, true)
                            state.r.value = done
                            // h receives the amount actually applied, which is the pending scroll
                            // minus whatever g_2 still holds afterwards.
                            state.h(pending - state.g_2, moved)
                        } else {
                            val layoutNode: LayoutNode? = state.j
                            if (layoutNode != null) {
                                layoutNode.k()
                            }
                            state.h(pending - state.g_2, state.g())
                        }
                    }
                    // A remainder above 0.5 is taken out of the reported delta and cleared. A
                    // smaller remainder stays pending for the next drag.
                    if (!(abs(state.g_2) <= 0.5f)) {
                        delta -= state.g_2
                        state.g_2 = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            21 -> {
                return n6(10, receiver as xs2)
            }
            22 -> {
                return n6(12, receiver as it2)
            }
            23 -> {
                return receiver
            }
            24 -> {
                val scope = receiver as cu2
                return scope.w0(arg as Int, scope.Z)
            }
            25 -> {
                val state = receiver as ku2
                var delta = -(arg as Float)
                var consumed = 0.0f
                if ((!(delta < 0.0f) || state.c()) && (!(delta > 0.0f) || state.b())) {
                    if (!(abs(state.h) <= 0.5f)) {
                        pb2.c("entered drag with non-zero pending scroll")
                    }
                    // This follows kind 20, but it also sets d and uses Math.round for steps. A
                    // pending 2.6 gives 3, and a pending -2.5 gives -2 because halves round up.
                    state.d = true
                    state.h += delta
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        val steps = Math.round(pending)
                        var moved: eu2? = null
                        val next = (state.f.value as eu2).e(steps, !state.b)
                        if (next != null) {
                            val previous = state.c
                            if (previous != null) {
                                val shifted = previous.e(steps, true)
                                if (shifted != null) {
                                    state.c = shifted
                                    moved = next
                                }
                            } else {
                                moved = next
                            }
                        }
                        if (moved != null) {
                            state.g(moved, state.b, true)
                            state.w.value = done
                            state.k(pending - state.h, moved)
                        } else {
                            val layoutNode: LayoutNode? = state.l
                            if (layoutNode != null) {
                                layoutNode.k()
                            }
                            state.k(pending - state.h, state.j())
                        }
                    }
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
            26 -> {
                val predicate = receiver as vn4?
                return if (predicate != null) predicate.c(arg) else true
            }
            27 -> {
                return (receiver as q80).m
            }
            28 -> {
                return (receiver as m63).b(arg as Int)
            }
            else -> {
                // Any kind above 28, or a negative kind, lands here: the dialog is shown before n6
                // wraps it.
                val dialog: Dialog = receiver as da3
                dialog.show()
                return n6(14, dialog)
            }
        }
    }
}
