/*
 * A Bloomreach variant of the default inbox data source that overrides only how a message item is
 * mapped to message details.
 */
package com.caltano.platform.feature.inbox.bloomreach

import com.caltano.platform.feature.inbox.data.source.DefaultInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.models.MessageDetailsContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem

internal class BloomreachInboxMessagesRemoteDataSource(
    messageInboxSdk: MessageInboxSdk,
) : DefaultInboxMessagesRemoteDataSource(messageInboxSdk) {

    override fun mapToMessageDetails(item: SwiftlyMessageItem): MessageDetails? {
        // The item's link field is used as the raw HTML body of the details. An item whose link is
        // null maps to null.
        return item.content.link?.let { rawHtml ->
            MessageDetails(
                id = item.id,
                content = MessageDetailsContent.RawHtml(rawHtml)
            )
        }
    }
}
