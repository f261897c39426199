/*
 * Creates the AccountOnboarding navigation event handler for a Koin definition and adds it to the
 * collection getSet returns for the constructor's qualifier, which the module sets to the shared
 * event handler qualifier rather than this handler's own.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [AccountOnboardingNavigationEventHandler]
 *
 * Will put AccountOnboardingNavigationEvent handler into set of event handlers
 */
internal class AccountOnboardingNavigationEventHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * also runs the add before the value is returned, so the handler is already in the set by the
   * time Koin stores it as the definition's instance.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { AccountOnboardingNavigationEventHandler() }
      .also { accountOnboardingNavigationEventHandler ->
        scope
          .getSet<Any?>(qualifier)
          .add(accountOnboardingNavigationEventHandler)
      }
}
