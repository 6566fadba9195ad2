/*
 * Lets the user change a log's time of day. The dialog seeds a TimePicker with the log's local
 * hour and minute, and on OK rebuilds the timestamp from that same zoned date. Cancel or a tap
 * outside only dismisses.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.ZoneId

/**
 * Picks a new time of day for a log. The confirmed timestamp keeps the day of [timestamp] in the
 * device's zone; confirming also dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogTimePickerDialog(
    timestamp: Long,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit,
) {
    // The date part comes from this zoned value, so only the clock time changes. Seconds and nanos
    // are zeroed on confirm, so 12:34:56 picked unchanged becomes 12:34:00.
    val current = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault())
    // The initial values are used only when the state is first created, so a new timestamp passed
    // while the dialog is open does not reset the picker.
    val state = rememberTimePickerState(initialHour = current.hour, initialMinute = current.minute)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onConfirm(current.withHour(state.hour).withMinute(state.minute).withSecond(0).withNano(0).toInstant().toEpochMilli())
                onDismiss()
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        text = { TimePicker(state = state) }
    )
}
