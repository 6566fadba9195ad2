/*
 * Supplies the rows of the diary header's overflow menu, with no menu container of their own. Both
 * state holders belong to the caller and are written here: menuExpanded is cleared on every tap,
 * and showRemaining is flipped in place. Every other action is handed back through the callbacks,
 * with today and workspace passed through unchanged.
 */
package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.telritec.fitbuddy.data.model.NutritionWorkspace

/** The diary header's overflow menu; every item closes the menu before it acts. */
@Composable
fun DiaryMenuItems(
    showRemaining: MutableState<Boolean>,
    onSelectDate: (String) -> Unit,
    today: String,
    onMore: (NutritionWorkspace) -> Unit,
    workspace: NutritionWorkspace,
    onLog: () -> Unit,
    menuExpanded: MutableState<Boolean>,
    onOpenTargets: (String?) -> Unit,
) {
    // The label names the view a tap switches to, not the current one: while showRemaining is true
    // it reads "Show consumed".
    DropdownMenuItem(
        text = { Text(if (showRemaining.value) "Show consumed" else "Show remaining") },
        onClick = {
            menuExpanded.value = false
            showRemaining.value = !showRemaining.value
        }
    )
    DropdownMenuItem(
        text = { Text("Go to today") },
        onClick = {
            menuExpanded.value = false
            onSelectDate(today)
        }
    )
    DropdownMenuItem(
        text = { Text("Log food") },
        onClick = {
            menuExpanded.value = false
            onLog()
        }
    )
    // Passes null rather than a date, and leaves it to onOpenTargets to decide what null opens.
    DropdownMenuItem(
        text = { Text("Targets") },
        onClick = {
            menuExpanded.value = false
            onOpenTargets(null)
        }
    )
    DropdownMenuItem(
        text = { Text("Diary settings") },
        onClick = {
            menuExpanded.value = false
            onMore(workspace)
        }
    )
}
