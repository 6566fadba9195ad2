package com.telritec.fitbuddy

import org.junit.rules.ExternalResource
import unnamed.AccountManager

/**
 * Robolectric starts a new FitBuddyApp for every test in one JVM, while AccountManager keeps one
 * instance per process; dropping it after each test gives the next app its own, as a new process would.
 */
class FreshProcess : ExternalResource() {
    override fun after() {
        AccountManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
