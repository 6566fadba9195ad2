/*
 * Shows one day's nutrition as three dashboard pages and as one micronutrient card. Each page gets
 * its numbers from two helpers: dayTotals filters the logs to the date and sums them, and
 * dayTargets gives the profile's period or fixed defaults. TargetRow then draws each amount
 * against its target. MicronutrientCard only draws values its caller has already computed. Its
 * expanded flag and its colours come from the caller, so the details stay open or closed as the
 * caller keeps that state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.FoodLog
import com.telritec.fitbuddy.data.model.NutrientDailyProgress
import com.telritec.fitbuddy.data.model.NutrientDefinition
import com.telritec.fitbuddy.data.model.NutrientGoal
import com.telritec.fitbuddy.data.model.NutrientReference
import com.telritec.fitbuddy.data.model.NutrientReferences
import com.telritec.fitbuddy.data.model.NutritionCalculations
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod
import com.telritec.fitbuddy.data.model.Nutrients
import com.telritec.fitbuddy.data.model.nutrientCoverageText
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId

/**
 * The targets for [date]: the profile's period for that day, else the defaults the diary uses
 * (2000 kcal, 120 g protein, 250 g carbs, 60 g fat), so both screens show the same target.
 */
private fun dayTargets(state: NutritionState?, date: String): NutritionTargetPeriod =
    state?.profile?.targetsForDate(date) ?: NutritionTargetPeriod(date, 2000, 120, 250, 60)

/** The logged calories and macros of [date] only, by the keys of NutritionCalculations.logTotals. */
private fun dayTotals(date: String, logs: List<FoodLog>): Map<String, Int> =
    NutritionCalculations.logTotals(logs.filter { it.dateString == date })

/** Up to two decimals without trailing zeros, e.g. 12.5 or 700. */
private fun Double.amountText(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** One amount against its target with a bar, e.g. "Protein  80 / 120 g". */
@Composable
private fun TargetRow(label: String, consumed: Int, target: Int, unit: String) {
    // The label takes the spare width through weight(1f), so the "consumed / target unit" text
    // stays aligned to the right edge.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Text("$consumed / $target $unit", style = MaterialTheme.typography.bodyMedium)
        }
        // The bar is clamped and the text is not. For example, 150 eaten of a 120 target gives
        // 1.25, clamped to 1f, so the bar is full while the text still reads "150 / 120". A target
        // of zero or below gives an empty bar instead of a division by zero.
        LinearProgressIndicator(
            progress = { if (target > 0) (consumed.toFloat() / target).coerceIn(0f, 1f) else 0f },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** Page 1 of showDashboard: the day's calories and macros against the day's targets. */
@Composable
fun NutritionHomeCard(date: String, logs: List<FoodLog>, state: NutritionState?, onAction: () -> Unit) {
    // Totals are recomputed from the whole log list at each recomposition. Only entries whose
    // dateString equals date count.
    val totals = dayTotals(date, logs)
    val targets = dayTargets(state, date)
    Card(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // getValue throws if logTotals leaves out a key, so the four keys calories, protein,
            // carbs and fat must always be present in its result.
            TargetRow("Calories", totals.getValue("calories"), targets.kcal, "kcal")
            TargetRow("Protein", totals.getValue("protein"), targets.proteinG, "g")
            TargetRow("Carbs", totals.getValue("carbs"), targets.carbsG, "g")
            TargetRow("Fat", totals.getValue("fat"), targets.fatsG, "g")
            // The profile lookup is repeated here rather than comparing the targets with the
            // defaults. A saved period whose numbers equal the defaults therefore shows no note.
            if (state?.profile?.targetsForDate(date) == null) {
                Text(
                    "Default targets \u00b7 no targets saved for this day",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // onAction is the only way out of the card; what it opens is up to the caller.
            TextButton(onClick = onAction) { Text("Log food") }
        }
    }
}

/**
 * Page 2 of showDashboard: energy eaten against the energy target, the difference, and how much
 * of the eaten energy each macro gives (4 kcal/g protein and carbs, 9 kcal/g fat).
 */
@Composable
fun EnergyBalanceDashboard(date: String, logs: List<FoodLog>, state: NutritionState?, onAction: () -> Unit) {
    // The same totals and targets as the home card, so both pages agree on the day's calories.
    val totals = dayTotals(date, logs)
    val eaten = totals.getValue("calories")
    val target = dayTargets(state, date).kcal
    // Negative means under target. For example, eaten 1800 against target 2000 gives -200, shown
    // as "200 kcal under target".
    val balance = eaten - target
    Card(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            TargetRow("Eaten / target", eaten, target, "kcal")
            Text(
                when {
                    // Negated so the text always shows a positive number.
                    balance < 0 -> "${-balance} kcal under target"
                    balance > 0 -> "$balance kcal over target"
                    else -> "On target"
                },
                style = MaterialTheme.typography.titleMedium,
            )
            // The macro energies come from whole grams, separately from the logged calories total,
            // so their sum need not match the eaten figure.
            Text("Energy from macros", style = MaterialTheme.typography.labelLarge)
            // Protein and carbs count 4 kcal per gram and fat counts 9. For example, 80 g protein
            // gives 320 kcal and 60 g fat gives 540 kcal.
            listOf(
                "Protein" to totals.getValue("protein") * 4,
                "Carbs" to totals.getValue("carbs") * 4,
                "Fat" to totals.getValue("fat") * 9,
            ).forEach { (label, kcal) ->
                Row {
                    Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Text("$kcal kcal", style = MaterialTheme.typography.bodyMedium)
                }
            }
            // Same action as the other pages.
            TextButton(onClick = onAction) { Text("Log food") }
        }
    }
}

/** Page 3 of showDashboard: the day's total against the target, then each logged food. */
@Composable
fun FoodLogSurface(date: String, logs: List<FoodLog>, state: NutritionState?, onAction: () -> Unit) {
    // Filtered again apart from dayTotals and sorted by timestamp, so the earliest food is listed
    // first.
    val dayLogs = logs.filter { it.dateString == date }.sortedBy { it.timestamp }
    val totals = dayTotals(date, logs)
    Card(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only calories are compared here; the macros appear on the home page.
            TargetRow("Calories", totals.getValue("calories"), dayTargets(state, date).kcal, "kcal")
            // When the list is empty only this note shows; the LazyColumn below still composes,
            // with no rows.
            if (dayLogs.isEmpty()) {
                Text(
                    "No foods logged yet",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // weight(1f, fill = false) lets the list grow only as far as the space left over, then
            // scroll, which keeps the Log food button below it on screen.
            LazyColumn(Modifier.weight(1f, fill = false)) {
                // Rows are keyed by id, so ids must be unique within the day; LazyColumn rejects
                // duplicate keys.
                items(dayLogs, key = { it.id }) { log ->
                    val time = Instant.ofEpochMilli(log.timestamp).atZone(ZoneId.systemDefault()).toLocalTime()
                    Row(Modifier.padding(vertical = 4.dp)) {
                        // Hours and minutes come from the device's time zone, zero-padded on a
                        // 24-hour clock. For example, 7:05 in the morning shows "07:05".
                        Text("%02d:%02d".format(time.hour, time.minute), Modifier.padding(end = 8.dp), style = MaterialTheme.typography.bodySmall)
                        Text(log.dishName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                        Text("${log.calories} kcal", style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            TextButton(onClick = onAction) { Text("Log food") }
        }
    }
}

/** A micronutrient card's colours: the card's background and its ring. */
data class NutrientColors(val container: Color, val ring: Color)

/** Vitamins get a green card, minerals and everything else a blue one. */
fun nutrientColors(key: String): NutrientColors =
    if (key.startsWith("vitamin") || key in setOf("thiamin", "riboflavin", "niacin", "folate", "choline")) {
        /**
         * Green applies to keys that begin with "vitamin" (case-sensitive) and to the five named
         * B-group keys. For example, "folate" is green and "iron" is blue.
         */
        NutrientColors(Color(0xFFE8F5E9), Color(0xFF43A047))
    } else {
        // Every other key, minerals included, gets the blue pair.
        NutrientColors(Color(0xFFE3F2FD), Color(0xFF1E88E5))
    }

/**
 * One nutrient of showMicronutrients: the day's amount against the active goal with its status
 * and a ring, a coverage note when some foods lack the value, and details on request. The
 * surrounding Surface opens the nutrient through onNavigate, so the card itself does not.
 */
@Composable
fun MicronutrientCard(
    value: Nutrients.Day,
    colors: NutrientColors,
    savedGoal: NutrientGoal?,
    activeGoal: NutrientGoal?,
    reference: NutrientReference?,
    definition: NutrientDefinition,
    target: Double?,
    goalLabel: String,
    progress: NutrientDailyProgress,
    expanded: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") onNavigate: (String?) -> Unit,
) {
    // Every figure shown here, from the status text to the ring percent, comes in ready-made; the
    // card does no nutrient arithmetic itself.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(definition.title, style = MaterialTheme.typography.titleMedium)
                // An unknown total shows "?". The target is appended only when it is present. For
                // example, 12.5 with target 15 in mg gives "12.5 / 15 mg", and with no target
                // gives "12.5 mg".
                val total = value.total?.amountText() ?: "?"
                Text(
                    total + (target?.let { " / ${it.amountText()}" } ?: "") + " ${definition.unit}",
                    style = MaterialTheme.typography.bodyLarge,
                )
                Text(goalLabel, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                Text(
                    NutrientReferences.status(value, activeGoal, definition.unit),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Box(contentAlignment = Alignment.Center) {
                // The percent is divided by 100 and clamped, so a null percent gives an empty ring
                // and 150 gives a full ring.
                CircularProgressIndicator(
                    progress = { ((progress.percent ?: 0.0) / 100.0).toFloat().coerceIn(0f, 1f) },
                    modifier = Modifier.size(48.dp),
                    color = colors.ring,
                )
                // The label truncates rather than rounds, so 99.7 shows "99%". With no percent
                // there is no label.
                progress.percent?.let { Text("${it.toInt()}%", style = MaterialTheme.typography.labelSmall) }
            }
        }
        // The coverage note shows whenever some foods lack the value, and also whenever there is
        // no total at all.
        if (!value.fullyCovered || value.total == null) {
            Text(
                nutrientCoverageText(value.known, value.count, value.partial),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The heading order matters: a saved goal wins over any active goal, and an active goal
        // without a saved one is named as the UK reference.
        if (expanded.value) {
            Text(
                when {
                    savedGoal != null -> "Your saved daily goal"
                    activeGoal != null -> "UK adult dietary reference"
                    else -> "Set a goal to see daily progress"
                },
                style = MaterialTheme.typography.labelLarge,
            )
            reference?.let { Text("Food sources: ${it.foods}", style = MaterialTheme.typography.bodyMedium) }
            // Shown only when the active goal has a ceiling. The amount is labelled as a maximum,
            // not a target.
            activeGoal?.ceiling?.let {
                Text(
                    "Daily maximum: ${it.amountText()} ${definition.unit}. This is a limit, not an amount to reach.",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The toggle writes to the caller's state, so expansion lasts as long as the caller keeps
        // that state.
        TextButton(onClick = { expanded.value = !expanded.value }) {
            Text(if (expanded.value) "Hide details" else "Details")
        }
    }
}
