package com.telritec.fitbuddy.data.model

/**
 * A reference amount with its source. limit=true turns the amount into a goal ceiling;
 * otherwise the amount becomes the goal target.
 */
data class NutrientReference(
    val amount: Double?,
    val foods: String,
    val sourceUrl: String,
    val limit: Boolean = false,
    val note: String? = null,
) {
    /**
     * Returns null when amount is unknown. floor is never set, and date becomes the goal's from.
     * For example, amount 2300.0 with limit=true gives ceiling 2300.0 and no target.
     */
    fun goal(key: String, date: String): NutrientGoal? {
        val a = amount ?: return null
        return if (limit) NutrientGoal(key, date, ceiling = a) else NutrientGoal(key, date, target = a)
    }
}
