/*
 * Shows one sample of each message content type by reassigning a single view state and drawing a
 * SwiftlyMessage after each assignment. The order is title with preview in the New style, then
 * title with a long preview, title only, and preview only, all three in the Read style. Every
 * sample has a click handler that does nothing, the same received date and medium bottom padding.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessage
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState

@Composable
fun SwiftlyMessagePreviews() {
    // viewState is a var so one name can be reused. Each SwiftlyMessage call reads the value
    // current at that point, so every draw must come after its own assignment.
    var viewState = SwiftlyMessageViewState(
        content = SwiftlyMessageContent.TitleWithPreview(
            title = "New message",
            text = "Preview of the message body goes here. It can be 2 lines long.",
        ),
        onMessageClicked = {},
        receivedDate = "08/21",
        style = SwiftlyMessageStyle.New,
    )

    SwiftlyMessage(
        viewState = viewState,
        modifier = Modifier.padding(bottom = SwiftlySpacing.medium),
    )

    // The text here is long enough to run past two lines, so this sample shows how the component
    // handles a long preview.
    viewState = SwiftlyMessageViewState(
        content = SwiftlyMessageContent.TitleWithPreview(
            title = "Read message",
            text = "Preview of the message body goes here. It can be 2 lines long. If it is longer than 2 lines, it will be truncated. " +
                "This is a preview of the message body. It can be 2 lines long. If it is longer than 2 lines, it will be truncated.",
        ),
        onMessageClicked = {},
        receivedDate = "08/21",
        style = SwiftlyMessageStyle.Read,
    )

    SwiftlyMessage(
        viewState = viewState,
        modifier = Modifier.padding(bottom = SwiftlySpacing.medium),
    )

    // Title and Preview each carry the one text that they show; TitleWithPreview holds a title and a text.
    viewState = SwiftlyMessageViewState(
        content = SwiftlyMessageContent.Title(
            text = "Message with title only",
        ),
        onMessageClicked = {},
        receivedDate = "08/21",
        style = SwiftlyMessageStyle.Read,
    )

    SwiftlyMessage(
        viewState = viewState,
        modifier = Modifier.padding(bottom = SwiftlySpacing.medium),
    )

    viewState = SwiftlyMessageViewState(
        content = SwiftlyMessageContent.Preview(
            text = "Message with preview only.",
        ),
        onMessageClicked = {},
        receivedDate = "08/21",
        style = SwiftlyMessageStyle.Read,
    )

    SwiftlyMessage(
        viewState = viewState,
        modifier = Modifier.padding(bottom = SwiftlySpacing.medium),
    )
}
