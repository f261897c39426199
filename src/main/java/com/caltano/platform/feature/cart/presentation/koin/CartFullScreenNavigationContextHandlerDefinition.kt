/*
 * Builds the full-screen cart navigation handler as a Koin definition, handing it a router
 * provider tied to the same scope, so the router is only looked up when the handler asks for it.
 */
package com.caltano.platform.feature.cart.presentation.koin

import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and registers it in the qualified multibinding set.
class CartFullScreenNavigationContextHandlerDefinition(
    val qualifier: Qualifier
): Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): CartFullScreenNavigationContextHandler {
        parametersOf()
        return CartFullScreenNavigationContextHandler(CartFullScreenNavigationRouterProvider(scope)).also {
            // Each invocation adds its own new instance to the set under this qualifier, and the
            // handler returns that same instance.
            scope.getSet<NavigationContextHandler>(qualifier).add(it)
        }
    }
}
