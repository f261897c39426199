package com.caltano.platform.feature.scan.presentation.koin

import com.caltano.platform.feature.scan.presentation.navigation.ScanTordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a ScanTordaTecHandler, adds it to the set under qualifier and
 * returns it.
 */
class ScanTordaTecHandlerFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        parametersOf()
        val tordaTecHandlerSet: MutableSet<ScanTordaTecHandler> = scope.getSet(qualifier)
        // The router is looked up through the scope on every call of the provider.
        val tordaTecHandler = ScanTordaTecHandler(
            navigationRouterProvider = ScanTordaTecRouterProvider(scope),
        )
        // Each call adds a new instance, the same one that is returned.
        tordaTecHandlerSet.add(tordaTecHandler)
        return tordaTecHandler
    }
}
