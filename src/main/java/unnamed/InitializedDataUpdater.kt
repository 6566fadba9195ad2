/*
 * Applies a transform to the stored data under a lock, and only while the init barrier reports
 * initialization as not yet complete. A changed result is written through the atomic updater and
 * then stored, and the stored value is returned.
 */
package unnamed

class InitializedDataUpdater<T>(
    private val lock: UpdateLock,
    private val initBarrier: InitBarrier,
    private val storage: DataRef<T>,
    private val atomicUpdater: AtomicUpdater<T>,
) {
    suspend fun updateData(transform: AppCoroutineBlock<T, T>): T {
        lock.lock()
        try {
            check(!initBarrier.initialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }
            val currentData = storage.value
            val newData: T = transform(currentData)

            // An equal result skips the write, so a no-op transform leaves storage untouched.
            if (newData != storage.value) {
                atomicUpdater.write(newData, false)
                storage.value = newData
            }
            return storage.value
        } finally {
            lock.unlock(null)
        }
    }
}
