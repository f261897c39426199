/*
 * Acts as a Koin definition function for the home navigation context handler: it binds a home
 * router getter to the resolving scope and records the handler in a shared set.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.ui.home.navigation.HomeNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HomeNavigationContextHandler] and adds it to the set registered under [qualifier].
 */
internal class HomeNavigationContextHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, HomeNavigationContextHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): HomeNavigationContextHandler {
        parametersOf()
        // The getter defers the home router lookup until the handler calls it.
        val result = HomeNavigationContextHandler(
            navigationRouterProvider = HomeNavigationRouterGetter(p1)
        )
        // Unlike the other definitions here, the entry goes into a set of navigation context
        // handlers rather than navigation handlers.
        p1.getSet<NavigationContextHandler>(qualifier).add(result)
        return result
    }
}
