/*
 * Builds the Splash navigation context config for Koin and adds the new instance to the collection
 * getSet returns for the given qualifier.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.SplashNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [SplashNavigationContextConfig]
 *
 * Will put Splash flow context into the set of navigation contexts
 */
internal class SplashNavigationContextConfigSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * The add happens inside also, after construction and before return, so anything reading the set
   * after this definition is created finds the config.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { SplashNavigationContextConfig() }
      .also { splashContextConfig ->
        scope
          .getSet<Any?>(qualifier)
          .add(splashContextConfig)
      }
}
