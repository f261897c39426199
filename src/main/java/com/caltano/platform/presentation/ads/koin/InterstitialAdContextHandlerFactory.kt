/*
 * Koin factory function that builds the interstitial-ad navigation context handler, backs it with
 * a router provider bound to the calling scope, and returns it.
 */
package com.caltano.platform.presentation.ads.koin

import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class InterstitialAdContextHandlerFactory(
    private val qualifier: Qualifier
) : (Scope, ParametersHolder) -> NavigationContextHandler {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationContextHandler {
        val handler = InterstitialAdNavigationContextHandler(
            navigationRouterProvider = NavigationRouterProvider(scope)
        )
        // Each call adds the new handler to the scope's handler set under the qualifier, so
        // repeated calls add one entry per handler instance.
        scope.getSet<NavigationContextHandler>(qualifier).add(handler)
        return handler
    }
}
