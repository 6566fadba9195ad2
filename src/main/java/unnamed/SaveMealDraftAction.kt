/*
 * For a new draft, hands it to saveMealDraft with the update callback; otherwise stamps the
 * existing draft with the clock's time and passes it to the save callback.
 */
package unnamed

import android.content.Context
import com.telritec.fitbuddy.data.model.MealDraft
import androidx.compose.runtime.MutableState

class SaveMealDraftAction(
    private val isNew: Boolean,
    private val onSavedCallback: (MealDraft) -> Unit,
    private val draft: MealDraft,
    private val onUpdatedCallback: (MealDraft) -> Unit,
    private val context: Context,
    private val clock: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        if (isNew) {
            saveMealDraft(onUpdatedCallback, draft, isNew, context)
        } else {
            // clock.value is read when the action runs, not when it is built.
            val updated = draft.copy(updatedAtEpochMillis = clock.value)
            onSavedCallback(updated)
        }
    }
}
