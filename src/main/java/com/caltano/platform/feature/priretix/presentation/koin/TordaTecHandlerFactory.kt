/*
 * Builds a Koin definition that creates a PrireTixTordaTecHandler from the scope's
 * AppConfigurationProvider and a router lookup, adds it to the set getSet returns for the
 * qualifier, and returns it.
 */
package com.caltano.platform.feature.priretix.presentation.koin

import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixTordaTecHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Creates the routing link handler and registers it in the qualified multibinding set. */
class TordaTecHandlerFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        parametersOf()
        // The configuration provider is resolved right away, while the router is resolved only
        // when the lookup is invoked.
        val instance = PrireTixTordaTecHandler(
            scope.get<AppConfigurationProvider>(),
            TordaTecNavigationRouterLookup(scope)
        )
        scope.getSet<PrireTixTordaTecHandler>(qualifier).add(instance)
        return instance
    }
}
