/*
 * Handles four food-entry callbacks chosen by mode, all sharing a draft list and two state holders
 * whose meaning depends on the mode. selectedState holds the scan target, meal mode or saved-food
 * target, and indexState holds an edit index, or a Boolean in mode 2. Mode 0 routes a scanned
 * product, mode 1 applies an edited food draft, mode 2 applies a chosen saved food, and any other
 * mode opens the editor for the draft at the given index. Saves run as coroutines launched in the
 * view model's scope, and the meal draft in the view model's state flow is updated with a
 * compare-and-set loop.
 */
package unnamed

import com.telritec.fitbuddy.data.database.SavedFood
import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.FoodEntryDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.portionForReview
import com.telritec.fitbuddy.data.model.snapshot
import com.telritec.fitbuddy.data.model.toFoodDraft
import com.telritec.fitbuddy.data.model.toFoodEntry
import com.telritec.fitbuddy.data.model.toSingleFoodMeal

public class FoodEntryHandler(
    val viewModel: AssistantViewModel,
    val drafts: StateList,
    val selectedState: FieldState,
    val indexState: FieldState,
    val mode: Int
): Function1<Any?, kotlin.Unit> {
    /**
     * Takes the same fields with the first two arguments swapped.
     */
    public constructor(
        drafts: StateList,
        viewModel: AssistantViewModel,
        selectedState: FieldState,
        indexState: FieldState,
        mode: Int
    ) : this(viewModel, drafts, selectedState, indexState, mode)

    public override fun invoke(p0: Any?): kotlin.Unit { when (mode) {
            0 -> {
                val product = p0 as ScannedProduct
                val target = selectedState.value as ScanTarget?
                when (if (target == null) -1 else FoodTargetWhenMappings.switchMap[target.ordinal]) {
                    1 -> {
                        drafts.add(product.toFoodEntry())
                        indexState.value = null
                        selectedState.value = null
                        return
                    }
                    -1, 2 -> {}
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The save is launched without waiting, and the selection is cleared right after,
                // possibly before the save finishes.
                CoroutineBuilders.launch(ViewModelScope.get(viewModel), null, null, SaveFoodCoroutine(viewModel, product, null, 1), 3)
                indexState.value = null
                selectedState.value = null
            }
            1 -> {
                val draft = p0 as FoodDraft
                when ((selectedState.value as MealMode).ordinal) {
                    // Ordinal 0 edits the food as a standalone meal in the entry editor and leaves
                    // the draft list alone.
                    0 -> viewModel.showEntryEditor(draft.toSingleFoodMeal(), EditorCallback(14))
                    1 -> {
                        val meal = draft.toFoodEntry()
                        val editingIndex = indexState.value as Int?
                        if (editingIndex != null) {
                            if (editingIndex >= 0 && editingIndex < drafts.size) {
                                drafts.set(editingIndex, meal)
                            } else {
                                drafts.add(meal)
                            }
                        } else {
                            drafts.add(meal)
                        }
                        indexState.value = null
                        viewModel.closeFoodEditor()
                    }
                    2 -> {
                        val editingIndex = indexState.value as Int?
                        if (editingIndex != null) {
                            // The replacement is built once, outside the loop, so a retry only
                            // redoes the state copy.
                            val replacement = draft.toFoodEntry().snapshot()
                            val flow = viewModel.draftStateFlow
                            // Retry until the replaced food is stored without a concurrent change in between
                            do {
                                val oldValue = flow.value
                                var newValue = oldValue as AssistantUiState
                                val oldDraft = newValue.mealDraft
                                // With no meal draft, or an index past its foods, the old state is
                                // written back unchanged, so the loop still ends.
                                if (oldDraft != null && editingIndex >= 0 && editingIndex < oldDraft.foods.size) {
                                    val updatedFoods = oldDraft.foods.toMutableList()
                                    updatedFoods.set(editingIndex, replacement)
                                    val newDraft = oldDraft.copy(foods = updatedFoods)
                                    newValue = newValue.copy(mealDraft = newDraft)
                                }
                            } while (!flow.compareAndSet(oldValue, newValue))
                        }
                        // The index is cleared and the editor closed even when no index was set.
                        indexState.value = null
                        viewModel.closeFoodEditor()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val food = p0 as SavedFood
                when ((selectedState.value as SavedFoodTarget).ordinal) {
                    0 -> {
                        // Ordinal 0 adds the food to the local list and also launches a save of
                        // the saved food without waiting for it.
                        drafts.add(food.toFoodEntry())
                        CoroutineBuilders.launch(ViewModelScope.get(viewModel), null, null, SavedFoodCoroutine(viewModel, food, null, 1), 3)
                    }
                    1 -> {
                        viewModel.reviewPortion(food.portionForReview())
                    }
                    2 -> {}
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // In this mode indexState is reset with a Boolean, not an index.
                indexState.value = false
            }
            else -> {
                val index = p0 as Int
                // Switching to meal-builder mode with the index set means the later mode 1 call
                // replaces this draft instead of appending a new one.
                selectedState.value = MealMode.MEAL_BUILDER
                indexState.value = index
                // The index must lie within the draft list, since the list is read here without a
                // check.
                viewModel.editFoodDraft((drafts.get(index) as FoodEntryDraft).toFoodDraft())
            }
        } }
}
