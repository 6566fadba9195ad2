/*
 * Checks that the heartbeat broadcast sends a Sentry check-in only when crash reporting is on in
 * the stored settings. Sentry is started inside the test with the app's SentryConfig, but with a
 * transport that keeps envelopes in a list. stopSentry closes Sentry and resets the SupportIdPrefs
 * flags so later tests do not inherit them. heartbeat sends the broadcast ordered and waits until
 * a final receiver runs, and checkIns pulls the monitor slug out of each kept check-in.
 */
package com.telritec.fitbuddy.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.telritec.fitbuddy.FreshProcess
import com.telritec.fitbuddy.reminders.ReminderDevice.app
import com.telritec.fitbuddy.reminders.ReminderDevice.store
import io.sentry.Sentry
import io.sentry.SentryEnvelope
import io.sentry.SentryItemType
import io.sentry.android.core.SentryAndroid
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SentryConfig
import unnamed.SupportIdPrefs

@RunWith(RobolectricTestRunner::class)
class HeartbeatReceiverTest {
    @get:Rule val freshProcess = FreshProcess()

    /**
     * Filled by the Kept transport and read by checkIns; a copy-on-write list lets the two happen
     * on different threads.
     */
    private val sent = CopyOnWriteArrayList<SentryEnvelope>()

    @After fun stopSentry() {
        Sentry.close()
        SupportIdPrefs.initialized.set(false)
        SupportIdPrefs.crashDetailsEnabled = false
    }

    @Test
    fun theHeartbeatSendsItsCheckInWhileCrashReportsAreOn() {
        // The code's DSN reaches no Sentry project here: Sentry starts as FitBuddyApp starts it with
        // crash reports on, but with a DSN on this machine and envelopes kept in memory.
        SupportIdPrefs.crashDetailsEnabled = true
        SentryAndroid.init(app) { options ->
            SentryConfig("https://public@localhost/1").configure(options)
            // Swaps network delivery for a transport that only records envelopes.
            options.setTransportFactory { _, _ -> Kept(sent) }
            // Keeps Sentry.close in stopSentry short.
            options.shutdownTimeoutMillis = 100
        }
        SupportIdPrefs.initialized.set(true)

        assertTrue("the broadcast finishes", heartbeat())
        // Crash reporting is not yet on in the stored settings, so the first heartbeat sends
        // nothing.
        assertEquals("crash reports are off in the settings", listOf<String>(), checkIns())
        store("crashReportingEnabled" to true)
        assertTrue("the broadcast finishes", heartbeat())
        assertEquals(listOf("fitbuddy-heartbeat"), checkIns())
    }

    /** Delivers the alarm's broadcast, ordered, and waits until its receiver has finished it. */
    private fun heartbeat(): Boolean {
        // The final receiver counts down when the ordered broadcast reaches it, after the app's
        // own receiver.
        val finished = CountDownLatch(1)
        val last = object : BroadcastReceiver() { override fun onReceive(context: Context, intent: Intent) = finished.countDown() }
        app.sendOrderedBroadcast(Intent("com.telritec.fitbuddy.action.SENTRY_HEARTBEAT").setPackage(app.packageName), null, last, null, 0, null, null)
        // Up to 50 rounds of idling the main looper and sleeping 100 ms, about 5 seconds in all,
        // for work that finishes off the main thread.
        repeat(50) { if (finished.count > 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        return finished.count == 0L
    }

    /**
     * Each check-in's raw JSON is searched for its monitor_slug value; a check-in without one
     * fails at the !!.
     */
    private fun checkIns() = sent.flatMap { it.items }.filter { it.header.type == SentryItemType.CheckIn }
        .map { Regex("\"monitor_slug\":\"([^\"]+)\"").find(String(it.data))!!.groupValues[1] }

    /**
     * Only send does anything; flush, the rate limiter and close do nothing.
     */
    private class Kept(val sent: MutableList<SentryEnvelope>) : ITransport {
        override fun send(envelope: SentryEnvelope, hint: io.sentry.Hint) { sent += envelope }
        override fun flush(timeoutMillis: Long) {}
        override fun getRateLimiter(): RateLimiter? = null
        override fun close(isRestarting: Boolean) {}
        override fun close() {}
    }
}
