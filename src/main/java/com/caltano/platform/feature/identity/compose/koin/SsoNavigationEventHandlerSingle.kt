/*
 * Creates the SSO navigation event handler for a Koin definition and puts it into the collection
 * getSet returns for the constructor's qualifier.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.sso.SsoNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [SsoNavigationEventHandler]
 *
 * Will put SsoNavigationEvent handler into set of event handlers
 */
internal class SsoNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * also adds the handler first and then returns it, so the instance Koin keeps is the one the set
   * holds.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { SsoNavigationEventHandler() }
      .also { handler ->
        scope
          .getSet<Any?>(qualifier)
          .add(handler)
      }
}
