/*
 * Creates the DeleteAccount navigation event handler for a Koin definition and places it in the
 * collection getSet returns for the constructor's qualifier.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.DeleteAccountNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [DeleteAccountNavigationEventHandler]
 *
 * Will put DeleteAccountNavigationEvent handler into set of event handlers
 */
internal class DeleteAccountNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * Each call builds a new handler and adds it, so as a Koin single, which is created once, it is
   * added to the set once.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { DeleteAccountNavigationEventHandler() }
      .also { accountDeleteEventHandler ->
        scope
          .getSet<Any?>(qualifier)
          .add(accountDeleteEventHandler)
      }
}
