/*
 * Runs an operation for an anonymous session without logging. The Anonymous status's auth data
 * goes through the requester's refreshAuthDataIfNeeded, then its token is passed with anonymous =
 * true.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.framework.outcome.Outcome

internal class WrapOperationAnonymous(
    private val requester: ShopperAccountAuthorizedRequester,
    private val anonymous: AuthenticationStatus.Anonymous<*>,
    private val shopperId: String?,
    private val operation: suspend (
        shopperId: String?,
        correlationId: String,
        bearerToken: String?,
        anonymous: Boolean,
    ) -> Outcome<*, Error>,
    private val correlationId: String,
) {
    suspend operator fun invoke(): Outcome<*, Error> {
        val authData = requester.refreshAuthDataIfNeeded(anonymous.authenticationData)
        // A given shopperId takes precedence, and the refreshed userId is used only when it is
        // null.
        val shopperId = shopperId ?: authData.userId
        val bearerToken = authData.bearerToken
        return operation(shopperId, correlationId, bearerToken, true)
    }
}
