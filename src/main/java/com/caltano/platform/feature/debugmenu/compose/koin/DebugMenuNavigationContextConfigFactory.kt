/*
 * Builds a DebugMenuNavigationContextConfig when called as a Koin definition with a scope and
 * parameters. It then adds the new instance to the NavigationContextConfig set that getSet
 * resolves for the stored qualifier, and returns it. The supplied parameters are never read.
 */
package com.caltano.platform.feature.debugmenu.compose.koin

import com.caltano.platform.feature.debugmenu.compose.navigation.DebugMenuNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the config and also registers it in the set bound to the qualifier.
internal class DebugMenuNavigationContextConfigFactory(
    private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call makes a new instance, so two calls add two distinct objects to the set, because
     * the config class does not override equality.
     */
    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): DebugMenuNavigationContextConfig {
        parametersOf()
        val config =
            DebugMenuNavigationContextConfig()

        scope.getSet<NavigationContextConfig>(qualifier)
            .add(config)

        return config
    }
}
