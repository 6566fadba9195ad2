/*
 * Runs one of several screen actions behind a single no-argument callback: the kind fixed at
 * construction picks the branch, and each branch writes the two shared holders, calls the
 * assistant view model and returns the shared done value.
 */
package unnamed

import com.telritec.fitbuddy.data.model.FoodDraft
import com.telritec.fitbuddy.data.model.IngredientDraft

class ActionLambda(
    @JvmField val viewModel: AssistantViewModel,
    @JvmField val selection: ne3<Any?>,
    @JvmField val flag: ne3<Any?>,
    @JvmField val kind: Int,
) : cy1 {

    /**
     * The holders are typed Any?, so each kind stores different types in them; kind 1 requires
     * flag to hold a String, or the cast throws.
     */
    override fun a(): Any? {
        val done = xs5.a
        when (kind) {
            0 -> {
                selection.value = null
                flag.value = false
                viewModel.clearSelection()
                return done
            }
            1 -> {
                selection.value = AppTab.DIARY
                viewModel.openDiary(flag.value as String)
                return done
            }
            2 -> {
                selection.value = false
                viewModel.resetInput()
                flag.value = "PLATE"
                return done
            }
            3 -> {
                selection.value = false
                viewModel.resetInput()
                flag.value = true
                return done
            }
            4 -> {
                selection.value = false
                viewModel.resetInput()
                flag.value = "LIBRARY"
                return done
            }
            5 -> {
                selection.value = FoodEntryScreen.MEAL_BUILDER
                flag.value = null
                // The new draft is timestamped now and holds one placeholder ingredient built from
                // 100 and four zeros.
                viewModel.startDraft(
                    FoodDraft(
                        "New food",
                        System.currentTimeMillis(),
                        cg0.P(IngredientDraft.fromAbsolute("Ingredient", 100, 0, 0, 0, 0)),
                    )
                )
                return done
            }
            else -> {
                // Any kind above 5 lands here and needs selection to hold a String; flag is
                // cleared only after the task is launched.
                val query = h95.Q0(selection.value as String).toString()
                viewModel.launch(AssistantTask(viewModel, query, null, 1))
                flag.value = false
                return done
            }
        }
    }
}
