/*
 * Acts as a Koin definition function that wires a flyers handler to a lazily resolved router and
 * records it in a shared handler set before returning it.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.ui.home.navigation.FlyersTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates a [FlyersTordaTecHandler] and adds it to the set registered under [qualifier].
 */
internal class FlyersTordaTecHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, FlyersTordaTecHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): FlyersTordaTecHandler {
        parametersOf()
        // The handler gets the getter, not a router, so no router lookup happens here.
        val result = FlyersTordaTecHandler(
            navigationRouterProvider = FlyersNavigationRouterGetter(p1)
        )
        // The set is read from the same scope; adding happens once per invocation.
        p1.getSet<TordaTecHandler<*>>(qualifier).add(result)
        return result
    }
}
