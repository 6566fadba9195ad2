package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry

/**
 * The nutrition editor's input: [id] is the diary log being edited (0 for a new food), [entry] its
 * nutrition (null for a blank form), and [timestamp] when the food is logged.
 */
data class FormState(
    val id: Int = 0,
    val entry: NutritionEntry? = null,
    val timestamp: Long = System.currentTimeMillis(),
) {
    /** The edited log's id, in the form the delete dialog hands back. */
    val entryId: Long get() = id.toLong()
}
