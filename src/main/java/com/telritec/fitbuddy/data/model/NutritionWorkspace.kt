/*
 * Keeps all nutrition state in one immutable value: per-day annotations, a food library, dated
 * nutrient goals, the current plate and display settings, each with a default for absent data.
 */
package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass

/**
 * goal() compares dates as plain strings, returns null when no goal for the key starts on or
 * before the date, and on equal dates keeps the goal listed earliest.
 */
@JsonClass(generateAdapter = true)
data class NutritionWorkspace(
    val days: Map<String, DayAnnotation> = emptyMap(),
    val library: List<NutritionLibraryItem> = emptyList(),
    val goals: List<NutrientGoal> = emptyList(),
    val pinned: List<String> = listOf(
        "calcium",
        "magnesium",
        "zinc",
        "vitaminD",
    ),
    val showEmptyHours: Boolean = true,
    val showFoodDetails: Boolean = true,
    val showOverages: Boolean = true,
    val preferredUnit: PortionUnit = PortionUnit.G,
    val dashboardView: String = "FOOD",
    val plate: List<NutritionEntry> = emptyList(),
    val plateTimestamp: Long? = null,
    val compactTimeline: Boolean = false,
    val timelineOnRight: Boolean = false,
    val showTimestamps: Boolean = true,
    val showEditShortcuts: Boolean = true,
    val timelineStartHour: Int = 7,
    val timelineEndHour: Int = 23,
) {
    // Latest goal for the key that is already in effect on the given date.
    fun goal(key: String, date: String): NutrientGoal? =
        goals.filter { it.key == key && it.from <= date }.maxByOrNull { it.from }
}
