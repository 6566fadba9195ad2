package unnamed

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * View-model jobs: 1 uploads the backup as a new cloud chunk, 2 loads the donors to thank, any
 * other case uploads the cloud backup.
 */
class ProfileSyncCoroutine(private val caseId: Int, private val owner: AssistantViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm: AssistantViewModel = owner
        when (caseId) {
            1 -> {
                vm.busy.value = true
                // runCatching keeps a sync failure from skipping the reset of busy at the end.
                val upload = runCatching { vm.repository.uploadBackup(UUID.randomUUID().toString()) }
                upload.onSuccess { syncResult ->
                    val tipSuffix = syncResult.tip?.let { " · tip $it" }.orEmpty()
                    vm.message.value = "Created new cloud chunk$tipSuffix"
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    vm.message.value = "Create chunk failed: ${error.message ?: error.javaClass.simpleName}"
                }
                vm.busy.value = false
            }
            2 -> {
                // Fall back to the locally available donors file when loading fails.
                val donorsFile = runCatching { vm.donorRepository.fetchFile(true) }.getOrNull()
                    ?: vm.donorRepository.loadFile()
                // Donors without a name (hash-only) or with an empty hash are never offered.
                vm.donors.value = donorsFile.donors.filter { it.name != null && it.hash.isNotEmpty() }
            }
            else -> {
                vm.busy.value = true
                val upload = runCatching { vm.repository.uploadBackup() }
                upload.onSuccess { syncResult ->
                    val summary = if (syncResult.upToDate) "Cloud backup already up to date" else "Uploaded ${syncResult.recordCount} records to cloud backup"
                    vm.message.value = summary
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    val message = error.message
                    // A null or blank message adds no detail, so the status ends at "Backup could
                    // not be encrypted".
                    val detail = if (message != null && message.isNotBlank()) ": $message" else ""
                    vm.message.value = "Cloud upload failed: " + ("Backup could not be encrypted" + detail)
                }
                vm.busy.value = false
            }
        }
    }
}
