package com.telritec.fitbuddy.data.model

/**
 * One nutrient the app tracks: key is its field or map key in NutritionEntry, title its display
 * name and unit the unit its amounts are in, e.g. ("sodiumMg", "Sodium", "mg").
 */
data class NutrientDefinition(
    val key: String,
    val title: String,
    val unit: String,
)
