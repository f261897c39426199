/*
 * Resolves the router under the walletNavigationRouter qualifier from the Koin scope each time it
 * is invoked, so the lookup happens after construction.
 */
package com.caltano.platform.ui.loyalty.koin

import com.caltano.platform.di.walletNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class WalletRouterProvider(
    private val scope: Scope
) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter =
        scope.get(
            qualifier = walletNavigationRouter
        )
}
