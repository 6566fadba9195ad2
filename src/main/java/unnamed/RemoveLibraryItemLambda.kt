package unnamed

import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace

class RemoveLibraryItemLambda(
    val item: NutritionLibraryItem,
    val caseIndex: Int,
) : Function1<NutritionWorkspace, NutritionWorkspace> {
    override fun invoke(p1: NutritionWorkspace): NutritionWorkspace {
        // Entries with the same id are dropped first. Case 0 therefore replaces the item rather
        // than duplicating it, then re-sorts newest first; other cases only remove it.
        val updatedLibrary = p1.library.filterNot { it.id == item.id }
        return when (caseIndex) {
            0 -> p1.copy(
                library = (updatedLibrary + item).sortedByDescending { it.createdAt },
            )
            else -> p1.copy(library = updatedLibrary)
        }
    }
}
