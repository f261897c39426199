/*
 * Acts as a Koin definition function that builds the home handler around a scope-bound router
 * getter and records it in a shared handler set before returning it.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.ui.home.navigation.HomeTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HomeTordaTecHandler] and adds it to the set registered under [qualifier].
 */
internal class HomeTordaTecHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, HomeTordaTecHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): HomeTordaTecHandler {
        parametersOf()
        // The routing getter resolves the home router lazily, on each call from the handler.
        val result = HomeTordaTecHandler(
            homeNavigationRouterProvider = HomeRoutingNavigationRouterGetter(p1)
        )
        // The set holds this handler only after this definition has run.
        p1.getSet<TordaTecHandler<*>>(qualifier).add(result)
        return result
    }
}
