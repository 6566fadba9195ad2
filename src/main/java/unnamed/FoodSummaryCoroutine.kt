/*
 * Builds DAO-backed flows for the assistant's food and exercise summaries, choosing a query by
 * caseId. Invoked as a suspend lambda with a collector and an input, it casts the input to a list
 * of dates for case 0 and to one date string for every other case. It then forwards every emission
 * of the chosen flow to the collector.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * An input of the wrong type for the chosen caseId fails with ClassCastException.
 */
class FoodSummaryCoroutine(private val caseId: Int, private val viewModel: AssistantViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        var flow: Flow<Any?>
        when (caseId) {
            0 -> {
                val datesList = input as List<String>
                val summariesFlow: Flow<Any?> = if (datesList.isEmpty()) {
                    // Emits one empty list directly so collectors still get a result when there
                    // are no dates.
                    flowOf(emptyList<Any?>())
                } else {
                    // For each date, food and exercise logs are paired into a Triple that re-emits
                    // whenever either source changes.
                    val mappedFlows = datesList.map { date ->
                        val repository = viewModel.repository
                        combine(
                            repository.foodLogDao.getFoodLogsByDate(date),
                            repository.exerciseLogDao.getExerciseLogsByDate(date)
                        ) { foods, exercises -> Triple(date, foods, exercises) }
                    }
                    // Results keep the order of datesList.
                    combine(mappedFlows) { it.toList() }
                }
                collector.emitAll(summariesFlow)
            }

            1 -> {
                val date = input as String
                // Bounds come from the first and last entries returned by lastSevenDates.
                val lastDates = AppDates.lastSevenDates(date)
                val repository = viewModel.repository
                // Throws NoSuchElementException if lastSevenDates returns no dates.
                val start = lastDates.first()
                val end = lastDates.last()
                flow = repository.foodLogDao.getFoodSummariesBetween(start, end)
                collector.emitAll(flow)
            }

            2 -> {
                val date = input as String
                // Starts 29 days before the given date.
                val startDate = AppDates.addDaysToDate(-29, date)
                flow = viewModel.repository.foodLogDao.getFoodSummariesBetween(startDate, date)
                collector.emitAll(flow)
            }

            3 -> {
                val date = input as String
                val lastDates = AppDates.lastSevenDates(date)
                val repository = viewModel.repository
                val start = lastDates.first()
                val end = lastDates.last()
                flow = repository.exerciseLogDao.getExerciseSummariesBetween(start, end)
                collector.emitAll(flow)
            }

            4 -> {
                val date = input as String
                val startDate = AppDates.addDaysToDate(-29, date)
                flow = viewModel.repository.exerciseLogDao.getExerciseSummariesBetween(startDate, date)
                collector.emitAll(flow)
            }

            else -> {
                val date = input as String
                // First day of the month five months before the month of the given date
                val monthRawString = date.take(7)
                val calendar = Calendar.getInstance()
                calendar.setTime(AppDates.parseDate("$monthRawString-01"))
                // Noon keeps the time away from midnight, so a daylight-saving shift cannot move
                // it into another day.
                calendar.set(Calendar.HOUR_OF_DAY, 12)
                // For a date in August, the start becomes the first of March.
                calendar.add(Calendar.MONTH, -5)
                val startDate = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time) + "-01"
                flow = viewModel.repository.exerciseLogDao.getExerciseSummariesBetween(startDate, date)
                collector.emitAll(flow)
            }
        }
    }
}
