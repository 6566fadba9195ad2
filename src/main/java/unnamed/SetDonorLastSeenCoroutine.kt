/*
 * Two suspend blocks for the view model's settings, and the chosen constructor fixes which one
 * runs. Case 0 reads the current settings once and saves a copy that carries both trimmed texts.
 * Case 1 stores or clears the donor last-seen value, then mirrors it in the view model's
 * donorLastSeen state and its status message.
 */
package unnamed

import kotlinx.coroutines.flow.first

class SetDonorLastSeenCoroutine : suspend () -> Unit {
    val caseIndex: Int
    val viewModel: AssistantViewModel
    val lastSeenText: String?
    val rawInput: String

    /**
     * Case 0. A null lastSeenText is saved as an empty string.
     */
    constructor(viewModel: AssistantViewModel, lastSeenText: String?, rawInput: String) {
        caseIndex = 0
        this.viewModel = viewModel
        this.lastSeenText = lastSeenText
        this.rawInput = rawInput
    }

    /**
     * This constructor is for case 1. lastSeenText stays null.
     */
    constructor(viewModel: AssistantViewModel, rawInput: String) {
        caseIndex = 1
        this.rawInput = rawInput
        this.viewModel = viewModel
        lastSeenText = null
    }

    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // first() takes the flow's current settings once and stops collecting.
                val current = viewModel.repository.settingsStore.settings.first()
                val c = viewModel.repository.settingsStore
                // -49 is ~0x30 in the high mask, so only firstName and lastName take the trimmed
                // texts; every other field keeps its current value.
                val updated = AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, false, null, null, false, false, lastSeenText.orEmpty().trim(),
                    rawInput.trim(), null, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L,
                    0L, 0, false, false, false, false, false, false, false, false, false, false, -1, -49)
                c.saveSettings(updated)
            }

            else -> {
                val s1 = rawInput.trim()
                val c = viewModel.repository.settingsStore
                // Input that is empty after trimming, such as three spaces, clears the stored
                // value instead of saving an empty string.
                if (s1.length == 0) {
                    c.clearDonorLastSeen()
                    viewModel.donorLastSeen.value = null
                    viewModel.message.value = "Donor last-seen cleared"
                    return
                }
                // The store is written before the view model's state, so the state and the message
                // follow a write that has completed.
                c.setDonorLastSeen(s1)
                viewModel.donorLastSeen.value = s1
                viewModel.message.value = "Donor last-seen set to $s1"
            }
        }
    }
}
