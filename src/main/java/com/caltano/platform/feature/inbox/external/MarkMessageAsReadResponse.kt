/*
 * Result of marking a message read: Success holds a Boolean, and Error holds a framework error.
 */
package com.caltano.platform.feature.inbox.external

sealed class MarkMessageAsReadResponse {
    data class Success(val data: Boolean) : MarkMessageAsReadResponse()
    data class Error(val error: com.caltano.platform.framework.errors.Error) : MarkMessageAsReadResponse()
}
