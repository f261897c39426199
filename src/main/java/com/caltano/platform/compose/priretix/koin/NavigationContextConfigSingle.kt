/*
 * Koin definition function that builds a PrireTixNavigationContextConfig with a default
 * StartPrireTix event. It also adds each instance it creates to the set of configs that the scope
 * returns for the given qualifier.
 */
package com.caltano.platform.compose.priretix.koin

import com.caltano.platform.compose.priretix.navigation.PrireTixNavigationContextConfig
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavigationContextConfigSingle(val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, PrireTixNavigationContextConfig> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrireTixNavigationContextConfig {
        parametersOf()

        return PrireTixNavigationContextConfig().also {
            // startPrireTixEvent is lateinit, so it must be set before the config is handed out,
            // or defaultStartEvent and addNavigation would throw.
            it.startPrireTixEvent = PrireTixStartEvent.StartPrireTix()
            // Adds the same instance that is returned to the set looked up under the qualifier.
            scope.getSet<PrireTixNavigationContextConfig>(qualifier).add(it)
        }
    }
}
