package com.telritec.fitbuddy

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command's host (see README "Start"): boots the app under Robolectric as a user opens it and
 * acts as the user's finger. Steps come from the system property `fitbuddy.start` (arguments separated by
 * U+001F, as the `start` script passes them). The device's storage is kept in `--device DIR` between runs.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class AppStart {
    private var shots = 0
    private lateinit var shotBase: String

    @Test
    fun start() {
        val args = System.getProperty("fitbuddy.start").orEmpty().split('\u001f').filter { it.isNotEmpty() }
        val device = File(option(args, "--device") ?: "target/device").absoluteFile
        shotBase = option(args, "--shot") ?: "target/screen"
        // The device keeps its storage between runs, as a phone does: restored before the app starts.
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.telritec.fitbuddy-dataDir").toFile()
        if (device.isDirectory) device.copyRecursively(dataDir, overwrite = true)
        // The Android Keystore stand-in keeps its keys with the device, so a stored sign-in stays readable.
        val keyFile = File(dataDir, "android-keystore-stand-in.properties")
        AndroidKeyStoreStandIn.install(keyFile)
        val app = RuntimeEnvironment.getApplication()
        // Signs in as the user does, through the app's own sign-in, with the code the stand-in sent.
        option(args, "--sign-in")?.let { email ->
            runCatching { com.telritec.fitbuddy.sync.AccountBackend.signInDevice(app as FitBuddyApp, email) }
                .onSuccess { println("== signed in as ${(app as FitBuddyApp).accountStore.uiState.value.userId?.email} ==") }
                .onFailure { println("== sign-in failed: ${it.message} ==") }
        }
        // The user has allowed notifications, as a phone asks on first use.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        idle()

        var controller: ActivityController<MainActivity>? = null
        var failure: Throwable? = null
        var i = 0
        while (i < args.size && failure == null) try {
            val arg = args[i]
            val value = args.getOrNull(i + 1)
            when (arg) {
                "--device", "--shot", "--extra", "--uri", "--sign-in" -> i++
                "--launch" -> {
                    val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
                    launchOptions(args, i + 1).forEach { (k, v) -> if (k == "--extra") intent.putExtra(v, true) else intent.data = Uri.parse(v) }
                    val current = controller
                    if (current == null) {
                        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
                    } else {
                        current.newIntent(intent)
                    }
                    screen(controller!!.get().window.decorView, "launch")
                }
                "--click" -> { i++; act(controller, "click $value") { root -> click(root, value!!) } }
                "--type" -> { i++; act(controller, "type $value") { root -> type(root, value!!) } }
                "--tap" -> { i++; act(controller, "tap $value") { root -> tap(root, value!!) } }
                "--back" -> act(controller, "back") { root -> back(controller!!.get(), root) }
                "--broadcast" -> {
                    i++
                    app.sendBroadcast(Intent(value).setPackage(app.packageName))
                    idle(); Thread.sleep(1500); idle()
                    report(app)
                }
                "--wait" -> { i++; Thread.sleep(value!!.toLong()); idle() }
                else -> error("unknown step $arg")
            }
            i++
        } catch (e: IllegalStateException) {
            println("== step failed: ${e.message} ==")
            failure = e
        }
        idle(); Thread.sleep(500); idle()
        device.deleteRecursively()
        dataDir.copyRecursively(device, overwrite = true)
        failure?.let { throw it }
    }

    private fun option(args: List<String>, name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args.getOrNull(it + 1) }

    /** The `--extra NAME` and `--uri URI` options right after a `--launch`. */
    private fun launchOptions(args: List<String>, from: Int): List<Pair<String, String>> {
        val out = ArrayList<Pair<String, String>>()
        var j = from
        while (j + 1 < args.size && (args[j] == "--extra" || args[j] == "--uri")) { out += args[j] to args[j + 1]; j += 2 }
        return out
    }

    private fun act(controller: ActivityController<MainActivity>?, what: String, step: (ViewRootForTest) -> Unit) {
        val view = checkNotNull(controller) { "$what: launch the app first (--launch)" }.get().window.decorView
        step(topRoot() ?: error("$what: no Compose content on screen"))
        idle()
        screen(view, what)
    }

    /** The Compose content of the topmost window: an open dialog, else the activity. */
    private fun topRoot(): ViewRootForTest? = roots().lastOrNull { it.view.isAttachedToWindow }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun click(root: ViewRootForTest, text: String) {
        // A finger's tap in the middle of what shows the text (exactly, or else in part), topmost first. What
        // lies out of view in a scrolling list is first brought into view, as a finger swipes the list up.
        repeat(40) {
            val all = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            val shown = all.filter { n -> texts(n).any { it == text } }.ifEmpty { all.filter { n -> texts(n).any { it.contains(text, ignoreCase = true) } } }
            shown.lastOrNull { !it.boundsInRoot.isEmpty }?.let { node ->
                val center = node.boundsInRoot.center
                return touch(root.view, center.x, center.y)
            }
            // The list that holds the hidden control, else the topmost list that can still scroll on.
            fun scrollsOn(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true
            val list = shown.firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) } }
                ?.takeIf(::scrollsOn) ?: all.lastOrNull(::scrollsOn) ?: error("nothing on screen shows \"$text\"")
            swipeUp(root.view, list.boundsInRoot)
        }
        error("nothing on screen shows \"$text\"")
    }

    private fun touch(view: View, x: Float, y: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
    }

    /** A finger drawn up over half of [bounds] and held still before it lifts, so the list moves without flinging. */
    private fun swipeUp(view: View, bounds: androidx.compose.ui.geometry.Rect) {
        val time = android.os.SystemClock.uptimeMillis()
        val x = bounds.center.x
        val from = bounds.bottom - bounds.height / 4
        val steps = 10
        (0..steps + 1).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; steps + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = from - bounds.height / 2 * step.coerceAtMost(steps) / steps
            val event = MotionEvent.obtain(time, time + 16L * step + if (action == MotionEvent.ACTION_UP) 300 else 0, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** The back key, to the topmost window: a dialog takes it itself, the activity through its dispatcher. */
    private fun back(activity: MainActivity, root: ViewRootForTest) {
        val window = root.view.rootView
        if (window === activity.window.decorView) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { action ->
                window.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            }
        }
    }

    /** A tap at X,Y dp from the top-left of the topmost window, for what shows no text (an icon). */
    private fun tap(root: ViewRootForTest, xy: String) {
        val density = root.view.resources.displayMetrics.density
        val (x, y) = xy.split(',').map { it.trim().toFloat() * density }
        touch(root.view, x, y)
    }

    private fun type(root: ViewRootForTest, labelAndValue: String) {
        val label = labelAndValue.substringBefore('=')
        val value = labelAndValue.substringAfter('=')
        // An empty label names the first field that has none.
        fun field() = nodes(root).filter { SemanticsActions.SetText in it.config }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().let { t -> if (label.isEmpty()) t.all { it.isEmpty() } else t.any { it.text.contains(label, ignoreCase = true) } } }
            ?: error(if (label.isEmpty()) "no text field without a label" else "no text field labelled \"$label\"")
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // The field shows the value once the screen has recomposed; a busy machine may take a few frames.
        repeat(50) {
            idle()
            if (field().config.getOrNull(SemanticsProperties.EditableText)?.text == value) return
        }
    }

    private fun screen(view: View, what: String) {
        idle()
        val open = roots().filter { it.view.isAttachedToWindow }
        println("== screen after $what ==")
        open.forEachIndexed { index, root ->
            if (index > 0) println("-- window ${index + 1} --")
            fun walk(n: SemanticsNode, depth: Int) {
                val t = texts(n)
                if (t.isNotEmpty()) println("  ".repeat(depth.coerceAtMost(8)) + t.joinToString(" | "))
                n.children.forEach { walk(it, depth + 1) }
            }
            walk(root.semanticsOwner.unmergedRootSemanticsNode, 0)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Other windows are drawn over the activity: a popup where its layout puts it, a dialog centred
        // over a dimmed screen.
        open.map { it.view.rootView }.filter { it !== view }.distinct().forEach { window ->
            val params = window.layoutParams as? android.view.WindowManager.LayoutParams
            canvas.save()
            if (params != null && params.gravity == (android.view.Gravity.START or android.view.Gravity.TOP)) {
                canvas.translate(params.x.toFloat(), params.y.toFloat())
            } else {
                canvas.drawColor(0x52000000)
                canvas.translate((view.width - window.width) / 2f, (view.height - window.height) / 2f)
            }
            window.draw(canvas)
            canvas.restore()
        }
        val file = File(if (shots == 0) "$shotBase.png" else "$shotBase-$shots.png")
        shots++
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${file.path} ==")
    }

    private fun report(context: Context) {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        println("== notifications posted: ${notifications.size} ==")
        notifications.forEach { n ->
            println("  [${n.channelId}] ${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        org.robolectric.shadows.ShadowLog.getLogsForTag("WeeklyBackup").forEach { println("  log ${it.tag}: ${it.msg}") }
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        println("== alarms scheduled: ${alarms.size} ==")
        alarms.forEach { a ->
            val intent = a.operation?.let { shadowOf(it).savedIntent }
            println("  at ${java.time.Instant.ofEpochMilli(a.triggerAtTime)} -> ${intent?.action} (${intent?.component?.shortClassName})")
        }
    }
}
