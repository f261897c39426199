/*
 * Koin definition body that builds a TordaTecToolNavigationContextConfig, records it in a
 * qualified set and returns it.
 */
package com.caltano.platform.feature.routinglinktool.compose.koin

import com.caltano.platform.feature.routinglinktool.compose.navigation.TordaTecToolNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class AndroidNavigationContextConfigSingle(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, NavigationContextConfig> {
  override fun invoke(`$this$single`: Scope, it: ParametersHolder): TordaTecToolNavigationContextConfig {
    parametersOf()
    val value = TordaTecToolNavigationContextConfig()
    // The set is typed NavigationContextConfig, so the instance is stored under the interface
    // while invoke returns the concrete class; each call adds a fresh instance.
    `$this$single`.getSet<NavigationContextConfig>(qualifier = this.qualifier).add(value)
    return value
  }
}
