/*
 * Builds a DebugMenuNavigationEventHandler when called as a Koin definition with a scope and
 * parameters. It then adds the handler to the BaseNavigationEventHandler set that getSet resolves
 * for the stored qualifier, and returns it. The supplied parameters are never read.
 */
package com.caltano.platform.feature.debugmenu.compose.koin

import com.caltano.platform.feature.debugmenu.compose.navigation.DebugMenuNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and also registers it in the set bound to the qualifier.
internal class DebugMenuNavigationEventHandlerFactory(
    private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call makes a new handler, so two calls put two separate handlers into the set.
     */
    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): DebugMenuNavigationEventHandler {
        parametersOf()
        val handler =
            DebugMenuNavigationEventHandler()

        scope.getSet<BaseNavigationEventHandler>(qualifier)
            .add(handler)

        return handler
    }
}
