package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem
import com.telritec.fitbuddy.data.model.NutritionWorkspace

/**
 * Appends [entries] to the plate. [version] is the plate's timestamp when the plate has none yet.
 */
fun NutritionWorkspace.withEntries(entries: List<NutritionEntry>, version: Long): NutritionWorkspace {
    val workspace = this
    val timestamp = version
    // Incoming and existing entries together may not exceed 200.
    if (entries.size + workspace.plate.size > 200) {
        throw IllegalArgumentException("Log this plate before adding more foods.")
    }
    // Each new entry is validated before it is appended. An existing plateTimestamp is
    // kept; it is set only when null.
    return workspace.copy(plate = workspace.plate + entries.map { it.validate() }, plateTimestamp = workspace.plateTimestamp ?: timestamp)
}

/**
 * Drops the library items whose ids are in [ids] (the library items are the workspace's only
 * entries with ids). No caller shows what [changedDates], [rangeStart], [rangeEnd] and [force]
 * mean, so they change nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun NutritionWorkspace.withoutEntries(
    ids: Set<String>,
    changedDates: List<String>,
    rangeStart: Int?,
    rangeEnd: Int?,
    force: Boolean,
): NutritionWorkspace = copy(library = library.filterNot { it.id in ids })

/** Adds [item], or replaces the item with its id; the library is kept newest first. */
fun NutritionWorkspace.withLibraryItem(item: NutritionLibraryItem): NutritionWorkspace =
    RemoveLibraryItemLambda(item, 0).invoke(this)
