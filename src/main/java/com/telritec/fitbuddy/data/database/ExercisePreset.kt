package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * A user-defined exercise with its equipment.
 */
@Entity(tableName = "exercise_presets")
@JsonClass(generateAdapter = true)
data class ExercisePreset(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val equipment: String,
    val createdAt: Long
)
