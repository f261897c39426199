package com.caltano.platform.data.shopperaccount

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticated
import com.caltano.platform.domain.auth.AuthenticationStatus.Authenticating
import com.caltano.platform.domain.auth.AuthenticationStatus.Unauthenticated
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ShopperAccountAuthorizedRequester(
    private val sessionInteractor: DefaultSessionInteractor,
) {

    suspend fun <T> wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(
        operationName: String,
        operation: suspend (operationName: String, shopperId: String, accessToken: String, refreshed: Boolean) -> T,
    ): T = coroutineScope {
        val currentStatus = waitForAuthenticationStatus(refreshOnUnauthenticated = true)
        // Any settled status but Authenticated, including a refresh result from the wait, counts
        // as refreshed; the operation receives this flag.
        val refreshed = currentStatus !is Authenticated
        // Forces a token refresh and waits for the session to settle again
        val updatedStatus = if (!refreshed) {
            currentStatus
        } else {
            suspend {
                sessionInteractor.refreshAuthentication()
                // No refresh here, so a second Unauthenticated ends the wait.
                waitForAuthenticationStatus(refreshOnUnauthenticated = false)
            }.invoke()
        }
        // If the session is still not Authenticated, the call throws with the operation name as
        // the message and the operation never runs.
        val data = (updatedStatus as? Authenticated)?.data
            ?: throw IllegalStateException(operationName)
        operation(operationName, data.shopperId, data.accessToken, refreshed)
    }

    // Waits for the first settled status, optionally refreshing when unauthenticated
    private suspend fun waitForAuthenticationStatus(refreshOnUnauthenticated: Boolean): AuthenticationStatus<ShopperAccountAuthenticationData> =
        sessionInteractor.statusFlow
            .filterNot { status -> status is Authenticating }
            .map { status ->
                if (status is Unauthenticated && refreshOnUnauthenticated) {
                    // The refresh result takes the place of the status, so first() returns it
                    // without waiting for another emission.
                    sessionInteractor.refreshAuthentication()
                } else {
                    status
                }
            }
            .first()
}
