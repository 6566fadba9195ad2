package unnamed

import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toFoodEntry
import kotlinx.coroutines.CoroutineScope

// kind 0 logs the scanned product as a meal, any other kind saves it to the food library.
class SaveFoodCoroutine(
    val kind: Int,
    val viewModel: AssistantViewModel,
    val product: ScannedProduct
) {
        suspend fun invoke(coroutineScope: CoroutineScope) {
            when (kind) {
                0 -> {
                    val stateFlow = viewModel.draftStateFlow
                    // runCatching catches every Throwable, including cancellation, so any failure
                    // from logMeal lands in the else branch below.
                    val exception = runCatching {
                        viewModel.repository.logMeal(
                            MealDraft(
                                product.name,
                                viewModel.currentTimestamp(),
                                listOf(product.toFoodEntry()),
                            ),
                            0,
                        )
                    }.exceptionOrNull()
                    if (exception == null) {
                        var oldValue: ScreenState
                        // Reads the value again on each pass and builds the copy from that read,
                        // repeating until k returns true.
                        do {
                            oldValue = stateFlow.value
                        } while (!stateFlow.k(
                                oldValue,
                                oldValue.copy(
                                    error = "Logged ${product.name} · ${product.calories} kcal",
                                ),
                            ))
                    } else {
                        // This is the same retry as above. A null exception message falls back to
                        // a fixed text, and the success text also goes into error.
                        while (true) {
                            val current = stateFlow.value
                            if (stateFlow.k(
                                    current,
                                    current.copy(error = exception.message ?: "Couldn't log food"),
                                )
                            ) break
                        }
                    }
                }

                else -> {
                    val stateFlow = viewModel.draftStateFlow
                    // Same flow as kind 0, but with saveProduct. Both the success and failure
                    // texts are written to the error field.
                    val exception = runCatching { viewModel.repository.saveProduct(product) }.exceptionOrNull()
                    if (exception == null) {
                        var oldValue: ScreenState
                        do {
                            oldValue = stateFlow.value
                        } while (!stateFlow.k(
                                oldValue,
                                oldValue.copy(
                                    error = "Saved \"${product.name}\" to your food library",
                                ),
                            ))
                    } else {
                        while (true) {
                            val current = stateFlow.value
                            if (stateFlow.k(
                                    current,
                                    current.copy(error = exception.message ?: "Couldn't save food"),
                                )
                            ) break
                        }
                    }
                }
            }
        }
}
