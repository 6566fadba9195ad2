/*
 * Builds a CSV export of the food diary: one header, then for each date a day summary row, that
 * day's food rows in time order, and its weigh-ins. Every row is padded to the header's column
 * count, and each cell goes through one quoting function. Dates are gathered from logs,
 * measurements, workspace annotations and confirmations together, so a day with only a note or a
 * confirmation still gets a summary row.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.database.UserProfile
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object NutritionCsv {
    // Quotes a CSV cell; text starting with a spreadsheet formula character is prefixed with an apostrophe.
    private fun cell(value: Any?): String = ("${value ?: ""}".let { text ->
        if (value is String && text.trim().firstOrNull() in listOf('=', '+', '-', '@', '\t', '\r')) "'$text" else text
    }.let { "\"${it.replace("\"", "\"\"")}\"" })

    fun export(
        logs: List<FoodLog>,
        measurements: List<BodyMeasurement>,
        profile: UserProfile?,
        workspace: NutritionWorkspace,
        confirmations: Map<String, String>,
        today: String = LocalDate.now().toString()
    ): String {
        val output = StringBuilder()
        // Rows end with CRLF, the line ending CSV conventionally uses.
        fun row(values: List<Any?>) = output.append(values.joinToString(",") { cell(it) }).append("\r\n")
        // These keys follow the same order as the nutrient titles in the header, which keeps each
        // value under its column.
        val fields = Nutrients.all.map { it.key }
        row(listOf("record_type", "date", "local_time", "name") + Nutrients.all.map { "${it.title} (${it.unit})" } +
            listOf("calorie_target", "protein_target_g", "carb_target_g", "fat_target_g", "scale_weight_kg",
                "seven_day_mean_kg", "day_note", "fasting", "logging_break", "period", "complete", "source", "source_url",
                "portion", "portion_unit"))
        val completed = NutritionReview.completedDates(logs, confirmations)
        val weightSeries = NutritionHistory
            .series(HistoryMetric.WEIGHT, HistoryRange.ALL, today, logs, confirmations, measurements)
            .points
            .associateBy { it.date }
        // Dates are sorted as strings, and the same string comparison against today chooses the
        // PLANNED_ prefixes below.
        val dates = (logs.map { it.dateString } + measurements.map { it.dateString } +
            workspace.days.keys + confirmations.keys).distinct().sorted()
        dates.forEach { date ->
            val dayLogs = logs.filter { it.dateString == date }
            val targets = profile?.targetsForDate(date)
            val note = workspace.days[date] ?: DayAnnotation()
            // Fasting is written as true only for a completed day that has no food logged,
            // whatever the note says.
            row(listOf(if (date > today) "PLANNED_DAY" else "DAY", date, "", "") +
                fields.map { Nutrients.day(date, dayLogs, it, date in completed).total } +
                listOf(targets?.kcal, targets?.proteinG, targets?.carbsG, targets?.fatsG,
                    weightSeries[date]?.value, weightSeries[date]?.trend, note.note,
                    note.fasting && dayLogs.isEmpty() && date in completed, note.loggingBreak, note.period,
                    date in completed, "", "", "", ""))
            dayLogs.sortedBy { it.timestamp }.forEach { log ->
                val entry = NutritionEntryJson.decode(log.nutritionEntryJson)
                // Six nulls cover the four targets and the two weight columns, and five blanks
                // cover the day-only fields, which keeps the source and portion values under their
                // own headers.
                row(listOf(if (date > today) "PLANNED_FOOD" else "FOOD", date,
                    Instant.ofEpochMilli(log.timestamp).atZone(ZoneId.systemDefault())
                        .toLocalTime().toString(), log.dishName) +
                    fields.map { Nutrients.value(log, it) } + List(6) { null } + List(5) { "" } +
                    listOf(entry?.source, entry?.sourceUrl, entry?.consumedQuantity, entry?.unit?.label))
            }
            // The weight goes into scale_weight_kg after four empty target cells, and nine blanks
            // pad the row to the header's width.
            measurements.filter { it.dateString == date }.sortedBy { it.timestamp }.forEach { measurement ->
                row(listOf("WEIGH_IN", date,
                    Instant.ofEpochMilli(measurement.timestamp).atZone(ZoneId.systemDefault()).toLocalTime().toString(),
                    "") + fields.map { null } + List(4) { null } + listOf(measurement.weightKg, null) + List(9) { "" })
            }
        }
        return output.toString()
    }
}
