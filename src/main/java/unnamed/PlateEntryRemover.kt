package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionWorkspace

/** Returns a copy of a workspace whose plate no longer holds the entry at [index]. */
class PlateEntryRemover(@JvmField val index: Int) : Function1<NutritionWorkspace, NutritionWorkspace> {
    /**
     * Only the position equal to index is dropped. An index outside the plate returns a copy
     * holding every entry.
     */
    override fun invoke(value: NutritionWorkspace): NutritionWorkspace {
        val workspace = value
        val entries = ArrayList<NutritionEntry>()
        var i = 0
        for (entry in workspace.plate) {
            if (i < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            if (i != index) entries.add(entry)
            i++
        }
        return workspace.copy(plate = entries)
    }
}
