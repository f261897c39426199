/*
 * Result of setting the user identity: either Success carrying Unit or a framework error.
 */
package com.caltano.platform.feature.inbox.external

sealed class SetUserIdentityResponse {
    data class Success(val unit: Unit) : SetUserIdentityResponse()
    data class Error(val error: com.caltano.platform.framework.errors.Error) : SetUserIdentityResponse()
}
