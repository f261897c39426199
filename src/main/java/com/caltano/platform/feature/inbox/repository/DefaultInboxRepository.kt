/*
 * Passes each inbox call straight to the remote messages source and returns its Outcome unchanged,
 * so callers see the source's own errors.
 */
package com.caltano.platform.feature.inbox.repository

import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Reads and marks inbox messages through the remote inbox messages source, which also tells
 * whether the configured inbox is supported at all.
 */
internal class DefaultInboxRepository(
    private val inboxMessagesRemoteDataSource: InboxMessagesRemoteDataSource
) {
    /**
     * The source may return null, and comparing with true makes null count as unsupported.
     */
    fun isMessageInboxSupported(): Boolean = inboxMessagesRemoteDataSource.isMessageInboxSupported() == true

    suspend fun messagePreviews(): Outcome<List<MessagePreview>, Error> =
        inboxMessagesRemoteDataSource.messagePreviews()

    /**
     * The message id goes to the source as given, with no blank or format check here.
     */
    suspend fun messageDetails(messageId: String): Outcome<MessageDetails, Error> =
        inboxMessagesRemoteDataSource.messageDetails(messageId)

    suspend fun deleteMessage(messageId: String): Outcome<Boolean, Error> =
        inboxMessagesRemoteDataSource.deleteMessage(messageId)

    suspend fun markMessageRead(messageId: String): Outcome<Boolean, Error> =
        inboxMessagesRemoteDataSource.markMessageRead(messageId)
}
