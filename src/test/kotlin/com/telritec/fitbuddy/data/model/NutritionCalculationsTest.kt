package com.telritec.fitbuddy.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NutritionCalculationsTest {
    private val chicken = NutritionEntry("Chicken", 100.0, 100.0, PortionUnit.G, 165.0, 20.0, 0.0, 3.6)

    @Test
    fun macroCaloriesUses4_4_9_7AndRejectsBadInput() {
        assertEquals(172.0, NutritionCalculations.macroCalories(10.0, 20.0, 5.0, alcohol = 1.0), 1e-9)
        assertThrows(IllegalArgumentException::class.java) { NutritionCalculations.macroCalories(-1.0, 0.0, 0.0) }
        // Finite inputs whose sum overflows to infinity.
        assertThrows(IllegalArgumentException::class.java) {
            NutritionCalculations.macroCalories(Double.MAX_VALUE, 0.0, Double.MAX_VALUE)
        }
    }

    @Test
    fun plateTotalsRoundEachEntryBeforeSumming() {
        val snack = NutritionEntry("Snack", 100.0, 100.0, PortionUnit.G, 10.4, 0.4, 1.4, 2.6)
        // 20.8 kcal in total would round to 21; per entry it is 10 + 10.
        assertEquals(
            mapOf("calories" to 20, "protein" to 0, "fat" to 6, "carbs" to 2),
            NutritionCalculations.plateTotals(listOf(snack, snack)),
        )
    }

    @Test
    fun quantityForScalesTheLabelQuantity() {
        // 100 g holding 20 g protein with 30 g wanted gives 150 g.
        assertEquals(150.0, NutritionCalculations.quantityFor(chicken, "protein", 30.0), 1e-9)
        // No carbs to divide by, and a key that is not one of the four macros.
        assertThrows(IllegalStateException::class.java) { NutritionCalculations.quantityFor(chicken, "carbs", 10.0) }
        assertThrows(IllegalArgumentException::class.java) { NutritionCalculations.quantityFor(chicken, "fibre", 10.0) }
    }

    @Test
    fun quantityForWeightConvertsOuncesAndLabelWeights() {
        assertEquals(56.69904625, NutritionCalculations.quantityForWeight(chicken, 2.0, ounces = true), 1e-9)
        val milk = NutritionEntry("Milk", 1.0, 1.0, PortionUnit.CUP, 150.0, 8.0, 12.0, 8.0, referenceWeightG = 240.0)
        // A 1-cup label weighing 240 g with 120 g wanted gives 0.5 cup.
        assertEquals(0.5, NutritionCalculations.quantityForWeight(milk, 120.0), 1e-9)
        val error = assertThrows(IllegalArgumentException::class.java) {
            NutritionCalculations.quantityForWeight(milk.copy(referenceWeightG = null), 120.0)
        }
        assertEquals(true, error.message!!.startsWith("Enter the weight of the label quantity first."))
    }
}
