package com.telritec.fitbuddy.data.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * A personal daily goal for one nutrient, in effect from the ISO date [from] until a later goal for
 * the same key. Any of floor (minimum), target and ceiling (limit) may be left out.
 */
@JsonClass(generateAdapter = true)
data class NutrientGoal(
    val key: String,
    val from: String,
    val floor: Double? = null,
    val target: Double? = null,
    val ceiling: Double? = null,
) {
    /** Throws IllegalArgumentException unless the date is valid and floor ≤ target ≤ ceiling. */
    fun validate(): NutrientGoal {
        require(key.isNotBlank())
        require(runCatching { LocalDate.parse(from) }.isSuccess) { "Use a valid date." }
        val values = listOfNotNull(floor, target, ceiling)
        require(values.all { it.isFinite() && it >= 0.0 }) { "Enter valid, non-negative goal values." }
        // Values present are in order floor, target, ceiling, so sorted order means a valid range.
        require(values == values.sorted()) { "Use floor ≤ target ≤ ceiling." }
        return this
    }
}
