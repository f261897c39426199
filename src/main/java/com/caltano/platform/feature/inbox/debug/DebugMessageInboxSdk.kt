/*
 * Serves the inbox SDK interface from a message list held in memory, with no backend involved. The
 * anonymize and identity calls do nothing and always succeed. Lookups search the list by id.
 * Delete and mark-as-read build a new list and assign it back to messages. messages must be
 * assigned before any message call, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.caltano.platform.feature.inbox.debug

import com.caltano.platform.feature.inbox.external.AnonymizeResponse
import com.caltano.platform.feature.inbox.external.DeleteMessageResponse
import com.caltano.platform.feature.inbox.external.MarkMessageAsReadResponse
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.external.SetUserIdentityResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessageItemResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessagesResponse
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.logger

internal class DebugMessageInboxSdk : MessageInboxSdk {
    /**
     * Assigned from outside the class to seed the inbox. Delete and mark-as-read replace it with a
     * new SwiftlyMessages instead of editing the list in place.
     */
    lateinit var messages: SwiftlyMessages

    override suspend fun anonymize(): AnonymizeResponse {
        return AnonymizeResponse.Success(unit = Unit)
    }

    override suspend fun setUserIdentity(messageUserId: String): SetUserIdentityResponse {
        return SetUserIdentityResponse.Success(unit = Unit)
    }

    override suspend fun getAllMessages(): SwiftlyMessagesResponse {
        logger.d("XYZ: getAllMessages: $messages")
        return SwiftlyMessagesResponse.Success(data = messages)
    }

    override suspend fun getMessageDetails(messageId: String): SwiftlyMessageItemResponse {
        // find returns the first item whose id matches, so a duplicate id resolves to the earliest
        // message.
        val msg = messages.value.find { it.id == messageId }
        return if (msg != null) {
            SwiftlyMessageItemResponse.Success(data = msg)
        } else {
            SwiftlyMessageItemResponse.Error(Error.NotFound)
        }
    }

    // An unknown id deletes nothing.
    override suspend fun deleteMessage(messageId: String): DeleteMessageResponse {
        val kept = messages.value.filterNot { it.id == messageId }
        // filterNot drops every item with that id. For example, three messages with one match
        // leave two, which gives true.
        val deleted = kept.size < messages.value.size
        // The list is reassigned even when nothing was removed.
        messages = SwiftlyMessages(kept)
        return DeleteMessageResponse.Success(data = deleted)
    }

    override suspend fun markMessageAsRead(messageId: String): MarkMessageAsReadResponse {
        val message = messages.value.find { it.id == messageId }
        if (message != null) {
            // indexOf compares by equality, so it returns the position of the first equal item,
            // which is the message just found.
            val idx = messages.value.indexOf(message)
            val updated = message.copy(read = true)
            messages = SwiftlyMessages(messages.value.toMutableList().apply {
                this[idx] = updated
            })
            return MarkMessageAsReadResponse.Success(data = true)
        } else {
            // An unknown id is reported as NotFound here, whereas deleteMessage reports
            // Success(false).
            return MarkMessageAsReadResponse.Error(Error.NotFound)
        }
    }
}
