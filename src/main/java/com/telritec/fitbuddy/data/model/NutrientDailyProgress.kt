package com.telritec.fitbuddy.data.model

/**
 * A day's progress against a nutrient goal. reference is the goal amount progress is measured
 * against (target, else floor, else ceiling), percent the total as a percentage of it, and
 * remaining what is left to reach the target or floor, or, for a limit alone, before the limit.
 */
data class NutrientDailyProgress(
    val status: NutrientDailyStatus,
    val reference: Double? = null,
    val percent: Double? = null,
    val remaining: Double? = null,
) {
    companion object {
        fun calculate(day: Nutrients.Day, goal: NutrientGoal?): NutrientDailyProgress {
            val floor = goal?.floor
            val target = goal?.target
            val ceiling = goal?.ceiling
            val reference = target ?: floor ?: ceiling
                ?: return NutrientDailyProgress(NutrientDailyStatus.NO_GOAL)
            val total = day.total ?: return NutrientDailyProgress(NutrientDailyStatus.NO_DATA, reference)
            val percent = if (reference > 0.0) total / reference * 100.0 else null
            // A partial total is only a lower bound, so going over the limit is certain but
            // nothing else is.
            val status = when {
                ceiling != null && total > ceiling -> NutrientDailyStatus.ABOVE_LIMIT
                !day.fullyCovered -> NutrientDailyStatus.NEEDS_DATA
                target != null ->
                    if (total >= target) NutrientDailyStatus.TARGET_MET else NutrientDailyStatus.BELOW_TARGET
                floor != null -> when {
                    total < floor -> NutrientDailyStatus.BELOW_MINIMUM
                    ceiling != null -> NutrientDailyStatus.WITHIN_RANGE
                    else -> NutrientDailyStatus.MINIMUM_MET
                }
                else -> NutrientDailyStatus.WITHIN_LIMIT
            }
            val remaining = if (target == null && floor == null) {
                ceiling?.minus(total)?.takeIf { it >= 0.0 }
            } else {
                (reference - total).takeIf { it > 0.0 }
            }
            return NutrientDailyProgress(status, reference, percent, remaining)
        }
    }
}
