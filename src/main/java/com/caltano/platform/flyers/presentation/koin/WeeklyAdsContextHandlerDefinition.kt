/*
 * Builds the weekly ads context handler as a Koin definition and adds that same instance to the
 * NavigationContextHandler set under qualifier, so creating it also registers it.
 */
package com.caltano.platform.flyers.presentation.koin

import com.caltano.platform.flyers.presentation.navigation.WeeklyAdsNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates the handler and registers it in the multibinding set stored under [qualifier].
 */
internal class WeeklyAdsContextHandlerDefinition(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters argument is not read, and every call builds and registers a new handler.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        parametersOf()

        // The provider resolves the flyersNavigationRouter router from this scope only when the
        // handler invokes it.
        return WeeklyAdsNavigationContextHandler(
            navigationRouterProvider = FlyersNavigationRouterProvider(scope = scope)
        ).also { flyersNavigationContextHandler ->
            scope.getSet<NavigationContextHandler>(qualifier).add(flyersNavigationContextHandler)
        }
    }
}
