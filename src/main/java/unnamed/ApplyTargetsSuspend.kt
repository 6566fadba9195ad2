package unnamed

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.model.HealthTargetCalculator
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import kotlinx.coroutines.flow.update

/**
 * Order matters: the profile is saved first, then the override flag is cleared, the trigger bumped
 * and the snackbar shown.
 */
suspend fun applyTargetsSuspend(
    response: TargetPlanResponse,
    keepTargets: Boolean,
    viewModel: AssistantViewModel,
    age: Int,
    heightCm: Double,
    weightKg: Double,
    sex: String,
    activityLevel: String,
    fallbackWeightKg: Double?,
) {
    // When the recommendation names a different activity level than the user picked and targets are
    // not kept, the plan is rebuilt before it is applied.
    val recommendedLevelRaw = response.recommendedActivityLevel
    // A null recommendation is no change, and the match ignores case, so "active" vs "ACTIVE"
    // keeps the response.
    val levelChanged = recommendedLevelRaw != null && !recommendedLevelRaw.equals(activityLevel, ignoreCase = true)

    val resolvedPlan: TargetPlanResponse = if (!keepTargets && levelChanged) {
        val goalForRecompute = if (response.recommendedGoal.isBlank()) "RECOMP" else response.recommendedGoal
        // Any failure while building the coach plan yields null and falls through to the local
        // calculation.
        val coachPlan = runCatching {
            viewModel.buildCoachPlan(
                age = age,
                heightCm = heightCm,
                weightKg = weightKg,
                sex = sex,
                userSelectedActivityLevel = activityLevel,
                goal = goalForRecompute,
                goalIntensity = null,
                hasWorkoutLoad = true
            )
        }.getOrNull()
        val options = coachPlan?.options
        if (options != null) {
            // An unknown candidate id falls back to the default plan.
            options.planFor(response.personalizationCandidateId) ?: options.defaultPlan
        } else {
            // No coach plan — compute the targets locally.
            HealthTargetCalculator.calculate(
                viewModel.buildHealthTargetInput(
                    age,
                    heightCm,
                    weightKg,
                    sex,
                    activityLevel,
                    goalForRecompute,
                    true
                )
            )
        }
    } else response

    // targetWeightKg must be finite, positive and pull the measured weight in the direction of the
    // resolved goal; otherwise the fallback weight is used under the same checks.
    val resolvedGoal = if (resolvedPlan.recommendedGoal.isBlank()) "RECOMP" else resolvedPlan.recommendedGoal
    // When neither weight passes, null is stored as the target weight.
    val sanitizedTargetWeightKg = resolvedPlan.targetWeightKg
        ?.takeIf { it.isFinite() && it > 0.0 }
        ?.takeIf { pullsToward(it, weightKg, resolvedGoal) }
        ?: fallbackWeightKg
            ?.takeIf { it.isFinite() && it > 0.0 }
            ?.takeIf { pullsToward(it, weightKg, resolvedGoal) }

    // Macros come from the plan only when it reports changed targets; otherwise the stored ones stay.
    val current = viewModel.targetPlanFlow.profileState.value.profile
    val targetsChanged = resolvedPlan.targetsChanged
    // With keepTargets set, the recommended level is still persisted even though the plan was not
    // rebuilt.
    val persistedActivityLevel = resolvedPlan.recommendedActivityLevel ?: activityLevel
    val profile = UserProfile(
        id = 1,
        age = age,
        weightKg = weightKg,
        heightCm = heightCm,
        dailyTargetCalories = if (targetsChanged) resolvedPlan.dailyTargetCalories else current?.dailyTargetCalories ?: resolvedPlan.dailyTargetCalories,
        targetProteinG = if (targetsChanged) resolvedPlan.targetProteinG else current?.targetProteinG ?: resolvedPlan.targetProteinG,
        targetCarbsG = if (targetsChanged) resolvedPlan.targetCarbsG else current?.targetCarbsG ?: resolvedPlan.targetCarbsG,
        targetFatsG = if (targetsChanged) resolvedPlan.targetFatsG else current?.targetFatsG ?: resolvedPlan.targetFatsG,
        lastUpdated = System.currentTimeMillis(),
        sex = sex,
        goal = if (resolvedPlan.recommendedGoal.isBlank()) current?.goal ?: "RECOMP" else resolvedPlan.recommendedGoal,
        activityLevel = persistedActivityLevel,
        targetRationale = resolvedPlan.rationale,
        targetWeightKg = sanitizedTargetWeightKg,
        nutritionTargetHistory = current?.nutritionTargetHistory.orEmpty()
    )
    // Target history is updated only when the targets changed.
    viewModel.repository.saveProfile(profile, currentDateKey(), updateHistory = targetsChanged)

    // Targets were just applied; clear the manual-override flag.
    viewModel.targetsOverridden   = false
    // Incrementing the version makes each apply a new value, so the state flow emits even for
    // repeated applies.
    viewModel.applyTargetsTrigger.update { TargetsRefresh(7, it.version + 1L) }
    viewModel.draftStateFlow.update { it.copy(snackbarText = "Targets applied") }
}
