/*
 * Converts a date string plus hour and minute into epoch milliseconds in a time zone. It also
 * groups food logs into clock-hour buckets with summed calories and macros. visibleHours builds on
 * hours and adds empty buckets for a display range.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Datenbank pflegt Logbucheinträge als rohe Zeitstempel und Tagesdatums;
 * hier entstehen daraus die Stundenstapel
 */
object DiaryTimeline {

    fun timestamp(
        date: String,
        hour: Int,
        minute: Int = 0,
        zone: ZoneId = ZoneId.systemDefault(),
    ): Long {
        require(hour in 0..23 && minute in 0..59)

        // The date must be ISO yyyy-MM-dd. Inside a daylight-saving gap, atZone moves the time
        // forward by the length of the gap.
        return LocalDate.parse(date)
            .atTime(hour, minute)
            .atZone(zone)
            .toInstant()
            .toEpochMilli()
    }

    /**
     * Hours without logs are absent. Within an hour, logs sort by timestamp and then by id, so
     * equal timestamps keep a stable order.
     */
    fun hours(
        logs: List<FoodLog>,
        zone: ZoneId = ZoneId.systemDefault(),
    ): List<Hour> =
        logs.groupBy { log -> Instant.ofEpochMilli(log.timestamp).atZone(zone).hour }
            .toSortedMap()
            .map { (hour, foods) -> Hour(hour, foods.sortedWith(compareBy<FoodLog> { it.timestamp }.thenBy { it.id })) }

    // belegte Stunden, bei showEmpty ergänzt um alle Stunden von start bis end
    fun visibleHours(
        logs: List<FoodLog>,
        showEmpty: Boolean,
        start: Int,
        end: Int,
        zone: ZoneId = ZoneId.systemDefault(),
    ): List<Hour> {
        require(start in 0..23 && start <= end && end in 0..23)

        val occupied = hours(logs, zone).associateBy { it.hour }
        // Occupied hours outside start..end still appear: logs at 7 and 22 with range 8..20 give
        // 7, then 8 through 20, then 22.
        val visible = occupied.keys + (if (showEmpty) (start..end).toSet() else emptySet())
        return visible.sorted().map { hour ->
            occupied[hour] ?: Hour(hour, emptyList())
        }
    }

    data class Hour(
        val hour: Int,
        val foods: List<FoodLog>,
    ) {
        /**
         * These sums are recomputed on every access.
         */
        val calories: Int get() = foods.sumOf { it.calories }
        val protein: Int get() = foods.sumOf { it.proteinG }
        val carbs: Int get() = foods.sumOf { it.carbsG }
        val fat: Int get() = foods.sumOf { it.fatsG }
    }
}
