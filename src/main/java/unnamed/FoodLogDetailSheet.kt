/*
 * Shows one food in a modal bottom sheet. FoodEntryUi carries the display values, and
 * FoodLogDetailSheet turns them into a title, a calorie-and-time line, optional detail text and a
 * set of buttons. The sheet keeps no state of its own, and entry.logged alone decides which
 * buttons appear.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.data.database.FoodLog
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A food as the detail sheet shows it. [logged] is true for a diary entry, whose stored log is
 * [log]; an entry not yet logged offers "Log" instead of the diary actions.
 */
data class FoodEntryUi(
    val name: String,
    val detail: String,
    val calories: Int,
    val timestamp: Long,
    val logged: Boolean,
    val log: FoodLog?,
)

/** Bottom sheet with one food's summary and its actions; each action also closes the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodLogDetailSheet(
    entry: FoodEntryUi,
    onEdit: () -> Unit,
    onLog: () -> Unit,
    onCopy: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
    onChangeTime: () -> Unit,
) {
    /**
     * Formatted as "H:mm" in the device's zone, so a quarter past seven shows as 7:15 with no
     * leading zero.
     */
    val time = Instant.ofEpochMilli(entry.timestamp).atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("H:mm"))
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(entry.name, style = MaterialTheme.typography.titleMedium)
            Text("${entry.calories} kcal \u00b7 $time", style = MaterialTheme.typography.bodyMedium)
            // A blank detail string leaves out its line entirely.
            if (entry.detail.isNotBlank()) {
                Text(entry.detail, style = MaterialTheme.typography.bodySmall)
            }
            if (entry.logged) {
                // onDismiss runs before each action, so the close request is already made when the
                // action callback starts.
                TextButton(onClick = { onDismiss(); onEdit() }) { Text("Edit") }
                TextButton(onClick = { onDismiss(); onChangeTime() }) { Text("Change time") }
                TextButton(onClick = { onDismiss(); onCopy() }) { Text("Copy to today") }
                TextButton(onClick = { onDismiss(); onDelete() }) { Text("Delete") }
            } else {
                // A food not yet logged gets only this button; entry.log is not read anywhere in
                // the sheet.
                TextButton(onClick = { onDismiss(); onLog() }) { Text("Log") }
            }
        }
    }
}
