/*
 * Builds a web view navigation context handler inside a Koin scope and adds it to the scope's set
 * of navigation context handlers under the given qualifier. The handler gets its router through
 * WebViewNavigationRouterProvider, so the router is looked up in the scope only when the provider
 * is called, not when the handler is built.
 */
package com.caltano.platform.feature.webview.presentation.koin

import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class WebViewNavigationContextHandlerFactory(private val qualifier: Qualifier) {

    operator fun invoke(scope: Scope, @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder): WebViewNavigationContextHandler {
        parametersOf()
        val navigationContextHandler = WebViewNavigationContextHandler(
            navigationRouterProvider = WebViewNavigationRouterProvider(scope)
        )

        // Each call builds a new handler and adds it to the same qualified set before returning
        // it.
        scope.getSet<NavigationContextHandler>(qualifier).add(navigationContextHandler)

        return navigationContextHandler
    }
}
