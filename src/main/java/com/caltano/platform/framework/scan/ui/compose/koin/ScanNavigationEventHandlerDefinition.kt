/*
 * Acts as a Koin definition that builds the scan navigation event handler and adds it to the
 * handler set found in the scope under the given qualifier.
 */
package com.caltano.platform.framework.scan.ui.compose.koin

import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.scan.ui.compose.navigation.ScanNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScanNavigationEventHandlerDefinition(private val qualifier: Qualifier) :
    (Scope, ParametersHolder) -> ScanNavigationEventHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ScanNavigationEventHandler {
        parametersOf()

        // The handler gets a lambda bound to this scope, so the configuration is looked up when
        // the lambda is called rather than now.
        return ScanNavigationEventHandler(
            scanConfigurationProvider = ScanConfigurationProviderLambda(scope),
        ).also { scope.getSet<BaseNavigationEventHandler>(qualifier).add(it) }
    }
}
