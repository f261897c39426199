/*
 * Result of fetching all messages: either Success wrapping the whole SwiftlyMessages collection or
 * a framework error.
 */
package com.caltano.platform.feature.inbox.external

import com.caltano.platform.feature.inbox.models.SwiftlyMessages

sealed class SwiftlyMessagesResponse {
    data class Success(val data: SwiftlyMessages) : SwiftlyMessagesResponse()
    data class Error(val error: com.caltano.platform.framework.errors.Error) : SwiftlyMessagesResponse()
}
