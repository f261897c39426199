/*
 * Acts as a Koin definition function that wires an inbox handler to a lazily resolved router and
 * records it in a shared handler set before returning it.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.ui.home.navigation.InboxTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates an [InboxTordaTecHandler] and adds it to the set registered under [qualifier].
 */
internal class InboxTordaTecHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, InboxTordaTecHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): InboxTordaTecHandler {
        parametersOf()
        // The handler gets the getter, not a router, so no router lookup happens here.
        val result = InboxTordaTecHandler(
            inboxNavigationRouterProvider = InboxNavigationRouterGetter(p1)
        )
        // The set is read from the same scope; adding happens once per invocation.
        p1.getSet<TordaTecHandler<*>>(qualifier).add(result)
        return result
    }
}
