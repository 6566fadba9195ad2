/*
 * Each function writes a library item through upsertLibraryItem, either with its favourite flag
 * flipped, duplicated, or unchanged.
 */
package unnamed

import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import java.util.UUID

suspend fun NutritionWorkspaceRepository.toggleFavourite(item: NutritionLibraryItem) {
    upsertLibraryItem(item.copy(favourite = !item.favourite))
}

suspend fun NutritionWorkspaceRepository.duplicateItem(item: NutritionLibraryItem) {
    // A fresh random UUID is used as the copy's id. A 200-character name becomes 190 characters
    // plus " copy", 195 in total.
    upsertLibraryItem(item.copy(id = UUID.randomUUID().toString(), name = item.name.take(190) + " copy"))
}

suspend fun NutritionWorkspaceRepository.saveItem(item: NutritionLibraryItem) {
    upsertLibraryItem(item)
}
