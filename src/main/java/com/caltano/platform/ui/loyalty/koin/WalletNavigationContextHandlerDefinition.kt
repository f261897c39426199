/*
 * Builds the wallet navigation context handler and adds it to the NavigationContextHandler set
 * bound to the given qualifier, which is a different set type from the link handler sets.
 */
package com.caltano.platform.ui.loyalty.koin

import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and also registers it in the set bound to the qualifier.
internal class WalletNavigationContextHandlerDefinition(
    private val qualifier: Qualifier
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A WalletRouterProvider is passed instead of a router, so the wallet router is resolved
        // from the scope only when the provider is invoked.
        return WalletNavigationContextHandler(
            navigationRouterProvider = WalletRouterProvider(scope)
        ).also {
            scope.getSet<NavigationContextHandler>(qualifier).add(it)
        }
    }
}
