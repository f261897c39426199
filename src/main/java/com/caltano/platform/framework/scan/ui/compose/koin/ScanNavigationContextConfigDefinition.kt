/*
 * Acts as a Koin definition that builds a new scan tab navigation config. As a side effect, it
 * adds that config to the set of tab configs resolved from the scope under the given qualifier.
 */
package com.caltano.platform.framework.scan.ui.compose.koin

import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.scan.ui.compose.navigation.ScanNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ScanNavigationContextConfigDefinition(private val qualifier: Qualifier) :
    (Scope, ParametersHolder) -> ScanNavigationContextConfig {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ScanNavigationContextConfig {
        parametersOf()

        // The config is added to the set before it is returned. Anyone reading that set sees it
        // only after this definition has been resolved.
        return ScanNavigationContextConfig()
            .also { scope.getSet<TabNavigationContextConfig>(qualifier).add(it) }
    }
}
