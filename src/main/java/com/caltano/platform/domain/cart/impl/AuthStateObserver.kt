/*
 * Reloads the shopping cart whenever the session becomes authenticated, suspending while it
 * collects the session status flow.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.auth.AuthenticationStatus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Watches authentication status changes and refreshes the cart when the user is authenticated.
internal class AuthStateObserver(
    private val interactor: DefaultCartInteractor,
) {
    suspend operator fun invoke() {
        // Mapping to a boolean before distinctUntilChanged means repeated Authenticated emissions
        // fetch once, while logging out and back in fetches again.
        interactor.sessionInteractor.statusFlow
            .map { it is AuthenticationStatus.Authenticated }
            .distinctUntilChanged()
            .collect { isAuthenticated ->
                if (isAuthenticated) {
                    interactor.getShoppingCart()
                }
            }
    }
}
