/*
 * Builds the TenantLogin navigation context config for a Koin definition and adds that instance to
 * the collection getSet returns for the qualifier given at construction.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.tenantlogin.navigation.TenantLoginNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [TenantLoginNavigationContextConfig]
 *
 * Will put TenantLogin flow context into the set of navigation contexts
 */
internal class TenantLoginNavigationContextConfigSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * The config is built without arguments and added before being returned, so the set entry and
   * the Koin single are one object.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { TenantLoginNavigationContextConfig() }
      .also { tenantLoginNavigationContextConfig ->
        scope
          .getSet<Any?>(qualifier)
          .add(tenantLoginNavigationContextConfig)
      }
}
