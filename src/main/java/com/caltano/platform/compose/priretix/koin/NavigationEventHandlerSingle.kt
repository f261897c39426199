/*
 * Koin definition function that creates a PrireTixNavigationEventHandler and adds that same
 * instance to the set of handlers that the scope returns for the given qualifier.
 */
package com.caltano.platform.compose.priretix.koin

import com.caltano.platform.compose.priretix.navigation.PrireTixNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavigationEventHandlerSingle(val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, PrireTixNavigationEventHandler> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrireTixNavigationEventHandler {
        parametersOf()

        return PrireTixNavigationEventHandler().also {
            // The returned handler and the one in the set are the same object.
            scope.getSet<PrireTixNavigationEventHandler>(qualifier).add(it)
        }
    }
}
