/*
 * Adapts the inbox SDK's sealed responses into Outcome values for the inbox data layer. Each
 * suspend method makes one SDK call, turns the response's Error branch into Outcome.Error carrying
 * the SDK error and its Success branch into Outcome.Success carrying the data, and for previews
 * and details then transforms the success value. Subclasses supply mapToMessageDetails, which
 * decides whether a fetched message yields details; a null result from it becomes an error.
 */
package com.caltano.platform.feature.inbox.data.source

import app.functions4.MessageMappingLambda
import com.caltano.platform.feature.inbox.external.DeleteMessageResponse
import com.caltano.platform.feature.inbox.external.MarkMessageAsReadResponse
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.external.SwiftlyMessageItemResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessagesResponse
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.models.MessagePreview
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess

/**
 * Abstract only so that subclasses can supply the message-to-details mapping; every SDK-facing
 * method is final and cannot be overridden.
 */
public abstract class DefaultInboxMessagesRemoteDataSource(
    private val messageInboxSdk: MessageInboxSdk,
) : InboxMessagesRemoteDataSource {
    /**
     * Passes the SDK's answer through unchanged, null included.
     */
    final override fun isMessageInboxSupported(): Boolean? =
        messageInboxSdk.isMessageInboxSupported()

    /**
     * Failures skip the mapping step; on success the whole message list goes through
     * MessageMappingLambda(1) and the result is cast unchecked to List<MessagePreview>.
     */
    final override suspend fun messagePreviews(): Outcome<List<MessagePreview>, Error> =
        messageInboxSdk.getAllMessages()
            .let { response ->
                when (response) {
                    is SwiftlyMessagesResponse.Error -> Outcome.Error(response.error)
                    is SwiftlyMessagesResponse.Success -> Outcome.Success(response.data)
                }
            }
            .mapSuccess { messages -> @Suppress("UNCHECKED_CAST") (MessageMappingLambda(1)(messages) as List<MessagePreview>) }


    /**
     * flatMapSuccess is used rather than a plain map because the subclass mapping can itself fail,
     * so a successful SDK response may still end as an error.
     */
    final override suspend fun messageDetails(messageId: String): Outcome<MessageDetails, Error> =
        messageInboxSdk.getMessageDetails(messageId)
            .let { response ->
                when (response) {
                    is SwiftlyMessageItemResponse.Error -> Outcome.Error(response.error)
                    is SwiftlyMessageItemResponse.Success -> Outcome.Success(response.data)
                }
            }
            .flatMapSuccess { message ->
                val messageDetails = mapToMessageDetails(message)

                if (messageDetails != null) {
                    Outcome.Success(messageDetails)
                } else {
                    // For id "42" the message reads "Message with id: 42 doesn't have HTML"; it is
                    // wrapped in an IllegalArgumentException inside Error.Unknown.
                    val error = Error.Unknown(IllegalArgumentException("Message with id: $messageId doesn't have HTML"))
                    Outcome.Error(error)
                }
            }

    /**
     * The SDK's Boolean is returned as is, with no further mapping.
     */
    final override suspend fun markMessageRead(messageId: String): Outcome<Boolean, Error> =
        messageInboxSdk.markMessageAsRead(messageId)
            .let { response ->
                when (response) {
                    is MarkMessageAsReadResponse.Error -> Outcome.Error(response.error)
                    is MarkMessageAsReadResponse.Success -> Outcome.Success(response.data)
                }
            }

    /**
     * Same conversion as markMessageRead, written as a when with a subject binding instead of let.
     */
    final override suspend fun deleteMessage(messageId: String): Outcome<Boolean, Error> =
        when (val response = messageInboxSdk.deleteMessage(messageId)) {
            is DeleteMessageResponse.Error -> Outcome.Error(response.error)
            is DeleteMessageResponse.Success -> Outcome.Success(response.data)
        }

    // Returns null when the message cannot be turned into displayable details.
    public abstract fun mapToMessageDetails(message: SwiftlyMessageItem): MessageDetails?
}
