package com.telritec.fitbuddy.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.telritec.fitbuddy.data.model.PresetMealFood

/**
 * A saved meal: its totals plus the foods it is made of. lastUsedAt 0 means never used.
 */
@Entity(tableName = "meal_presets")
@JsonClass(generateAdapter = true)
data class MealPreset(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val calories: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
    val createdAt: Long,
    val foods: List<PresetMealFood>? = null,
    val lastUsedAt: Long = 0L
)
