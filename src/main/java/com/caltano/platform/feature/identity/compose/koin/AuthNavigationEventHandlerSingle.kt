/*
 * Creates the Auth navigation event handler for Koin and adds that instance to the collection
 * getSet returns for the constructor's qualifier.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.AuthNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [AuthNavigationEventHandler]
 *
 * Will put AuthNavigationEvent handler into set of event handlers
 */
internal class AuthNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * The handler is added before invoke returns it, so when Koin holds the definition the set
   * already contains the same object.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { AuthNavigationEventHandler() }
      .also { authNavigationEventHandler ->
        scope
          .getSet<Any?>(qualifier)
          .add(authNavigationEventHandler)
      }
}
