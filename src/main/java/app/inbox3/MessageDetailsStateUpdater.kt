/*
 * Returns a copy of the message details model state with its content taken from the captured
 * message details, keeping every other field.
 */
package app.inbox3

import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsModelState

internal class MessageDetailsStateUpdater(
    private val messageDetails: MessageDetails,
) : (MessageDetailsModelState) -> MessageDetailsModelState {
    override fun invoke(state: MessageDetailsModelState): MessageDetailsModelState =
        state.copy(content = messageDetails.content)
}
