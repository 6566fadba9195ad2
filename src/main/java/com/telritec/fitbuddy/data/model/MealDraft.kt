package com.telritec.fitbuddy.data.model

/** A meal being logged: its foods, logged together at timestamp. */
data class MealDraft(
    val name: String,
    val timestamp: Long,
    val foods: List<FoodEntryDraft>,
)

/** The draft as a meal of one food with the draft's name and time. */
fun FoodDraft.toSingleFoodMeal(): MealDraft = MealDraft(dishName, timestamp, listOf(toFoodEntry()))
