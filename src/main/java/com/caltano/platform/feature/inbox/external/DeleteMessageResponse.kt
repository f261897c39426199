package com.caltano.platform.feature.inbox.external

/**
 * Result of deleting a message; Success tells whether the inbox held it, Error holds the cause.
 */
sealed class DeleteMessageResponse {
    data class Success(val data: Boolean) : DeleteMessageResponse()
    data class Error(val error: com.caltano.platform.framework.errors.Error) : DeleteMessageResponse()
}
