package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * Usage statistics of one exercise, keyed by its unique name.
 */
@Entity(
    tableName = "exercise_usage",
    indices = [Index(value = ["name"], unique = true)]
)
@JsonClass(generateAdapter = true)
data class ExerciseUsage(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    /** Id of the catalogue exercise, or null for free-text names. */
    val exerciseId: String? = null,
    val lastUsedAt: Long,
    val useCount: Int,
    val isFavorite: Boolean
)
