/*
 * Fetches a chat reply with the current transcript as context and appends it to the draft state,
 * or records an error there. Separately, finds the latest donation date in the donor file and
 * stores it in settings, in view-model state and as a status message. Both methods report results
 * only through the view model's flows.
 */
package unnamed

import com.telritec.fitbuddy.data.donors.DonorsFile
import com.telritec.fitbuddy.data.model.ProgressChatTurn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class ChatReplyCoroutine(
    private val viewModel: AssistantViewModel,
    private val prompt: String,
) {
    /** Fetches an assistant reply to the prompt and appends it to the transcript. */
    suspend fun reply(scope: CoroutineScope) {
        // Snapshot the transcript for multi-turn context.
        val history = viewModel.draftFlow.value
            .turns.map {
                ProgressChatTurn(
                    if (it.role == ChatRole.USER) "user" else "assistant",
                    it.text,
                )
            }
        val reply = runCatching { viewModel.repository.getChatReply(prompt, history) }
            .getOrElse {
                // Cancellation is rethrown so it ends the coroutine rather than showing as a
                // failed reply; any other failure clears isSending and stops here.
                if (it is CancellationException) throw it
                viewModel.draftFlow.update { d ->
                    d.copy(isSending = false, error = AssistantViewModel.errorText("Couldn't get a reply", it))
                }
                return
            }
        // If the scope was cancelled while the request ran, this throws and the reply is never
        // appended.
        scope.ensureActive()
        viewModel.draftFlow.update {
            it.copy(isSending = false, turns = it.turns + ChatTurn(ChatRole.ASSISTANT, reply))
        }
    }

    suspend fun recordLastSeen() {
        val file = runCatching {
            viewModel.donorRepository.fetchFile(true)
        }.getOrNull() ?: viewModel.donorRepository.loadFile()
        val latest = latestDonationDate(file)
            ?: latestDonationDate(DonorsFile(donors = emptyList()))
        if (latest == null) {
            viewModel.message.value = "No donation dates found"
            return
        }

        viewModel.repository.settingsStore.setDonorLastSeen(latest)
        viewModel.donorLastSeen.value = latest
        viewModel.message.value = "Donor last-seen set to $latest"
    }

}
