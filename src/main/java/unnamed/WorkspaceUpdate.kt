package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import com.telritec.fitbuddy.data.model.NutritionWorkspace

// Sets a single boolean flag on the received object; kind selects which one.
class WorkspaceUpdate(val kind: Int, val flag: Boolean) : (Any?) -> Any? {
    /**
     * Kinds 0–6 and 8 return a modified copy and leave the received NutritionWorkspace unchanged.
     * The kinds are those of the diary settings' switches.
     * p1 must match the type for its kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> with(p1 as NutritionWorkspace) { return copy(timelineOnRight = flag) }
            1 -> with(p1 as NutritionWorkspace) { return copy(showEditShortcuts = flag) }
            2 -> with(p1 as NutritionWorkspace) { return copy(showTimestamps = flag) }
            3 -> with(p1 as NutritionWorkspace) { return copy(showOverages = flag) }
            4 -> with(p1 as NutritionWorkspace) { return copy(showEmptyHours = flag) }
            5 -> with(p1 as NutritionWorkspace) { return copy(showFoodDetails = flag) }
            6 -> with(p1 as NutritionWorkspace) { return copy(compactTimeline = flag) }
            // Maps flag to 1f for true and 0f for false.
            7 -> {
                (p1 as GraphicsLayerScope).alpha = if (flag) 1f else 0f; return Unit
            }

            8 -> with(p1 as NutritionWorkspace) { return copy(timelineOnRight = flag) }
            else -> {
                (p1 as SemanticsPropertyReceiver).selected = flag; return Unit
            }
        }
    }
}
