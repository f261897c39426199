/*
 * Defers lookup of the cart router: each call resolves it from the captured Koin scope under the
 * cartNavigationRouter qualifier.
 */
package com.caltano.platform.feature.cart.presentation.koin

import com.caltano.platform.di.cartNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class CartNavigationRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter =
        scope.get(qualifier = cartNavigationRouter)
}
