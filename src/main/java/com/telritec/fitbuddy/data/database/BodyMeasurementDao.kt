package com.telritec.fitbuddy.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BodyMeasurementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMeasurement(measurement: BodyMeasurement): Long

    @Delete
    suspend fun deleteMeasurement(measurement: BodyMeasurement)

    @Query("SELECT * FROM body_measurements ORDER BY timestamp DESC")
    suspend fun getAllOnce(): List<BodyMeasurement>

    @Query("DELETE FROM body_measurements")
    suspend fun clearAll()

    @Query("SELECT id FROM body_measurements WHERE timestamp = :timestamp LIMIT 1")
    suspend fun findIdByTimestamp(timestamp: Long): Int?

    /**
     * Copies the latest measurement's weight into the profile (id 1) and stamps it with [now]. Does
     * nothing when the weight already matches or no measurement is left (the comparison is NULL).
     */
    @Query(
        "UPDATE user_profile SET weightKg = (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1), " +
            "lastUpdatedTimestamp = :now WHERE id = 1 AND " +
            "weightKg != (SELECT weightKg FROM body_measurements ORDER BY timestamp DESC LIMIT 1)"
    )
    suspend fun syncProfileWeight(now: Long): Int

    /** Saves [measurement], replacing the row that has the same timestamp, then syncs the profile weight. */
    @Transaction
    suspend fun upsertByTimestampAndSync(measurement: BodyMeasurement, now: Long) {
        val existingId = findIdByTimestamp(measurement.timestamp)
        insertMeasurement(if (existingId != null) measurement.copy(id = existingId) else measurement)
        syncProfileWeight(now)
    }

    /** Removes [measurement] and syncs the profile weight to the latest one left. */
    @Transaction
    suspend fun deleteAndSync(measurement: BodyMeasurement, now: Long) {
        deleteMeasurement(measurement)
        syncProfileWeight(now)
    }
}
