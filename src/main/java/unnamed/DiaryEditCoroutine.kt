/*
 * Restores diary backups, saves the display name, exports nutrition CSV and replaces a day's food
 * log. Restore and day replacement both compare the current data with a value the caller captured
 * earlier, either the snapshot JSON or the day's log fingerprint, and stop before writing if they
 * differ. BackupSnapshot builds that JSON with exportedAt cleared, and the same
 * fetch-plus-account-preferences shape is used before and after a restore.
 */
package unnamed

import com.telritec.fitbuddy.data.backup.BackupData
import com.telritec.fitbuddy.data.model.DiaryTimeline
import com.telritec.fitbuddy.data.model.NutritionCsv
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionReview
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import org.json.JSONObject

suspend fun restoreDiaryBackup(repository: BackupRepository, expectedJson: String, bytes: String): BackupData {
    // Rebuild the snapshot the caller saw, to detect changes made since it was loaded.
    val current = repository.fetch().copy(
        accountPreferencesJson = repository.settingsStore.accountPreferences.first(),
    )
    if (BackupSnapshot.comparableJson(current, repository::encode) != expectedJson) {
        throw ConflictException("This device changed while loading. Review your diary choice and try again.")
    }
    // A null parse throws IllegalStateException here, before decode is called or any preferences
    // are saved.
    val restored = checkNotNull(repository.backupAdapter.fromJson(bytes))
    repository.decode("backup", bytes)
    // Preferences are overwritten only when the backup carries them; a null value keeps the
    // device's current ones.
    restored.accountPreferencesJson?.let { repository.settingsStore.saveAccountPreferences(it) }
    // The result is re-read after the restore and built the same way as the snapshot, so the
    // caller can use it as its next expected state.
    return repository.fetch().copy(
        accountPreferencesJson = repository.settingsStore.accountPreferences.first(),
    )
}

suspend fun updateDisplayName(name: String, accountManager: AccountManager) {
    val trimmed = name.trim()
    // Trimming comes first, so "  Ann  " becomes "Ann" and passes at length 3, while a name
    // containing a tab fails as an ISO control character.
    require(trimmed.length in 1..80 && trimmed.none { it.isISOControl() }) {
        "Enter a display name of 1–80 characters."
    }
    // With no signed-in user this throws before any token is requested.
    val id = accountManager.currentUserId() ?: error("Sign in to edit your account.")
    val access = accountManager.getAccessToken(id)
    val body = JSONObject().put("data", JSONObject().put("fitbuddy_display_name", trimmed))
    val response = accountManager.request("/auth/v1/user", access, "PUT", body)
    accountManager.updateUser(id, JSONObject(response))
    // The success message is set only after the request and the local user update have both
    // returned.
    accountManager.state.value = accountManager.state.value.copy(
        message = "Display name saved.",
    )
}

/**
 * Confirmations become a date-to-fingerprint map; if two confirmations share a date, the later one
 * wins.
 */
suspend fun exportNutritionCsv(repository: ApiService): String = NutritionCsv.export(repository.foodLogDao.getAllOnce(), repository.bodyMeasurementDao.getAllOnce(), repository.userProfileDao.getProfileOnce(), NutritionWorkspaceRepository(repository.database).load(), repository.foodLogDao.getNutritionConfirmations().first().associate { it.dateString to it.logFingerprint })

suspend fun validateAndReplaceDay(date: String, repository: NutritionWorkspaceRepository, entry: NutritionEntry, fingerprint: String) {
    // A string that is not an ISO date makes LocalDate.parse throw before anything is read.
    require(LocalDate.parse(date).year in 1970..2100)
    entry.validate()
    val log = repository.database.foodLogDao().getAllOnce().filter { it.dateString == date }
    // The fingerprint must match the day's logs as the caller saw them, so edits made in between
    // are not overwritten.
    require(NutritionReview.fingerprint(log) == fingerprint) {
        "This diary changed. Close Edit day and review the current foods before trying again."
    }
    // Every existing entry for the date is deleted, then one totals entry is saved in its place.
    log.forEach { repository.database.foodLogDao().deleteDiaryLog(it) }
    repository.database.foodLogDao().saveDiaryLog(
        entry.copy(name = "Day nutrition totals", source = "Daily totals override")
            .toLog(
                DiaryTimeline.timestamp(date, 12),
                date,
            )
    )
}

/** The data changed after the caller loaded it, so the change was not made. */
class ConflictException(message: String) : IllegalStateException(message)

object BackupSnapshot {
    /** The encoded [data] with exportedAt cleared, so two loads of the same data compare equal. */
    fun comparableJson(data: BackupData, encode: (BackupData) -> String): String = encode(data.copy(exportedAt = 0L))
}
