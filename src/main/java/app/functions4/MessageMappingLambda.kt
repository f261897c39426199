/*
 * Selects one of four conversions by mode. Mode 0 clears pendingInputFocus on a MiroLorModelState.
 * Mode 1 maps inbox messages to MessagePreview values and drops any that lack required fields.
 * Mode 2 restores a TextLinkStyles from a list of four saved span styles. Any other mode returns
 * the attributes of an AccountValue after converting it to its domain form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions4

import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState
import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.models.MessagePreviewContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue
import com.caltano.platform.util.logger
import kotlinx.datetime.Instant

internal class MessageMappingLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> (value as MiroLorModelState).copy(pendingInputFocus = false)
        1 -> {
            val swiftlyMessages = value as SwiftlyMessages
            // mapNotNull drops every message mapped to null, so the result can be shorter than the
            // input and is empty for an empty message list.
            swiftlyMessages.value.mapNotNull { swiftlyMessage ->
                val messageId = swiftlyMessage.id
                val messageContentDto = swiftlyMessage.content
                val title = messageContentDto.title
                val body = messageContentDto.body

                // The content variant follows which fields are present. A title and a body give
                // TitleWithContent, a title alone gives Title, a body alone gives Content, and
                // neither gives null.
                val messageContent = when {
                    title != null && body != null -> {
                        MessagePreviewContent.TitleWithContent(
                            title,
                            body,
                        )
                    }
                    title != null -> {
                        MessagePreviewContent.Title(title)
                    }
                    body != null -> {
                        MessagePreviewContent.Content(body)
                    }
                    else -> null
                }
                val receivedTime = swiftlyMessage.receivedTime
                val read = swiftlyMessage.read

                // A preview needs content, a received time and a read flag. If any of them is
                // null, the message maps to null.
                val swiftlyMessagePreview = if (
                    messageContent != null && receivedTime != null && read != null
                ) {
                    MessagePreview(
                        id = messageId,
                        content = messageContent,
                        timeStamp = Instant.fromEpochSeconds(receivedTime.value.toLong()),
                        isRead = read,
                    )
                } else {
                    null
                }
                // A warning carrying the message id is logged for each dropped message, so dropped
                // messages can still be traced.
                if (swiftlyMessagePreview == null) {
                    logger.w {
                        "Inbox message with id: $messageId couldn't be mapped to domain " +
                            "because one of the required parameters was null"
                    }
                }
                swiftlyMessagePreview
            }
        }
        2 -> {
            // The list must have at least four entries, in the order style, focused, hovered and
            // pressed. A shorter list throws IndexOutOfBoundsException.
            val values = value as List<*>
            val spanStyleRestore = { saved: Any -> SpanStyleSaver.restore(saved) }

            // a saved style of false or null stands for no style
            TextLinkStyles(
                style = values[0].let {
                    if (it == false || it == null) null else spanStyleRestore.invoke(it) as SpanStyle
                },
                focusedStyle = values[1].let {
                    if (it == false || it == null) null else spanStyleRestore.invoke(it) as SpanStyle
                },
                hoveredStyle = values[2].let {
                    if (it == false || it == null) null else spanStyleRestore.invoke(it) as SpanStyle
                },
                pressedStyle = values[3].let {
                    if (it == false || it == null) null else spanStyleRestore.invoke(it) as SpanStyle
                },
            )
        }
        else -> (value as AccountValue).toDomain().attributes
    }
}
