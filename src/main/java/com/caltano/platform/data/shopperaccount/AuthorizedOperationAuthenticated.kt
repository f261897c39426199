/*
 * Runs a request operation for a signed-in session. The Authenticated status's auth data goes
 * through the requester's refreshAuthDataIfNeeded before use. Its token and user id are then
 * passed to the operation, with the anonymous flag fixed to false.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.logger

internal class AuthorizedOperationAuthenticated(
    private val requester: ShopperAccountAuthorizedRequester,
    private val authenticated: AuthenticationStatus.Authenticated<*>,
    private val shopperId: String?,
    private val operation: suspend (
        shopperId: String?,
        requestId: String,
        bearerToken: String?,
        anonymous: Boolean,
    ) -> Outcome<*, Error>,
    private val requestId: String,
) {
    suspend operator fun invoke(): Outcome<*, Error> {
        val authData = requester.refreshAuthDataIfNeeded(authenticated.authenticationData)
        // A caller-supplied shopperId takes precedence, and the refreshed auth data's userId fills
        // in only for null.
        val shopperId = shopperId ?: authData.userId
        val bearerToken = authData.bearerToken
        // The debug line identifies the token by its last six characters only.
        logger.d { "wrap authorized operation authenticated ${bearerToken.takeLast(6)}" }
        return operation(shopperId, requestId, bearerToken, false)
    }
}
