package com.telritec.fitbuddy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

// The screen as the tests see it: every window's Compose content (dialogs are windows of their own),
// read and driven through its semantics.

/** Every window's Compose root, the activity's first and the newest dialog last. */
@Suppress("UNCHECKED_CAST")
fun roots(): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    fun find(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return views.toList().mapNotNull { find(it) }
}

/**
 * Runs the main looper's due tasks, at most a few hundred: an open popup (the diary's menu) asks for a
 * frame after every frame, so the looper is never idle while it shows. Lazy lists compose their rows
 * while measuring, so each round also lays the windows out.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun idle() = repeat(4) {
    val looper = shadowOf(Looper.getMainLooper())
    var tasks = 0
    while (!looper.isIdle && tasks++ < 300) looper.runOneTask()
    roots().forEach { it.measureAndLayoutForTest() }
    Thread.sleep(50)
}

fun nodeTexts(n: SemanticsNode) =
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Every text and description on screen, in all windows. */
fun texts(): List<String> {
    idle()
    return roots().flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { nodeTexts(it) } }
}

fun waitFor(text: String) {
    repeat(50) { if (text in texts()) return; Thread.sleep(100) }
    error("\"$text\" never showed; screen: ${texts()}")
}

// The last node showing exactly [text] that can do [action], the newest window's first.
private fun <T> node(text: String, action: SemanticsPropertyKey<T>): T {
    idle()
    val found = roots().flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).filter { action in it.config && text in nodeTexts(it) } }
    return found.lastOrNull()?.config?.get(action) ?: error("nothing shows \"$text\"; screen: ${texts()}")
}

fun click(text: String) {
    node(text, SemanticsActions.OnClick).action!!.invoke()
    idle()
}

fun type(label: String, value: String) {
    node(label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(value))
    idle()
}
