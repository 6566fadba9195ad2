/*
 * Loads the RESULT-level query on the IO dispatcher while holding the shared mutex, so callers of
 * that mutex never overlap, and cancellation interrupts the blocking query.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedResultProvider(
        private val scope: AppDatabase2,
        private val store: Settings2,
        private val mutex: Mutex,
) : ResultSource2 {

    override suspend fun load() = mutex.withLock { runInterruptible(Dispatchers.IO) { query(QueryLevel.RESULT) } }
}
