package com.telritec.fitbuddy

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.junit.rules.ExternalResource
import unnamed.AccountManager

/**
 * Robolectric starts a new FitBuddyApp for every test in one JVM, while a real app gets a new process.
 * AccountManager keeps one instance per process, and Compose's main-thread dispatcher is made once per
 * JVM, bound to the first test's Choreographer (Robolectric gives each test a new one, so later tests
 * would get no frames). Before each test the dispatcher follows this test's Choreographer; after it,
 * the account store is dropped so the next app makes its own.
 */
class FreshProcess : ExternalResource() {
    override fun before() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(owner: Any, name: String, value: Any) =
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set(main, "choreographer", Choreographer.getInstance())
        set(main, "scheduledFrameDispatch", false)
        set(main, "scheduledTrampolineDispatch", false)
        set(main.frameClock, "choreographer", Choreographer.getInstance())
    }

    override fun after() {
        AccountManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
