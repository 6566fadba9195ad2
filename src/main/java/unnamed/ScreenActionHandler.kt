/*
 * One callback for five screen actions chosen by mode, using six untyped captured values whose
 * types change from mode to mode. The actions are placing box children, handling a
 * camera-permission result, committing a meal draft, importing a picked URI, and passing a loaded
 * target plan on with profile data. Each branch casts its captures before use, so a capture of the
 * wrong type for its mode fails with a cast error.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.MealDraft
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import com.telritec.fitbuddy.data.model.snapshot

public class ScreenActionHandler(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val mode: Int
): Function1<Any?, kotlin.Unit> {
    public override fun invoke(p0: Any?): kotlin.Unit { when (mode) {
            0 -> {
                val children = captured0 as Array<LayoutChild>
                val measurables = captured1 as List<*>
                val measureContext = captured2 as MeasureContext
                val width = captured3 as IntHolder
                val height = captured4 as IntHolder
                val policy = captured5 as BoxPolicy
                val scope = p0 as PlacementContext
                // Both counters move together, so child i is placed with measurable i, and the
                // measurable list needs at least as many items as the children array.
                var index2 = 0
                var index1 = 0
                while (index2 < children.size) {
                    val placeable = children.get(index2)
                    BoxPlacement.placeChild(scope, placeable, measurables.get(index1) as ChildMeasurable, measureContext.layoutDirection, width.value, height.value, policy.alignment)
                    index2++;
                    index1++
                }
            }
            1 -> {
                val context = captured1 as Context
                // A granted result records the permission on the view model before the camera
                // opens; a denial only shows a short toast.
                if (p0 as Boolean) {
                    (captured0 as AssistantViewModel).cameraPermissionGranted = true
                    ScanScreen.openCamera(context, captured2 as ScanController, captured3 as FieldState, captured4 as FieldState, captured5 as FieldState)
                } else {
                    Toast.makeText(context.getApplicationContext(), "Camera permission not allowed.", 0).show()
                }
            }
            2 -> {
                val viewModel = captured0 as AssistantViewModel
                // The old draft is read before captured2 is cleared, so an edited draft keeps its
                // original timestamp while a new one takes the current time, and captured3 becomes
                // true only when no draft was being edited.
                val captured6 = (captured2 as FieldState).value as MealDraft?
                val result = (p0 as MealDraft).copy(timestamp = captured6?.timestamp ?: viewModel.currentTimestamp()).snapshot()
                (captured3 as FieldState).value = (captured2 as FieldState).value == null
                (captured4 as FieldState).value = result
                (captured5 as FieldState).value = false
                (captured2 as FieldState).value = null
                (captured1 as StateList).clear()
                // Retry until the new meal draft is stored without a concurrent change in between
                val flow = viewModel.draftStateFlow
                // The pending result is cleared in the same write that stores the draft, and the
                // loop retries if another writer changed the state in between.
                do {
                    val oldValue = flow.value
                    val newValue = (oldValue as AssistantUiState).copy(pendingResult = null, mealDraft = result)
                } while (!flow.compareAndSet(oldValue, newValue))
            }
            3 -> {
                // A null URI does nothing; otherwise captured1 and captured2 are reset before the
                // import starts.
                if (p0 != null) {
                    (captured1 as FieldState).value = null
                    (captured2 as FieldState).value = 0
                    (captured0 as UriImporter).invoke(p0 as Uri, EventSink(captured3 as FieldState, captured4 as FieldState, captured5 as FieldState, null, 1), ScreenContentLambda4(28, captured1 as FieldState))
                }
            }
            else -> {
                // A missing profile, height or weight becomes 0 and a missing sex becomes null,
                // while captured4 is passed through even when it is null.
                val profile = captured2 as UserProfile?
                (captured0 as TargetPlanHandler).onPlanLoaded(
                    captured1 as TargetPlanResponse,
                    profile?.age ?: 0,
                    profile?.heightCm ?: 0.0,
                    (captured3 as Double?) ?: 0.0,
                    captured4 as Double?,
                    profile?.sex,
                    (captured5 as FieldState).value,
                    p0 as Boolean
                )
            }
        } }
}
