/*
 * Builds the DeleteAccount navigation context config as a Koin definition and adds the instance to
 * the collection getSet gives for the qualifier passed in.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.DeleteAccountNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [DeleteAccountNavigationContextConfig]
 *
 * Will put DeleteAccount flow context into the set of navigation contexts
 */
internal class DeleteAccountNavigationContextConfigSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  /**
   * also returns its receiver, so the value Koin keeps and the set entry are one object; the
   * config takes no constructor arguments, so nothing is resolved from the scope.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run { DeleteAccountNavigationContextConfig() }
      .also { accountDeleteContextConfig ->
        scope
          .getSet<Any?>(qualifier)
          .add(accountDeleteContextConfig)
      }
}
