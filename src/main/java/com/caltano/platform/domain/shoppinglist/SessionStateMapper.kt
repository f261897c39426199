/*
 * Maps an authentication status onto a SessionState and shifts it into the running (previous,
 * current) pair.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.auth.AuthenticationStatus

internal class SessionStateMapper {
    /**
     * The old current state becomes previous: given (Unauthenticated, Anonymous(u)) and an
     * Authenticated status, the result is (Anonymous(u), Authenticated). An Authenticating status
     * may carry a null userId.
     */
    operator fun invoke(
        pair: Pair<SessionState, SessionState>,
        status: AuthenticationStatus<*>,
    ): Pair<SessionState, SessionState> =
        pair.second to
            when (status) {
                is AuthenticationStatus.Authenticated -> SessionState.Authenticated
                is AuthenticationStatus.Anonymous -> SessionState.Anonymous(status.authenticationData.userId)
                is AuthenticationStatus.Unauthenticated -> SessionState.Unauthenticated
                is AuthenticationStatus.Authenticating -> SessionState.Authenticating(status.authenticationData?.userId)
            }
}
