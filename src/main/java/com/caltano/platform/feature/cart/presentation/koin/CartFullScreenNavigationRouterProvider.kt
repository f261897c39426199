/*
 * Defers lookup of the full-screen cart router: each call resolves it from the captured Koin scope
 * under the cartFullScreenNavigationRouter qualifier.
 */
package com.caltano.platform.feature.cart.presentation.koin

import com.caltano.platform.di.cartFullScreenNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class CartFullScreenNavigationRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter =
        scope.get(qualifier = cartFullScreenNavigationRouter)
}
