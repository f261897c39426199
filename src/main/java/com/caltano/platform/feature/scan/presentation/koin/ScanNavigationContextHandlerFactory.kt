/*
 * Koin definition that builds a scan navigation context handler, adds it to the
 * NavigationContextHandler set under the given qualifier, and returns it. Each invocation
 * constructs and registers a new handler.
 */
package com.caltano.platform.feature.scan.presentation.koin

import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScanNavigationContextHandlerFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        parametersOf()
        // The router is looked up through the scope on every call of the provider.
        val context = ScanNavigationContextHandler(
            navigationRouterProvider = ScanNavigationContextRouterProvider(scope),
        )
        // Registration is a side effect of resolving this definition. The handler joins the shared
        // set only once Koin actually runs this factory.
        scope.getSet<NavigationContextHandler>(qualifier).add(context)

        return context
    }
}
