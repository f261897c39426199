/*
 * Reuses the default inbox remote data source with the given SDK, but maps no item to message
 * details, because mapToMessageDetails always returns null.
 */
package com.caltano.platform.feature.inbox.onesignal

import com.caltano.platform.feature.inbox.data.source.DefaultInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.models.MessageDetails
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem

public class OneSignalInboxMessagesRemoteDataSource(
    sdk: MessageInboxSdk,
) : DefaultInboxMessagesRemoteDataSource(sdk) {
    override fun mapToMessageDetails(item: SwiftlyMessageItem): MessageDetails? = null
}
