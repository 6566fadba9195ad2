/*
 * Builds a dated history series ending at a given day, for either body weight or one nutrient.
 * Weight points average each day's valid measurements and carry a trailing seven-day mean.
 * Nutrient points sum the day's food logs and are complete only when the stored confirmation
 * equals the fingerprint NutritionReview computes for those logs. All history up to the end is
 * computed before trimming to the range, so trends near the start still use earlier days.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import java.time.LocalDate

object NutritionHistory {
    data class Point(val date: String, val value: Double, val complete: Boolean, val trend: Double? = null)
    data class Series(val start: String, val end: String, val points: List<Point>) {
        /**
         * Averages only complete points, giving null rather than zero when none are complete.
         */
        val confirmedAverage: Double? get() = points.filter { it.complete }.map { it.value }.takeIf { it.isNotEmpty() }?.average()
    }

    fun series(
        metric: HistoryMetric,
        range: HistoryRange,
        end: String,
        logs: List<FoodLog>,
        confirmations: Map<String, String>,
        measurements: List<BodyMeasurement>,
    ): Series {
        val endDate = LocalDate.parse(end)
        val byDate = if (metric == HistoryMetric.WEIGHT) {
            // Date strings are compared as text, which keeps calendar order only for ISO
            // yyyy-MM-dd values.
            measurements
                .filter { it.dateString <= end && it.weightKg.isFinite() && it.weightKg > 0 }
                .groupBy { it.dateString }
                .toSortedMap()
                .map { (date, rows) -> Point(date, rows.map { it.weightKg }.average(), true) }
        } else {
            val candidates = logs.filter { it.dateString <= end }.groupBy { it.dateString }
            // Confirmed days with no logs still become points, with value 0.0.
            val allDates = (candidates.keys + confirmations.keys.filter { it <= end }).sorted()
            allDates.mapNotNull { date ->
                val rows = candidates[date].orEmpty()
                val value = rows.sumOf {
                    when (metric) {
                        HistoryMetric.CALORIES -> it.calories.toDouble()
                        HistoryMetric.PROTEIN -> it.proteinG.toDouble()
                        HistoryMetric.FAT -> it.fatsG.toDouble()
                        HistoryMetric.CARBS -> it.carbsG.toDouble()
                        else -> 0.0
                    }
                }
                // A day counts as complete only if its stored fingerprint still matches its logs
                val isConfirmed = confirmations[date] == NutritionReview.fingerprint(rows)
                if (rows.isEmpty() && !isConfirmed) null else Point(date, value, isConfirmed)
            }
        }

        // A range with no day count starts at the earliest point, or at end when there are none; 7
        // days ending on the 10th starts on the 4th.
        val start = range.days?.let { endDate.minusDays(it - 1L).toString() } ?: byDate.firstOrNull()?.date ?: end
        // Weight trend: mean over the trailing 7 days, once at least 3 points fall inside
        val visibleWithTrend = if (metric == HistoryMetric.WEIGHT) {
            val window = ArrayDeque<Point>()
            var sum = 0.0
            byDate.map { point ->
                val floor = LocalDate.parse(point.date).minusDays(6).toString()
                // For a point on the 10th, entries before the 4th leave the window and their
                // values are taken out of the running sum.
                while (window.isNotEmpty() && window.first().date < floor) sum -= window.removeFirst().value
                window.addLast(point)
                sum += point.value
                val trend = if (window.size >= 3) sum / window.size else null
                point.copy(trend = trend)
            }
        } else byDate
        val visible = visibleWithTrend.filter { it.date >= start }
        return Series(start, end, visible)
    }
}
