package unnamed

import com.telritec.fitbuddy.data.database.UserProfile
import com.telritec.fitbuddy.data.donors.DonorsFile
import com.telritec.fitbuddy.data.model.HealthTargetCalculator
import com.telritec.fitbuddy.data.model.HealthTargetInput
import com.telritec.fitbuddy.data.model.TargetPlanResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ProfileSyncCoroutine(private val caseId: Int, private val owner: AssistantViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm: AssistantViewModel = owner
        when (caseId) {
            0 -> {
                // Recompute targets for profiles whose plan came from an older evidence-based version.
                val current = MappedFlow(vm.repository.profileFlow, 7).first() as UserProfile
                val existing = current.goalRationale
                // Only plans whose rationale starts with "Evidence-based v" but not
                // "Evidence-based v3:" are recomputed. Null or other rationales, v3 plans and
                // profiles without basics configured are left as they are.
                if (existing != null && existing.startsWith("Evidence-based v") && !existing.startsWith("Evidence-based v3:") && current.hasBasicsConfigured()) {
                    // A calculator failure becomes null, so the stored profile is left unchanged
                    // and the coroutine does not fail.
                    val targets: TargetPlanResponse? = runCatching {
                        HealthTargetCalculator.calculate(
                            HealthTargetInput(
                                age = current.age, heightCm = current.heightCm, weightKg = current.weightKg, sex = current.sex, activityLevel = current.activityLevel, goal = current.goal, 0, 0, 0, 0, false
                            )
                        )
                    }.getOrNull()
                    if (targets != null) {
                        // copy keeps every other profile field and replaces only the target
                        // values, rationale and updatedAt.
                        val upgraded = current.copy(
                            dailyTargetCalories = targets.dailyTargetCalories, targetProteinG = targets.targetProteinG, targetCarbsG = targets.targetCarbsG, targetFatsG = targets.targetFatsG, recommendedGoal = targets.recommendedGoal, goalRationale = targets.rationale, targetWeightKg = targets.targetWeightKg, updatedAt = System.currentTimeMillis()
                        )
                        vm.repository.checkAuth(upgraded, DateUtils.currentDateKey(), true)
                    }
                }
            }
            1 -> {
                vm.busyFlow.value = true
                // runCatching keeps a sync failure from skipping the reset of busyFlow at the end.
                val upload = runCatching { vm.repository.sync(true, true) }
                upload.onSuccess { syncResult ->
                    val tipSuffix = syncResult.tip?.let { " · tip $it" }.orEmpty()
                    vm.dailyTargetFlow.update { it.copy(statusText = "Created new cloud chunk$tipSuffix") }
                }.onFailure { error ->
                    vm.dailyTargetFlow.update { it.copy(statusText = "Create chunk failed: ${error.message ?: error.javaClass.simpleName}") }
                }
                vm.busyFlow.value = false
            }
            2 -> {
                // Fall back to the locally available donors file when loading fails.
                val donorsFile: DonorsFile = runCatching { vm.donorsSource.loadDonorsFile(true) }
                    .getOrElse { vm.donorsSource.loadBundledDonorsFile() }
                // Donors with a null token or an empty label are never offered.
                vm.settingsFlow.value = donorsFile.donors.filter { it.token != null && it.label.isNotEmpty() }
            }
            else -> {
                vm.busyFlow.value = true
                val upload = runCatching { vm.repository.uploadBackup() }
                upload.onSuccess { syncResult ->
                    val summary = if (syncResult.upToDate) "Cloud backup already up to date" else "Uploaded ${syncResult.recordCount} records to cloud backup"
                    vm.dailyTargetFlow.update { it.copy(statusText = summary) }
                }.onFailure { error ->
                    val message = error.message
                    // A null or blank message adds no detail, so the status ends at "Backup could
                    // not be encrypted".
                    val detail = if (message != null && message.isNotBlank()) ": $message" else ""
                    vm.dailyTargetFlow.update { it.copy(statusText = "Cloud upload failed: " + ("Backup could not be encrypted" + detail)) }
                }
                vm.busyFlow.value = false
            }
        }
    }
}
