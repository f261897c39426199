/*
 * Implements Clearable so that clearing anonymizes the message inbox SDK.
 */
package com.caltano.platform.feature.inbox.bloomreach

import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.framework.cache.Clearable

internal class ClearRemoteDataSource(
    private val messageInboxSdk: MessageInboxSdk,
) : Clearable {
    override suspend fun clear() {
        messageInboxSdk.anonymize()
    }
}
