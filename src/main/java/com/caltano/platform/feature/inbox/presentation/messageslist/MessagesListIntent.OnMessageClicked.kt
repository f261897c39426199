/*
 * Defines the intent that carries the id of the message the user clicked in the list.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.framework.mvi.Intent

public sealed interface MessagesListIntent {
    public data class OnMessageClicked(public val messageId: String): Intent
}
