/*
 * Result of fetching one message: either Success wrapping the SwiftlyMessageItem, or Error, which
 * the debug SDK uses for NotFound.
 */
package com.caltano.platform.feature.inbox.external

import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem

sealed class SwiftlyMessageItemResponse {
    data class Success(val data: SwiftlyMessageItem) : SwiftlyMessageItemResponse()
    data class Error(val error: com.caltano.platform.framework.errors.Error) : SwiftlyMessageItemResponse()
}
