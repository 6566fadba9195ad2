/*
 * Runs as a suspend lambda on a CoroutineScope: it gets an activity recommendation, builds a plan
 * draft from it, wraps the draft in a payload and sends both to the repository. Success and
 * failure each become one state update that also clears isLoading.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Requests a target plan for the given profile and publishes the response, or the error
 * message, to the view model's target plan state.
 */
class CalculateTargetsCoroutine(
    private val viewModel: AssistantViewModel,
    private val age: Int,
    private val heightCm: Double,
    private val weightKg: Double,
    private val sex: String,
    private val activityLevel: String,
    private val goalType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val recommendation = viewModel.computeActivityRecommendation()
            // levelAdjusted is true only when a recommendation exists, has a level, and that level
            // differs from the chosen activityLevel; a null recommendation gives false.
            val levelAdjusted = recommendation?.level != null &&
                recommendation.level != activityLevel
            val draft = viewModel.buildCoachPlan(
                age,
                heightCm,
                weightKg,
                sex,
                activityLevel,
                goalType,
                recommendation,
                levelAdjusted
            )
            val payload = viewModel.buildCoachPayload(
                age,
                heightCm,
                weightKg,
                sex,
                activityLevel,
                goalType,
                draft
            )
            viewModel.repository.requestTargetPlan(payload, draft.options)
        }.onSuccess { response ->
            viewModel.targetPlanState.update { it.copy(isLoading = false, response = response) }
        }.onFailure { error ->
            viewModel.targetPlanState.update {
                // A failure whose message is null falls back to this fixed text.
                it.copy(isLoading = false, errorMessage = error.message ?: "Couldn't calculate targets")
            }
        }
    }
}
