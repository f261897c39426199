/*
 * Builds the cart navigation handler as a Koin definition, passing it a provider over the same
 * scope, so the cart router is resolved only when the handler invokes the provider.
 */
package com.caltano.platform.feature.cart.presentation.koin

import com.caltano.platform.feature.cart.presentation.navigation.CartNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and registers it in the qualified multibinding set.
class CartNavigationContextHandlerDefinition(
    val qualifier: Qualifier
): Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): CartNavigationContextHandler {
        parametersOf()
        return CartNavigationContextHandler(CartNavigationRouterProvider(scope)).also {
            // Each invocation adds the new instance to the qualified set and also returns it.
            scope.getSet<NavigationContextHandler>(qualifier).add(it)
        }
    }
}
