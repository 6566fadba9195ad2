package unnamed

import com.telritec.fitbuddy.data.model.NutritionEntry
import com.telritec.fitbuddy.data.model.NutritionLibraryItem

/**
 * Case 0 adds entry under the view model's selected date. Any other case saves entry as a library
 * item and then posts a confirmation message.
 */
class SaveFoodToLibraryCoroutine(val entry: NutritionEntry, val viewModel: AssistantViewModel, completion: ContinuationHandle?, val caseIndex: Int) : SuspendLambdaBase(2, completion), BinaryBlock {
    var label = 0
    var repository: Any? = null

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val p = SaveFoodToLibraryCoroutine(entry, viewModel, completion, caseIndex)
        // The block's first argument is the repository, and it must be non-null because both cases
        // dereference it with !!.
        p.repository = value
        return p
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = VoidResult.VALUE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val lm = repository as NutritionWorkspaceRepository?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.checkResult(value)
                    } else {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    val e = viewModel.selectedDate()
                    // The field is cleared before suspending; the local lm still holds the
                    // repository for the call.
                    repository = null
                    label = 1
                    if (lm!!.addEntry(entry, e, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            else -> {
                val lm = repository as NutritionWorkspaceRepository?
                if (label != 0) {
                    if (label != 1) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(value)
                } else {
                    CoroutineUtils.checkResult(value)
                    // Of the item's fields, only the name and the nutrition facts are taken from
                    // entry.
                    val item = NutritionLibraryItem(null, entry.getName(), NutritionMapper.nutritionFacts(entry), 0.0, false, false, null, 0L, null, null, null, null, null, 8185, null)

                    repository = null
                    label = 1
                    if (lm!!.saveLibraryItem(item, this) === suspended) {
                        return suspended
                    }
                }
                val s = viewModel.uiState
                // This is a compare-and-set loop. If another writer changes uiState between the
                // read and the write, the copy is rebuilt from the newer value so that change is
                // not lost.
                while (true) {
                    val value2 = s.value
                    if (s.compareAndSet(value2, AssistantUiState.copy(value2 as AssistantUiState, false, false, null, null, null, null, false, null, null, "Saved to your food library", null, null, null, 7679))) {
                        break
                    }
                }
                return result
            }
        }
    }

    override fun invoke2(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle?) as SaveFoodToLibraryCoroutine).invokeSuspend(VoidResult.VALUE)
    }

}
