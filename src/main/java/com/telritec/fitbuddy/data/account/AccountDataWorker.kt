package com.telritec.fitbuddy.data.account

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telritec.fitbuddy.FitBuddyApp
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Saves local changes to the account of the "owner" input (see AccountSync.scheduleSave) by running
 * one sync. WorkManager runs it only when a network is connected.
 */
class AccountDataWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val owner = inputData.getString("owner") ?: return Result.failure()
        val app = applicationContext as FitBuddyApp
        // A save queued for an account that is no longer signed in is dropped.
        if (app.accountStore.currentUserId() != owner) return Result.success()
        return try {
            app.syncManager.syncNow()
            Result.success()
        } catch (error: CancellationException) {
            throw error
        } catch (_: IOException) {
            // A dropped connection is retried with WorkManager's backoff.
            Result.retry()
        } catch (_: Exception) {
            // A conflict or a refused save waits for the user; AccountSync has set its status.
            Result.failure()
        }
    }
}
