/*
 * Builds a HomeDealsNavigationContextHandler for a Koin definition and adds each new instance to
 * the set that getSet returns for the constructor's qualifier.
 */
package com.caltano.platform.feature.deals.presentation.koin

import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class HomeDealsHandlerFactory(private val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, Any> {
    // Creates the handler and also registers it in the multibound set for the qualifier.
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The router is not fetched here; the provider resolves it from the scope each time it is
        // invoked.
        return HomeDealsNavigationContextHandler(
                navigationRouterProvider = HomeDealsRouterProvider(scope = scope),
            )
            .also { handler -> scope.getSet<HomeDealsNavigationContextHandler>(qualifier).add(handler) }
    }
}
