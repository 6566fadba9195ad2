package unnamed

import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.ScannedProduct
import com.telritec.fitbuddy.data.model.toFoodEntry
import kotlinx.coroutines.CancellationException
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
                    val stateFlow = viewModel.message
                    // runCatching catches every Throwable; a cancellation is passed on, and any other
                    // failure from logMeal lands in the else branch below.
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
                    if (exception is CancellationException) throw exception
                    if (exception == null) {
                        stateFlow.value = "Logged ${product.name} · ${product.calories} kcal"
                    } else {
                        // A null exception message falls back to a fixed text, and the success
                        // text goes into the same message.
                        stateFlow.value = exception.message ?: "Couldn't log food"
                    }
                }

                else -> {
                    val stateFlow = viewModel.message
                    // Same flow as kind 0, but with saveProduct. Both the success and failure
                    // texts are written to the message.
                    val exception = runCatching { viewModel.repository.saveProduct(product) }.exceptionOrNull()
                    if (exception is CancellationException) throw exception
                    if (exception == null) {
                        stateFlow.value = "Saved \"${product.name}\" to your food library"
                    } else {
                        stateFlow.value = exception.message ?: "Couldn't save food"
                    }
                }
            }
        }
}
