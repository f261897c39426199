/*
 * Builds the AccountOnboarding navigation context config for a Koin definition and adds that same
 * instance to the collection getSet returns for the qualifier passed in, so anything reading that
 * collection sees this config.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [AccountOnboardingNavigationContextConfig]
 *
 * Will put AccountOnboarding flow context into the set of navigation contexts
 */
internal class AccountOnboardingNavigationContextConfigSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * Because also hands back its receiver, the value Koin keeps for this definition and the entry
   * added to the set are one object.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { AccountOnboardingNavigationContextConfig() }
      .also { accountOnboardingContextConfig ->
        scope
          .getSet<Any?>(qualifier)
          .add(accountOnboardingContextConfig)
      }
}
