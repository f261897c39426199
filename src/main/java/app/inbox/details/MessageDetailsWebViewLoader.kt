/*
 * Loads the details state's message into an Airship MessageWebView; any message that is not an
 * Airship Message is ignored, leaving the view untouched.
 */
package app.inbox.details

import com.caltano.platform.feature.inbox.presentation.details.MessageDetailsViewState
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.ui.widget.MessageWebView

class MessageDetailsWebViewLoader(
    private val state: MessageDetailsViewState,
) : (MessageWebView) -> Unit {
    override fun invoke(view: MessageWebView) {
        val message = state.message

        when (message) {
            is Message -> {
                view.loadMessage(message)
            }
        }
    }
}
