package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Marks a day as reviewed; logFingerprint is NutritionReview.fingerprint of that day's logs at the
 * time of confirming.
 */
@Entity(tableName = "nutrition_day_confirmations")
data class NutritionDayConfirmation(
    @PrimaryKey
    val dateString: String,
    val logFingerprint: String
)
