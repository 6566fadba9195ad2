package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * One weigh-in. Everything but weightKg is optional scale data; the parameter order is the one
 * BodyMeasurementJsonAdapter looks up reflectively.
 */
@Entity(tableName = "body_measurements")
@JsonClass(generateAdapter = true)
data class BodyMeasurement(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val timestamp: Long,
    val dateString: String,
    val weightKg: Double,
    val bmi: Double? = null,
    val bodyFatPct: Double? = null,
    val muscleRatePct: Double? = null,
    val bodyWaterPct: Double? = null,
    val boneMassKg: Double? = null,
    val bmr: Int? = null,
    val metabolicAge: Int? = null,
    val visceralFat: Double? = null,
    val subcutaneousFatPct: Double? = null,
    val proteinMassKg: Double? = null,
    val muscleMassKg: Double? = null,
    val fatFreeMassKg: Double? = null,
    val skeletalMuscleMassKg: Double? = null,
    val waterWeightKg: Double? = null,
    val fatMassKg: Double? = null,
    /** Raw payload of the smart scale reading, or null for manual entries. */
    val freescalePayloadJson: String? = null
)
