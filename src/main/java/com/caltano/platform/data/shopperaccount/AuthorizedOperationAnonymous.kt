/*
 * Runs a request operation for an anonymous session. The auth data held by the Anonymous status
 * first goes through the requester's refreshAuthDataIfNeeded. The user id and bearer token from
 * the result are then passed to the operation, with the anonymous flag fixed to true.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.logger

internal class AuthorizedOperationAnonymous(
    private val requester: ShopperAccountAuthorizedRequester,
    private val anonymous: AuthenticationStatus.Anonymous<*>,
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
        val authData = requester.refreshAuthDataIfNeeded(anonymous.authenticationData)
        // An explicit shopperId wins, and the refreshed userId is used only when shopperId is
        // null.
        val shopperId = shopperId ?: authData.userId
        val bearerToken = authData.bearerToken
        // Only the last six characters of the token reach the debug log.
        logger.d { "wrap authorized operation anonymous ${bearerToken.takeLast(6)}" }
        return operation(shopperId, requestId, bearerToken, true)
    }
}
