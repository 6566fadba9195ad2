package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem

/**
 * Case 0 adds entry under the view model's selected date. Any other case saves entry as a library
 * item and then posts a confirmation message.
 */
class SaveFoodToLibraryCoroutine(val entry: NutritionEntry, val viewModel: AssistantViewModel, val caseIndex: Int) : suspend (NutritionWorkspaceRepository) -> Unit {
    // The block's argument is the repository; both cases write through it.
    override suspend fun invoke(repository: NutritionWorkspaceRepository) {
        when (caseIndex) {
            0 -> {
                val e = viewModel.currentTimestamp()
                repository.saveEntry(entry, e)
            }

            else -> {
                // Of the item's fields, only the name and the nutrition facts are taken from
                // entry.
                val item = NutritionLibraryItem(name = entry.name, ingredients = listOf(entry))

                repository.upsertLibraryItem(item)
                // Only the status message changes; the rest of the view model's state is left as
                // another writer may have set it.
                viewModel.message.value = "Saved to your food library"
            }
        }
    }
}
