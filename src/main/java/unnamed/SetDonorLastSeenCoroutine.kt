package unnamed

/**
 * Case 0 saves the trimmed lastSeenText and rawInput into settings. Case 1 sets or clears the
 * donor last-seen value from rawInput and shows a message.
 */
class SetDonorLastSeenCoroutine : SuspendLambdaBase, BinaryBlock {
    var label = 0
    val caseIndex: Int
    val viewModel: AssistantViewModel
    var lastSeenText: String?
    val rawInput: String

    constructor(viewModel: AssistantViewModel, lastSeenText: String?, rawInput: String, completion: ContinuationHandle?) : super(2, completion) {
        caseIndex = 0
        this.viewModel = viewModel
        this.lastSeenText = lastSeenText
        this.rawInput = rawInput
    }

    /**
     * This constructor is for case 1. lastSeenText starts null and later carries the trimmed input
     * across the suspension.
     */
    constructor(completion: ContinuationHandle?, viewModel: AssistantViewModel, rawInput: String) : super(2, completion) {
        caseIndex = 1
        this.rawInput = rawInput
        this.viewModel = viewModel
        lastSeenText = null
    }

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val p = when (caseIndex) {
            0 -> SetDonorLastSeenCoroutine(viewModel, lastSeenText, rawInput, completion)
            else -> SetDonorLastSeenCoroutine(completion, viewModel, rawInput)
        }
        return p
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.checkResult(value)
                } else {
                    CoroutineUtils.checkResult(value)
                    val current = viewModel.preferences.state.value as AppSettings
                    val c = viewModel.settingsRepository
                    val updated = AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, false, null, null, false, false, StringUtils.trim(lastSeenText).toString(),
                        StringUtils.trim(rawInput).toString(), null, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L,
                        0L, 0, false, false, false, false, false, false, false, false, false, false, -1, -49)
                    label = 1
                    if (c.saveSettings(updated, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.VALUE
            }

            else -> {
                val s1: String?
                if (label != 0) {
                    // Label 1 means clearDonorLastSeen has finished. The same post and message
                    // follow as on the path that did not suspend.
                    if (label == 1) {
                        CoroutineUtils.checkResult(value)
                        viewModel.donorLastSeen.post(null as Any?)
                        viewModel.showMessage("Donor last-seen cleared")
                        return VoidResult.VALUE
                    }
                    if (label != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 2 means setDonorLastSeen has finished, and the trimmed text is read
                    // back from the field.
                    s1 = lastSeenText
                    CoroutineUtils.checkResult(value)
                } else {
                    CoroutineUtils.checkResult(value)
                    s1 = StringUtils.trim(rawInput).toString()
                    // Whitespace-only input clears the value instead of storing an empty string.
                    // For example, "  " trims to "" and takes this branch.
                    if (s1.length == 0) {
                        val c = viewModel.settingsRepository
                        lastSeenText = null
                        label = 1
                        if (c.clearDonorLastSeen(this) === suspended) {
                            return suspended
                        }
                        viewModel.donorLastSeen.post(null as Any?)
                        viewModel.showMessage("Donor last-seen cleared")
                        return VoidResult.VALUE
                    }
                    val c = viewModel.settingsRepository
                    // s1 is kept in a field because the local does not survive the suspension.
                    lastSeenText = s1
                    label = 2
                    if (c.setDonorLastSeen(s1, this) === suspended) {
                        return suspended
                    }
                }
                // donorLastSeen is posted only after the repository call returns.
                viewModel.donorLastSeen.post(s1)
                viewModel.showMessage("Donor last-seen set to $s1")
                return VoidResult.VALUE
            }
        }
    }

    override fun invoke2(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ContinuationHandle?) as SetDonorLastSeenCoroutine).invokeSuspend(VoidResult.VALUE)
    }

}
