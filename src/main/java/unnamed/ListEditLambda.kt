/*
 * Implements one callable whose switchId picks one of four edits, each anchored at position and
 * reading target as its captured data. Case 0 schedules consecutive slots on a KtState, case 1
 * delegates to a DAO query, case 2 swaps one plate entry in a NutritionWorkspace copy, and any
 * other id inserts a collection into a mutable list.
 */
package unnamed

import com.telritec.fitbuddy.data.database.MealFoodDao_Impl
import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionWorkspace

public class ListEditLambda(public val position: Int, public val target: Any?, public val switchId: Int) : (Any?) -> Any? {

    /**
     * Stores groupRef as target and fixes switchId at 0, although case 0 never reads target.
     */
    public constructor(groupRef: GroupRef, position: Int) : this(position, groupRef, 0)

    override fun invoke(obj: Any?): Any? {
        when (this.switchId) {
            0 -> {
                val ttmo2 = obj as KtState
                val selectedGroupRef = ExerciseComposables.currentSnapshot()
                val readObserver = if (selectedGroupRef != null) selectedGroupRef.readObserver() else null
                // Enters a non-observed scope for the current snapshot and restores it at once,
                // passing the snapshot's read observer, or null when there is no snapshot.
                ExerciseComposables.restoreObservable(
                    selectedGroupRef,
                    ExerciseComposables.enterNonObservable(selectedGroupRef),
                    readObserver
                )
                var intCount = ttmo2.count
                // A count of -1 is treated as 2, so with position 5 the loop schedules 5 and 6.
                if (intCount == -1) intCount = 2
                for (i in 0 until intCount) {
                    val insertPoint = this.position + i
                    ttmo2.schedule(insertPoint)
                }
                return Unit
            }
            1 -> {
                return MealFoodDao_Impl.runQuery(this.position, this.target as MealFoodDao_Impl, obj as DaoQuery)
            }
            2 -> {
                val mealFood = target as NutritionEntry
                val workspace = obj as NutritionWorkspace
                // Only the entry at position is replaced by the captured NutritionEntry; an
                // out-of-range position leaves every entry as it was. The workspace itself is not
                // modified, a copy is returned.
                val arrayList = workspace.plate.mapIndexed { index, entry ->
                    if (index == position) mealFood else entry
                }
                return workspace.copy(plate = arrayList)
            }
            else -> {
                val element = this.position
                val iterable = this.target as Collection<Any?>
                // Returns the Boolean from addAll, which is true when the list changed; a position
                // beyond the list size makes addAll throw.
                return (obj as MutableList<Any?>).addAll(element, iterable)
            }
        }
    }
}
