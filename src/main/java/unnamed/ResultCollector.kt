/*
 * Reads the owner's data into a pending-write holder. It then hands every queued initializer an
 * updater that shares a mutex, a completion flag and that holder. After the initializers run, it
 * drops the queue and sets the flag under the mutex. It returns whatever value the holder ends
 * with, together with its hash and the owner's current version.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ResultCollector(
    val owner: PreferenceStore,
    val source: RecorderState
) : suspend () -> VersionedData {

    override suspend fun invoke(): VersionedData {
        val mutex = Mutex()
        val closed = CompletionFlag()
        val pendingWrite = PendingWrite()

        val versioned = owner.readData(true)
        pendingWrite.state = versioned.value

        val updater = InitializedDataUpdater(mutex, closed, pendingWrite, owner)

        // Every queued initializer gets the updater before the queue is dropped
        @Suppress("UNCHECKED_CAST")
        (source.payload as List<*>?)?.forEach { task ->
            (task as suspend (Any?) -> Any?)(updater)
        }

        source.payload = null
        mutex.lock()
        try {
            // The flag is set while holding the same mutex given to the updater, so the change is
            // ordered against anything else that takes that lock.
            closed.isSet = true
        } finally {
            mutex.unlock()
        }

        val value = pendingWrite.state
        // A null value yields a hash of 0.
        val hash = value?.hashCode() ?: 0
        val versionSource = owner.versionSource()
        val intValue = versionSource.currentVersion()

        return VersionedData(value, hash, intValue)
    }
}
