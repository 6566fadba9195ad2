/*
 * Tracks which days' food logs were confirmed as reviewed and sums up the seven days before today.
 * Each confirmation maps a date to a SHA-256 fingerprint of that date's logs. A date counts as
 * completed only while its current logs still hash to the stored value, so a later edit, addition
 * or removal reopens it.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.FoodLog
import java.security.MessageDigest
import java.time.LocalDate
import kotlin.math.roundToInt

object NutritionReview {

    fun fingerprint(logs: List<FoodLog>): String {
        // Sorting by id makes the hash independent of list order. The length prefix keeps a '|'
        // inside dishName from shifting the later fields. An empty list hashes the empty string.
        val joined = logs.sortedBy { it.id }.joinToString("\n") { log ->
            "${log.id}|${log.timestamp}|${log.dishName.length}:${log.dishName}|${log.calories}|${log.proteinG}|${log.carbsG}|${log.fatsG}|${log.nutritionEntryJson}"
        }
        return MessageDigest.getInstance("SHA-256")
            .digest(joined.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    fun completedDates(logs: List<FoodLog>, confirmations: Map<String, String>): Set<String> {
        val logsByDate = logs.groupBy { it.dateString }
        return confirmations
            .filter { (date, fingerprint) -> fingerprint == fingerprint(logsByDate[date].orEmpty()) }
            .keys
    }

    data class Week(
        val dates: List<String>,
        val completed: List<String>,
        val logs: List<FoodLog>,
    ) {
        val averageCalories: Int?
            get() = completed.takeIf { it.isNotEmpty() }?.let { (logs.sumOf { log -> log.calories }.toDouble() / it.size).roundToInt() }
        val averageProtein: Int?
            get() = completed.takeIf { it.isNotEmpty() }?.let { (logs.sumOf { log -> log.proteinG }.toDouble() / it.size).roundToInt() }
    }

    fun week(today: String, logs: List<FoodLog>, confirmations: Map<String, String>): Week {
        // The window ends yesterday, so today is never counted. today must be ISO yyyy-MM-dd or
        // parse throws, and dateString must use the same form to match.
        val end = LocalDate.parse(today).minusDays(1)
        val dates = (6L downTo 0L).map { end.minusDays(it).toString() }
        val weekDates = dates.toSet()
        val weekLogs = logs.filter { it.dateString in weekDates }
        val weekConfirmations = confirmations.filterKeys { it in weekDates }
        val completed = completedDates(weekLogs, weekConfirmations).toList()
        return Week(dates, completed, weekLogs.filter { it.dateString in completed })
    }
}
