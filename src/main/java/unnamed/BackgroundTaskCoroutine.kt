package unnamed

/**
 * Six blocks share this class, and each suspends at most once. A resume at label 1 therefore
 * always means that block's single call has finished.
 */
class BackgroundTaskCoroutine(val host: AccountSync, completion: ContinuationHandle?, val caseIndex: Int) : SuspendLambdaBase(2, completion), BinaryBlock {
    var label = 0

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val p = BackgroundTaskCoroutine(host, completion, caseIndex)
        return p
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                CoroutineUtils.checkResult(value)
                return VoidResult.VALUE
            }
            Logger.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.checkResult(value)
        // Cases 1 and 4 make the same call. Cases 2 and 3 differ only in the flag given to
        // SyncAccountCoroutine, and both run on IoScheduler.shared.
        when (caseIndex) {
            0 -> {
                // Each settings value goes to AccountStateCollector, and the block finishes only
                // when collect returns.
                val lr = FlowOps.wrap(SettingsRepository(host.context).settingsFlow)
                val o2 = AccountStateCollector(0, host)
                // label is set before suspending so a resume takes the finished branch.
                label = 1
                val ref = ValueRef()
                if (lr.collect(FlowCollectorAdapter(3, ref, o2), this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                label = 1
                if (AccountSync.runSync(host, this) === suspended) {
                    return suspended
                }
            }

            2 -> {
                label = 1
                val k = SyncAccountCoroutine(host, true, null)
                val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                if (CoroutineBuilders.runWith(IoScheduler.shared, AppCoroutineBlock(host, k, null, 1), this) === suspended) {
                    return suspended
                }
            }

            3 -> {
                label = 1
                val k = SyncAccountCoroutine(host, false, null)
                val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                if (CoroutineBuilders.runWith(IoScheduler.shared, AppCoroutineBlock(host, k, null, 1), this) === suspended) {
                    return suspended
                }
            }

            4 -> {
                label = 1
                if (AccountSync.runSync(host, this) === suspended) {
                    return suspended
                }
            }

            else -> {
                label = 1
                if (ObjectUtils.runScoped(NetworkSyncCoroutine(host, null), this) === suspended) {
                    return suspended
                }
            }
        }
        return VoidResult.VALUE
    }

    override fun invoke2(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle?) as BackgroundTaskCoroutine).invokeSuspend(VoidResult.VALUE)
    }

}
