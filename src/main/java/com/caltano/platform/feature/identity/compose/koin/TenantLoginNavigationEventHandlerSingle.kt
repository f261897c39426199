/*
 * Creates the TenantLogin navigation event handler for a Koin definition and adds it to the
 * collection getSet yields for the qualifier passed to the constructor.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.tenantlogin.navigation.TenantLoginNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [TenantLoginNavigationEventHandler]
 *
 * Will put TenantLoginNavigationEvent handler into set of event handlers
 */
internal class TenantLoginNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * The handler reaches the set before invoke returns, and also makes the returned value that same
   * instance, which the module then casts to NavigationEventHandler.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { TenantLoginNavigationEventHandler() }
      .also { tenantLoginNavigationEventHandler ->
        scope
          .getSet<Any?>(qualifier)
          .add(tenantLoginNavigationEventHandler)
      }
}
