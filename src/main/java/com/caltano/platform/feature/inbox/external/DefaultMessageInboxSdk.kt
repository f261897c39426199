/*
 * Forwards every inbox SDK call to either the in-memory debug implementation or the regular one.
 * Which implementation is used is read from the inbox configuration on each call. A configuration
 * change therefore applies from the next call onward. Each method only passes its arguments
 * through and returns the chosen implementation's response unchanged.
 */
package com.caltano.platform.feature.inbox.external

import com.caltano.platform.feature.inbox.debug.DebugMessageInboxSdk
import app.di.inbox.InboxConfigurationGetter
import com.caltano.platform.framework.config.InboxConfiguration

internal data class DefaultMessageInboxSdk(
    val messageInboxConfigurationProvider: InboxConfigurationGetter,
    val debugMessageInboxSdk: DebugMessageInboxSdk,
    val messageInboxSdk: MessageInboxSdk,
) : MessageInboxSdk {

    /**
     * This is a getter rather than a stored value, so the configuration is read again on every
     * access.
     */
    private val activeMessageInboxSdk: MessageInboxSdk
        get() {
            // The provider's result is cast to InboxConfiguration, and the cast throws
            // ClassCastException if it returns any other type.
            val config = messageInboxConfigurationProvider() as InboxConfiguration
            return if (config.useDebugOnlyInbox) {
                debugMessageInboxSdk
            } else {
                messageInboxSdk
            }
        }

    override suspend fun anonymize(): AnonymizeResponse {
        return activeMessageInboxSdk.anonymize()
    }

    override suspend fun setUserIdentity(messageUserId: String): SetUserIdentityResponse {
        return activeMessageInboxSdk.setUserIdentity(messageUserId)
    }

    override suspend fun getAllMessages(): SwiftlyMessagesResponse {
        return activeMessageInboxSdk.getAllMessages()
    }

    override suspend fun getMessageDetails(messageId: String): SwiftlyMessageItemResponse {
        return activeMessageInboxSdk.getMessageDetails(messageId)
    }

    override suspend fun markMessageAsRead(messageId: String): MarkMessageAsReadResponse {
        return activeMessageInboxSdk.markMessageAsRead(messageId)
    }

    override suspend fun deleteMessage(messageId: String): DeleteMessageResponse {
        return activeMessageInboxSdk.deleteMessage(messageId)
    }

    /**
     * The supported check is routed the same way, so its answer depends on the current flag.
     */
    override fun isMessageInboxSupported(): Boolean {
        return activeMessageInboxSdk.isMessageInboxSupported()
    }
}
