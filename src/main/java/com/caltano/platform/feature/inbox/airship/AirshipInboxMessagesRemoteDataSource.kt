/*
 * Reuses DefaultInboxMessagesRemoteDataSource with the given SDK and overrides only how one
 * Airship message item becomes message details.
 */
package com.caltano.platform.feature.inbox.airship

import com.caltano.platform.feature.inbox.data.source.DefaultInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.models.MessageDetailsContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem

internal class AirshipInboxMessagesRemoteDataSource(
    messageInboxSdk: MessageInboxSdk,
) : DefaultInboxMessagesRemoteDataSource(messageInboxSdk) {

    override fun mapToMessageDetails(item: SwiftlyMessageItem): MessageDetails? {
        // Only items with a non-null imageUrl get details. Their message text, not the URL, is
        // wrapped as RawObject content, and every other item returns null.
        if (item.content.imageUrl != null) {
            return MessageDetails(
                id = item.id,
                content = MessageDetailsContent.RawObject(item.content.message)
            )
        }
        return null
    }
}
