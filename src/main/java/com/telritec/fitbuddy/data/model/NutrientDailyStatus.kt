package com.telritec.fitbuddy.data.model

/** Where a day's nutrient total stands against its goal. */
enum class NutrientDailyStatus {
    NO_GOAL,
    NO_DATA,
    NEEDS_DATA,
    BELOW_TARGET,
    TARGET_MET,
    ABOVE_LIMIT,
    BELOW_MINIMUM,
    MINIMUM_MET,
    WITHIN_RANGE,
    WITHIN_LIMIT,
}
