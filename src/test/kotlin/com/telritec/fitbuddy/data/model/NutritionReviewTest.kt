/*
 * Tests review features built on day confirmations, a weight trend and CSV export. A confirmation
 * maps a date to NutritionReview.fingerprint of that day's logs. completedDates and week only
 * count days whose current logs still give the stored print. NutritionHistory.series averages
 * weight over a trailing window. NutritionCsv.export writes every record type as quoted rows of
 * one width, which cells splits back apart for checking.
 */
package com.telritec.fitbuddy.data.model

import com.telritec.fitbuddy.data.database.BodyMeasurement
import com.telritec.fitbuddy.data.database.FoodLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NutritionReviewTest {
    /**
     * Protein and timestamp follow the id, so logs with equal calories still differ.
     */
    private fun log(id: Int, date: String, calories: Int, name: String = "Meal $id") = FoodLog(id = id, dishName = name,
        timestamp = id * 1000L, dateString = date, calories = calories, proteinG = id, carbsG = 0, fatsG = 0)

    @Test
    fun fingerprintIgnoresOrderButNotEdits() {
        val a = log(1, "2024-03-09", 500)
        val b = log(2, "2024-03-09", 700)
        val print = NutritionReview.fingerprint(listOf(a, b))
        // Swapping the logs leaves the print unchanged.
        assertEquals(print, NutritionReview.fingerprint(listOf(b, a)))
        assertEquals(true, print.matches(Regex("[0-9a-f]{64}")))
        // Changing one calorie gives a different print.
        assertNotEquals(print, NutritionReview.fingerprint(listOf(a, b.copy(calories = 701))))
        // Editing a confirmed day drops it from the completed dates.
        assertEquals(emptySet<String>(), NutritionReview.completedDates(listOf(a, b.copy(calories = 701)), mapOf("2024-03-09" to print)))
    }

    @Test
    fun weekAveragesOverCompletedDaysBeforeToday() {
        val logs = listOf(log(1, "2024-03-08", 2000), log(2, "2024-03-09", 1000), log(3, "2024-03-09", 901),
            log(4, "2024-03-07", 5000), log(5, "2024-03-10", 5000))
        // Pins a date to the print of its logs as they stand now.
        fun confirm(date: String) = date to NutritionReview.fingerprint(logs.filter { it.dateString == date })
        // 03-07 is unconfirmed and 03-10 is today, so only 3901 kcal over 2 days count.
        val week = NutritionReview.week("2024-03-10", logs,
            mapOf(confirm("2024-03-08"), confirm("2024-03-09"), confirm("2024-03-10")))
        // The week is the seven dates ending the day before today.
        assertEquals((3..9).map { "2024-03-0$it" }, week.dates)
        // (2000 + 1000 + 901) / 2 = 1950.5, reported as 1951.
        assertEquals(1951, week.averageCalories)
        // With no confirmations, no day is complete and the average is null, not zero.
        assertNull(NutritionReview.week("2024-03-10", logs, emptyMap()).averageCalories)
    }

    @Test
    fun weightTrendNeedsThreePointsInSevenDays() {
        fun weigh(date: String, kg: Double) = BodyMeasurement(timestamp = 0L, dateString = date, weightKg = kg)
        // Includes a zero reading, two readings on one day and one reading after the range end, so
        // filtering and merging are exercised.
        val measurements = listOf(weigh("2024-03-02", 80.0), weigh("2024-03-03", 82.0), weigh("2024-03-04", 0.0),
            weigh("2024-03-05", 81.0), weigh("2024-03-05", 83.0), weigh("2024-03-09", 79.0), weigh("2024-04-02", 90.0))
        // The 30-day range ending 04-01 starts on 03-03, but 03-02 still counts towards the trend.
        val series = NutritionHistory.series(HistoryMetric.WEIGHT, HistoryRange.MONTH, "2024-04-01", emptyList(),
            emptyMap(), measurements)
        assertEquals("2024-03-03", series.start)
        // Same-day readings merge to 82 and the zero is dropped. Each trend is the mean of the
        // daily values in the seven days up to that point, or null with fewer than three. The
        // first point has only two days behind it, and the second averages 80, 82 and 82 to 244/3.
        assertEquals(
            listOf(
                NutritionHistory.Point("2024-03-03", 82.0, true, null),
                NutritionHistory.Point("2024-03-05", 82.0, true, 244.0 / 3),
                // 03-02 has left the 7-day window ending 03-09.
                NutritionHistory.Point("2024-03-09", 79.0, true, 81.0),
            ),
            series.points,
        )
    }

    @Test
    fun csvRowsMatchTheHeaderWidth() {
        val logs = listOf(log(1, "2024-03-09", 500),
            NutritionEntry("Oats", 100.0, 50.0, PortionUnit.G, 389.0, 17.0, 66.0, 7.0, fibre = 10.0).toLog(0L, "2024-03-11"))
        val csv = NutritionCsv.export(logs, listOf(BodyMeasurement(timestamp = 0L, dateString = "2024-03-09", weightKg = 80.0)),
            null, NutritionWorkspace(days = mapOf("2024-03-08" to DayAnnotation(note = "rest"))),
            mapOf("2024-03-07" to NutritionReview.fingerprint(emptyList())), today = "2024-03-10")
        // Rows end in CRLF; the trailing one is removed so that split gives no empty last row.
        val rows = csv.removeSuffix("\r\n").split("\r\n").map(::cells)
        // The three DAY rows come from a confirmation, a note and the logged day. The oats log
        // dated after today comes out as planned rows.
        assertEquals(listOf("record_type", "DAY", "DAY", "DAY", "FOOD", "WEIGH_IN", "PLANNED_DAY", "PLANNED_FOOD"),
            rows.map { it.first() })
        // Every row, header included, has 4 cells, plus one per nutrient, plus 15.
        rows.forEach { assertEquals(it.toString(), 4 + Nutrients.all.size + 15, it.size) }
    }

    @Test
    fun csvNeutralisesFormulaTextAndEscapesQuotes() {
        val csv = NutritionCsv.export(listOf(log(1, "2024-03-09", 500, name = "=HYPERLINK(\"x\")")), emptyList(), null,
            NutritionWorkspace(days = mapOf("2024-03-09" to DayAnnotation(note = " +1 snack"))), emptyMap(), today = "2024-03-10")
        // A cell starting with = gets a leading apostrophe, and its inner quotes are doubled.
        assertEquals(true, csv.contains(",\"'=HYPERLINK(\"\"x\"\")\","))
        // A leading space before + still gets the apostrophe.
        assertEquals(true, csv.contains(",\"' +1 snack\","))
        assertEquals(true, csv.startsWith("\"record_type\",\"date\","))
    }

    /** Splits one CSV line whose cells are all quoted. */
    private fun cells(line: String): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        while (i < line.length) {
            val cell = StringBuilder()
            i++ // opening quote
            while (!(line[i] == '"' && line.getOrNull(i + 1) != '"')) {
                if (line[i] == '"') i++
                cell.append(line[i++])
            }
            out += cell.toString()
            i += 2 // closing quote and comma
        }
        return out
    }
}
