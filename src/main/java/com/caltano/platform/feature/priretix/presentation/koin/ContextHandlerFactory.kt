/*
 * Builds a Koin definition that creates a PrireTixNavigationContextHandler, adds it to the set
 * getSet returns for the qualifier, and returns it. The handler gets a lookup rather than a
 * router, so the router is resolved from the scope only when the lookup is called.
 */
package com.caltano.platform.feature.priretix.presentation.koin

import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Creates the navigation context handler and registers it in the qualified multibinding set. */
class ContextHandlerFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        parametersOf()
        val instance = PrireTixNavigationContextHandler(
            ContextHandlerNavigationRouterLookup(scope)
        )
        // Each invocation adds its newly built instance to this set.
        scope.getSet<PrireTixNavigationContextHandler>(qualifier).add(instance)
        return instance
    }
}
