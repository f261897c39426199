/*
 * Koin definition that builds a navigation context handler whose router is looked up lazily from
 * the scope, then adds it to the NavigationContextHandler set under the given qualifier before
 * returning it.
 */
package com.caltano.platform.feature.componentlibrary.presentation.koin

import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class LanraRelNavigationContextHandlerDefinition(private val qualifier: Qualifier) : Function2<Scope, ParametersHolder, LanraRelNavigationContextHandler> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LanraRelNavigationContextHandler {
        val handler = LanraRelNavigationContextHandler(LanraRelNavigationRouterProvider1(scope))
        // Registration happens as a side effect of building the handler, and parametersHolder is
        // not used.
        scope.getSet<NavigationContextHandler>(qualifier).add(handler)
        return handler
    }
}
