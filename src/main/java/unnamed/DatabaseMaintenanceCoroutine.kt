/*
 * Three suspend blocks share this one state-machine class, and caseIndex picks which one runs.
 * Case 0 saves a crash-reporting choice into the settings and hides the settings dialog. Case 1
 * runs ClearTablesBlock in an immediate transaction on a connection, then checkpoints and vacuums
 * the database. Case 2 sends a release or cancel event for a pending press and then clears that
 * press. invoke2 calls create to get a fresh copy bound to the new completion, then runs
 * invokeSuspend. Each resumption re-enters invokeSuspend, where label tells which suspending call
 * was last made, and owner and z keep the values that must survive a suspension.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class DatabaseMaintenanceCoroutine : SuspendLambdaBase, BinaryBlock {
    var label = 0
    val caseIndex: Int
    val flag: Any?
    var z = false
    val host: Any?
    var owner: Any?

    constructor(owner: AssistantViewModel, flag: Boolean?, host: ConsentChoice?, completion: ContinuationHandle?) : super(2, completion) {
        // In case 0, owner is the view model, flag is the requested choice and host is the consent
        // choice whose name gets stored.
        caseIndex = 0
        this.owner = owner
        this.flag = flag
        this.host = host
    }

    /**
     * This constructor serves cases 1 and 2. For case 1, create later puts the block's argument,
     * the connection, into owner.
     */
    constructor(caseIndex: Int, completion: ContinuationHandle?, flag: Any?, host: Any?, z: Boolean) : super(2, completion) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.z = z
        this.host = host
        owner = null
    }

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        when (caseIndex) {
            // Case 0 copies its typed fields and ignores value.
            0 -> return DatabaseMaintenanceCoroutine(owner as AssistantViewModel, flag as Boolean?, host as ConsentChoice?, completion)
            1 -> {
                val p = DatabaseMaintenanceCoroutine(1, completion, flag, host, z)
                // The argument passed to the block becomes owner, which case 1 then casts to
                // DbConnection.
                p.owner = value
                return p
            }
            else -> return DatabaseMaintenanceCoroutine(2, completion, flag, host, z)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val enabled: Boolean
                // label 1 means saveSettings suspended and has since completed. The local is gone
                // by then, so enabled is read back from z.
                if (label != 0) {
                    if (label != 1) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    enabled = z
                    CoroutineUtils.checkResult(value)
                } else {
                    CoroutineUtils.checkResult(value)
                    val current = (owner as AssistantViewModel).preferences.state.value as AppSettings
                    val flag = this.flag as Boolean?
                    val z1 = flag ?: current.crashReportingEnabled
                    val c = (owner as AssistantViewModel).settingsRepository
                    val updated = AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, null, null, false, false, null, null, null, z1,
                        false, (host as ConsentChoice).name, 0L, false, false, 0, 0, false, 0L, 0L, 0L, 0, false,
                        false, false, false, false, false, false, false, false, false, -1, -641)
                    // z is written before the save, so that a resumed run can read the choice from
                    // it.
                    z = z1
                    enabled = z1
                    label = 1
                    // label is set before the call, so that a resumption lands in the label-1
                    // branch above.
                    if (c.saveSettings(updated, this) === suspended) {
                        return suspended
                    }
                }
                val lock: AtomicBoolean = DonorRepository.initialized
                // This line is reached after the save on both paths: a direct return, or a resume.
                DonorRepository.reportingEnabled = enabled
                val s = (owner as AssistantViewModel).settingsDialogVisible
                s.updateState(null, false)
                return VoidResult.VALUE
            }

            1 -> {
                val database = flag as LocalDatabase
                val connection: DbConnection
                // step to continue from after a suspension has resumed
                val resumeAt: Int
                // Each of these two holds a value only on the path that reads it: labels 0 and 1
                // fill inTransaction, and label 4 fills stillInTransaction.
                var inTransaction: Any? = null
                var stillInTransaction: Any? = null
                when (label) {
                    0 -> {
                        CoroutineUtils.checkResult(value)
                        // The connection is kept in owner across suspensions. Each later step
                        // writes it back before making a suspending call.
                        connection = owner as DbConnection
                        owner = connection
                        label = 1
                        inTransaction = connection.isInTransaction(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                        resumeAt = 1
                    }

                    1 -> {
                        connection = owner as DbConnection
                        CoroutineUtils.checkResult(value)
                        // On resume, the result of the isInTransaction call that suspended arrives
                        // as value.
                        inTransaction = value
                        resumeAt = 1
                    }

                    2 -> {
                        connection = owner as DbConnection
                        CoroutineUtils.checkResult(value)
                        resumeAt = 2
                    }

                    3 -> {
                        connection = owner as DbConnection
                        CoroutineUtils.checkResult(value)
                        resumeAt = 3
                    }

                    4 -> {
                        connection = owner as DbConnection
                        CoroutineUtils.checkResult(value)
                        // This is the result of the second isInTransaction check, delivered on
                        // resume.
                        stillInTransaction = value
                        resumeAt = 4
                    }

                    5 -> {
                        connection = owner as DbConnection
                        CoroutineUtils.checkResult(value)
                        resumeAt = 5
                    }

                    // After VACUUM resumes, the only step left is the invalidation refresh.
                    6 -> {
                        CoroutineUtils.checkResult(value)
                        val tracker = database.getInvalidationTracker()
                        tracker.notifier.refresh(tracker.tables, tracker.callback)
                        return VoidResult.VALUE
                    }

                    else -> {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // resumeAt drives a fall-through: resuming at step n skips the steps before it and
                // runs the rest in order. This sync runs only when no transaction was open at the
                // start. For example, resuming at 2 skips this block along with its cast.
                if (resumeAt <= 1 && !(inTransaction as Boolean)) {
                    val tracker = database.getInvalidationTracker()
                    owner = connection
                    label = 2
                    if (tracker.sync(this) === suspended) {
                        return suspended
                    }
                }
                if (resumeAt <= 2) {
                    // z and host, which is taken as a string array, are passed into the block that
                    // runs inside the transaction.
                    val block = ClearTablesBlock(z, host as Array<String>?, null)
                    owner = connection
                    label = 3
                    if (connection.runTransaction(TransactionMode.IMMEDIATE, block, this) === suspended) {
                        return suspended
                    }
                }
                if (resumeAt <= 3) {
                    owner = connection
                    label = 4
                    // This is asked again after the transaction has finished, before any
                    // file-level work.
                    stillInTransaction = connection.isInTransaction(this)
                    if (stillInTransaction === suspended) {
                        return suspended
                    }
                }
                if (resumeAt <= 4) {
                    // If a transaction is still open, the checkpoint and VACUUM are both skipped,
                    // and the block ends without a refresh.
                    if (stillInTransaction as Boolean) {
                        return VoidResult.VALUE
                    }
                    owner = connection
                    label = 5
                    // A FULL checkpoint moves the write-ahead log into the main database file
                    // before VACUUM rebuilds that file.
                    if (CoroutineUtils.execSql(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                        return suspended
                    }
                }
                // owner is cleared because no later step needs the connection.
                owner = null
                label = 6
                if (CoroutineUtils.execSql(connection, "VACUUM", this) === suspended) {
                    return suspended
                }
                // The tracker's tables and callback are refreshed only after VACUUM has completed.
                val tracker = database.getInvalidationTracker()
                tracker.notifier.refresh(tracker.tables, tracker.callback)
                return VoidResult.VALUE
            }

            else -> {
                // flag holds the value cell with the pending press. If emit suspends, the cell is
                // kept in owner.
                var state = flag as MutableValue?
                if (label != 0) {
                    if (label != 1) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = owner as MutableValue?
                    CoroutineUtils.checkResult(value)
                    // Once emit resumes, the stored press is cleared.
                    state!!.value = null
                } else {
                    CoroutineUtils.checkResult(value)
                    val press = state!!.value as PressEvent?
                    if (press != null) {
                        val sink = host as EventSink?
                        val event: InteractionEvent = if (z) ReleaseEvent(press) else CancelEvent(press)
                        // With no sink, nothing is emitted, but the press is still cleared below.
                        if (sink != null) {
                            owner = state
                            label = 1
                            if (sink.emit(event, this) === suspended) {
                                return suspended
                            }
                        }
                        state.value = null
                    }
                }
                return VoidResult.VALUE
            }
        }
    }

    /**
     * Each call builds a fresh copy through create, so label starts at 0 and the first
     * invokeSuspend takes the label-0 path.
     */
    override fun invoke2(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle?) as DatabaseMaintenanceCoroutine).invokeSuspend(VoidResult.VALUE)
    }

}
