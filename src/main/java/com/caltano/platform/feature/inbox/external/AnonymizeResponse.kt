/*
 * Result of anonymize: either Success carrying Unit or a framework error.
 */
package com.caltano.platform.feature.inbox.external

sealed class AnonymizeResponse {
    data class Success(val unit: Unit) : AnonymizeResponse()
    data class Error(val error: com.caltano.platform.framework.errors.Error) : AnonymizeResponse()
}
