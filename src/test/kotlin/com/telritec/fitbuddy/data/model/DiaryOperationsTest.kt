/*
 * Checks three helpers on diary logs built with toLog from a NutritionEntry. explode unpacks a
 * log's stored entry into its components. relocate moves a log to another date while keeping its
 * local clock time in a given zone. scaled multiplies the consumed portion. Each case compares
 * against a whole expected log or entry, so fields a case does not name must come through
 * unchanged.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime

class DiaryOperationsTest {
    private val oats = NutritionEntry("Oats", 100.0, 200.0, PortionUnit.G, 389.0, 17.0, 66.0, 7.0)

    @Test
    fun explodeScalesComponentsByTheParentMultiplier() {
        val rice = NutritionEntry("Rice", 100.0, 50.0, PortionUnit.G, 130.0, 2.7, 28.0, 0.3)
        val bowl = NutritionEntry("Bowl", 1.0, 2.0, PortionUnit.SERVING, 130.0, 2.7, 28.0, 0.3, components = listOf(rice))
        // The bowl is eaten at 2 of its 1-serving label, so the rice eaten is 50 g × 2 = 100 g.
        assertEquals(listOf(rice.copy(consumedQuantity = 100.0)), DiaryOperations.explode(bowl.toLog(0L, "2024-03-10")))
        val broken = FoodLog(dishName = "Bowl", timestamp = 0L, dateString = "2024-03-10", calories = 1, proteinG = 0,
            carbsG = 0, fatsG = 0, nutritionEntryJson = "{not json")
        // Unparseable JSON gives an empty list, not an exception.
        assertEquals(emptyList<NutritionEntry>(), DiaryOperations.explode(broken))
    }

    @Test
    fun relocateKeepsTheWallClockTimeAcrossADaylightSavingChange() {
        val zone = ZoneId.of("Europe/Berlin")
        fun at(day: Int, month: Int, hour: Int, minute: Int, second: Int = 0) =
            ZonedDateTime.of(2024, month, day, hour, minute, second, 0, zone).toInstant().toEpochMilli()
        val log = oats.toLog(at(30, 3, 8, 45, 30), "2024-03-30", id = 4)
        // Clocks go forward on 31 March; the meal stays at 08:45 local time, seconds dropped.
        assertEquals(log.copy(timestamp = at(2, 4, 8, 45), dateString = "2024-04-02"),
            DiaryOperations.relocate(log, "2024-04-02", zone = zone))
        // Passing hour replaces only the hour; the minute stays 45.
        assertEquals(at(2, 4, 20, 45), DiaryOperations.relocate(log, "2024-04-02", hour = 20, zone = zone).timestamp)
    }

    @Test
    fun scaledMultipliesThePortionWithinBounds() {
        val log = oats.toLog(1_000L, "2024-03-10", id = 7)
        // 1.5 on 200 g gives 300 g, keeping id, timestamp and date.
        assertEquals(oats.copy(consumedQuantity = 300.0).toLog(1_000L, "2024-03-10", id = 7), DiaryOperations.scaled(log, 1.5))
        // 1000 is still accepted: 200 g becomes 200,000 g, and at 389 kcal per 100 g that is
        // 778,000 kcal.
        assertEquals(1000 * 200 * 389 / 100, DiaryOperations.scaled(log, 1000.0).calories)
        // Zero, a factor just above 1000 and NaN are each rejected.
        listOf(0.0, 1000.5, Double.NaN).forEach { factor ->
            assertThrows(IllegalArgumentException::class.java) { DiaryOperations.scaled(log, factor) }
        }
    }
}
