/*
 * Enqueues exactly one repository task per invocation, chosen by caseId, and does not wait for
 * that task to run. Case 0 queues a LegacyTask.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RepositoryTaskCoroutine(private val repository: AccountManager, private val caseId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                repository.enqueue(LegacyTask(repository, null))
            }
            1 -> {
                repository.enqueue(SyncTask(repository, null, 1))
            }
            2 -> {
                repository.enqueue(SyncTask(repository, null, 1))
            }
            3 -> {
                // Only case 3 passes 0 as the SyncTask's last argument; cases 1, 2 and any other
                // value pass 1.
                repository.enqueue(SyncTask(repository, null, 0))
            }
            else -> {
                repository.enqueue(SyncTask(repository, null, 1))
            }
        }
    }
}
