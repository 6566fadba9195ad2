/*
 * Derives new food log values from an existing FoodLog. It can split a stored composite entry into
 * its components, move a log to another date or time, or scale its consumed quantity.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import java.time.Instant
import java.time.ZoneId

/**
 * Typische Bausteine für ein Logbuch: auseinanderlegen, verschieben, strecken
 */
object DiaryOperations {

    /**
     * Returns an empty list when the stored JSON cannot be decoded. Each component's quantity is
     * multiplied by the parent multiplier, so 50 with multiplier 2 gives 100.
     */
    fun explode(log: FoodLog): List<NutritionEntry> {
        val parent = NutritionEntryJson.decode(log.nutritionEntryJson) ?: return emptyList()
        val m = parent.multiplier

        return parent.components.map { c ->
            c.copy(consumedQuantity = c.consumedQuantity * m)
        }
    }

    fun relocate(
        log: FoodLog,
        date: String,
        hour: Int? = null,
        minute: Int? = null,
        zone: ZoneId = ZoneId.systemDefault(),
    ): FoodLog {
        // Without hour or minute, the log keeps its local clock time in zone, so 08:30 stays 08:30
        // on the new date.
        val originalWall = Instant.ofEpochMilli(log.timestamp).atZone(zone)
        val h = hour ?: originalWall.hour
        val m = minute ?: originalWall.minute
        return log.copy(
            timestamp = DiaryTimeline.timestamp(date, h, m, zone),
            dateString = date,
        )
    }

    fun scaled(log: FoodLog, factor: Double): FoodLog {
        require(factor.isFinite() && factor > 0 && factor <= 1000) {
            "Use a portion multiplier greater than zero, up to 1000."
        }

        // Only consumedQuantity changes before the log is rebuilt with its original timestamp,
        // date and id; factor 1.5 on 200 gives 300.
        val nutrition = Nutrients.fromLog(log)
        return nutrition.copy(
            consumedQuantity = nutrition.consumedQuantity * factor,
        ).toLog(
            timestamp = log.timestamp,
            date = log.dateString,
            id = log.id,
        )
    }
}
