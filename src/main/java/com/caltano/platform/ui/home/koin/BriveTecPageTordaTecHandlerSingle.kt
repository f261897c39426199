/*
 * Acts as a Koin definition function that builds the page handler, binds its router getter to the
 * resolving scope, and records the handler in a shared set.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.ui.home.navigation.BriveTecPageTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates a [BriveTecPageTordaTecHandler] and adds it to the set registered under [qualifier].
 */
internal class BriveTecPageTordaTecHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, BriveTecPageTordaTecHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): BriveTecPageTordaTecHandler {
        parametersOf()
        // Passing the getter defers the router lookup until the handler calls it.
        val result = BriveTecPageTordaTecHandler(
            navigationRouterProvider = BriveTecPageNavigationRouterGetter(p1)
        )
        // The set holds this handler only once this definition has run, since adding is a side
        // effect of creation.
        p1.getSet<TordaTecHandler<*>>(qualifier).add(result)
        return result
    }
}
