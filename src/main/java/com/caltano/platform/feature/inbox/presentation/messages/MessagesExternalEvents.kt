/*
 * Defines the events this screen passes outward; the one event names the clicked message by its
 * id.
 */
package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed interface MessagesExternalEvents : ExternalEvent {
    public data class DidClickMessage(public val messageId: String) : MessagesExternalEvents
}
