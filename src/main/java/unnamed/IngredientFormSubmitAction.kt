/*
 * Wraps three form actions in one no-argument function object, chosen by the type code each public
 * constructor passes to the private one. Code 0 submits an ingredient draft built from text
 * states, code 1 clears scan state and launches a photo scan, and any other code resets two flags
 * and then either starts capture or asks for permission. Fields are stored as Any? and cast back
 * inside invoke by that code, so what each field holds depends on which constructor built the
 * instance.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.telritec.fitbuddy.data.model.IngredientDraft
import kotlinx.coroutines.launch

class IngredientFormSubmitAction private constructor(
    private val type: Int,
    private val lambda: Any?,
    private val updateState: MutableValue<Any?>,
    private val labelState: MutableValue<Any?>,
    private val measurementState: MutableValue<Any?>,
    private val colorState: MutableValue<Any?>,
    private val focusState: Any?,
    private val payload: Any?,
    private val photoUri: Any?
) : () -> Unit {

    /**
     * Type 0: every state here is cast to String when invoked, so each must hold text.
     */
    constructor(
        lambda: (IngredientDraft) -> Unit,
        updateState: MutableValue<Any?>,
        labelState: MutableValue<Any?>,
        measurementState: MutableValue<Any?>,
        colorState: MutableValue<Any?>,
        focusState: MutableValue<Any?>,
        payload: MutableValue<Any?>,
        photoUri: MutableValue<Any?>
    ) : this(0, lambda, updateState, labelState, measurementState, colorState, focusState, payload, photoUri)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> {
                val onSubmit = lambda as (IngredientDraft) -> Unit
                val carbsState = focusState as MutableValue<Any?>
                val fatsState = payload as MutableValue<Any?>
                val uri = photoUri as MutableValue<Any?>
                // Unparsable text falls back to 1, and coerceAtLeast lifts 0 or negatives to 1, so
                // the multiplier is never below 1; "0" gives 1 and "3" gives 3.
                val amount = (updateState.value as String).toIntOrNull() ?: 1
                val grams = amount.coerceAtLeast(1)
                val calories = (labelState.value as String).toIntOrNull() ?: 0
                // Each other number is multiplied by that multiplier, with unparsable text
                // counting as 0; with "3" and a labelState of "50", the second argument is 150.
                onSubmit(
                    IngredientDraft.fromAbsolute(
                        (measurementState.value as String).trim(),
                        grams * calories,
                        grams * ((colorState.value as String).toIntOrNull() ?: 0),
                        grams * ((carbsState.value as String).toIntOrNull() ?: 0),
                        grams * ((fatsState.value as String).toIntOrNull() ?: 0),
                        grams * ((uri.value as String).toIntOrNull() ?: 0),
                        grams
                    )
                )
            }
            1 -> {
                val uri = lambda as Uri
                val photo = photoUri as AssistantViewModel
                val previewState = focusState as MutableValue<Any?>
                val resultState = payload as MutableValue<Any?>
                // State is cleared before the scan starts; colorState and measurementState also go
                // to the callback.
                updateState.value = null
                labelState.value = ""
                measurementState.value = null
                colorState.value = 0
                val onScanned = PhotoScanCallback(uri, previewState, colorState, measurementState, resultState, null)
                // Launched in the view model's viewModelScope, so the scan is cancelled when that
                // view model is cleared.
                photo.viewModelScope.launch(block = PhotoScanTask(photo, uri, onScanned, null))
            }
            else -> {
                val quantity = lambda as AssistantViewModel
                val permission = focusState as PermissionHandle
                val context = payload as Context
                val barcode = photoUri as CaptureLauncher
                updateState.value = false
                labelState.value = false
                // Set before the permission check, so the flag is true whether capture starts now
                // or a request is launched instead.
                quantity.timeAnchorPending = true
                if (isGranted(permission.status())) {
                    startCapture(context, barcode, updateState, measurementState, colorState)
                } else {
                    permission.launchRequest()
                }
            }
        }
    }

    /**
     * Type 2: argument order differs from the private constructor's; each value lands in the field
     * that the type 2 branch casts to its type.
     */
    constructor(
        lambda: AssistantViewModel,
        focusState: PermissionHandle,
        updateState: MutableValue<Any?>,
        labelState: MutableValue<Any?>,
        payload: Context,
        photoUri: CaptureLauncher,
        measurementState: MutableValue<Any?>,
        colorState: MutableValue<Any?>
    ) : this(2, lambda, updateState, labelState, measurementState, colorState, focusState, payload, photoUri)

    /**
     * Type 1: the Uri goes into lambda and the view model into photoUri.
     */
    constructor(
        lambda: Uri,
        photoUri: AssistantViewModel,
        updateState: MutableValue<Any?>,
        labelState: MutableValue<Any?>,
        measurementState: MutableValue<Any?>,
        colorState: MutableValue<Any?>,
        focusState: MutableValue<Any?>,
        payload: MutableValue<Any?>
    ) : this(1, lambda, updateState, labelState, measurementState, colorState, focusState, payload, photoUri)
}
