/*
 * Defines the external event that carries the id of a clicked message out of the list.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed interface MessagesListExternalEvent {
    public data class DidClickMessage(public val messageId: String): ExternalEvent
}
