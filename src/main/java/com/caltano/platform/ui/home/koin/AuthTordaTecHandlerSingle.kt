/*
 * Acts as a Koin definition function that wires an auth handler to a lazily resolved router and
 * records it in a shared handler set before returning it.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.feature.identity.presentation.navigation.AuthTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates an [AuthTordaTecHandler] and adds it to the set registered under [qualifier].
 */
internal class AuthTordaTecHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, AuthTordaTecHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AuthTordaTecHandler {
        parametersOf()

        // The handler gets the getter, not a router, so no router lookup happens here.
        val result = AuthTordaTecHandler(
            navigationRouterProvider = AuthNavigationRouterGetter(p1)
        )
        // The set is read from the same scope; adding happens once per invocation.
        p1.getSet<TordaTecHandler<*>>(qualifier).add(result)
        return result
    }
}
