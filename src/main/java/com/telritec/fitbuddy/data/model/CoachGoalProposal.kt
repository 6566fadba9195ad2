/*
 * Holds proposed nutrient goals, an explanation, and the goals seen when proposing.
 */
package com.telritec.fitbuddy.data.model

data class CoachGoalProposal(
    val goals: List<NutrientGoal>,
    val explanation: String,
    val expectedGoals: List<NutrientGoal> = emptyList()
)
