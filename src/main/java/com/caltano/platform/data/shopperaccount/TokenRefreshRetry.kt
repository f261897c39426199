/*
 * Handles a failed authorized request. Only an Unauthorized error triggers a refresh of the
 * session's authentication, run through the requester's deduplicator. If the refresh yields any
 * status other than Unauthenticated, the operation runs again through the requester's
 * wrapAuthorizedOperation.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.logger

internal class TokenRefreshRetry(
    private val requester: ShopperAccountAuthorizedRequester,
    private val shopperId: String?,
    private val requestId: String,
    private val locale: String,
    private val operation: suspend (
        shopperId: String?,
        requestId: String,
        bearerToken: String?,
        anonymous: Boolean,
    ) -> Outcome<*, Error>,
) {
    suspend operator fun invoke(error: Error): Outcome<*, Error> {
        logger.v { "Authorized Only Request token refresh and retry" }
        // Any other error is returned unchanged, with no refresh and no retry.
        if (error !is Error.Unauthorized) return Outcome.Error(error)
        // Deduplicated refresh of the authentication status
        val status =
            requester.deduplicator.execute("") {
                requester.sessionInteractor.refreshAuthentication()
            }
        // On the retry path, the lambda keeps only the first and third arguments and uses this
        // object's requestId. It reads the anonymous flag from statusFlow at call time, not from
        // the refreshed status.
        return when (status) {
            is AuthenticationStatus.Unauthenticated -> {
                logger.v { "Authorized Only Request failed to obtain a new valid auth token" }
                // The refresh gave no usable session, so the caller still gets Unauthorized.
                Outcome.Error(Error.Unauthorized)
            }
            else ->
                requester.wrapAuthorizedOperation(shopperId, null) { data, _, id, _ -> operation(id, requestId, data?.bearerToken, requester.sessionInteractor.statusFlow.value is AuthenticationStatus.Anonymous) }
        }
    }
}
