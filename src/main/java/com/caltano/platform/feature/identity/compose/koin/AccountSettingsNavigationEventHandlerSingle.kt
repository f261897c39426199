/*
 * Creates the AccountSettings navigation event handler for a Koin definition and puts the new
 * instance into the collection getSet yields for the qualifier passed in.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [AccountSettingsNavigationEventHandler]
 *
 * Will put AccountSettingsNavigationEvent handler into set of event handlers
 */
internal class AccountSettingsNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * The returned value is the object added to the set; each call builds another handler and adds
   * it as well.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { AccountSettingsNavigationEventHandler() }
      .also { accountSettingsEventHandler ->
        scope
          .getSet<Any?>(qualifier)
          .add(accountSettingsEventHandler)
      }
}
