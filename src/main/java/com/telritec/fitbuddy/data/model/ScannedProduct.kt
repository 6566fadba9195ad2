package com.telritec.fitbuddy.data.model

/** A product read from its barcode: one serving's calories and macros. */
data class ScannedProduct(
    val barcode: String,
    val name: String,
    val calories: Int,
    val proteinG: Int,
    val carbsG: Int,
    val fatsG: Int,
)

/** The product as one serving of a meal's food; its barcode is kept. */
fun ScannedProduct.toFoodEntry(): FoodEntryDraft =
    FoodEntryDraft(name, 1.0, calories.toDouble(), proteinG.toDouble(), carbsG.toDouble(), fatsG.toDouble(), barcode = barcode)
