/*
 * Builds DebugMenuNavigationContextHandler instances as a Koin factory function that takes a scope
 * and parameters. Each handler gets a router provider bound to the same scope. The new handler is
 * then added to the set that the scope resolves under the stored qualifier.
 */
package com.caltano.platform.feature.debugmenu.presentation.koin

import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates a [DebugMenuNavigationContextHandler] and adds it to the set bound under [qualifier].
 */
internal class DebugMenuNavigationContextHandlerFactory(
    private val qualifier: Qualifier
) : (Scope, ParametersHolder) -> DebugMenuNavigationContextHandler {
    override fun invoke(scope: Scope, holder: ParametersHolder): DebugMenuNavigationContextHandler {
        // The router is not resolved here, because the provider looks it up only when invoked. The
        // handler is added to the set before it is returned.
        return DebugMenuNavigationContextHandler(
            BaseNavigationRouterProvider(scope)
        ).also { handler ->
            scope.getSet<DebugMenuNavigationContextHandler>(qualifier).add(handler)
        }
    }
}
