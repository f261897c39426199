/*
 * Builds the Auth navigation context config, gives it an AuthNavigationStartEvent as its start
 * event, and adds the configured instance to the collection getSet returns for the qualifier,
 * returning it as the Koin definition's value.
 */
package com.caltano.platform.feature.identity.compose.koin

import com.caltano.platform.feature.identity.compose.navigation.AuthNavigationContextConfig
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEvent
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [AuthNavigationContextConfig]
 *
 * Will put Auth flow context into the set of navigation contexts
 */
internal class AuthNavigationContextConfigSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run {
        AuthNavigationContextConfig()
          .also {
            // The inner also runs before the outer one, so the config already carries its start
            // event when it joins the set; each invoke makes a fresh start event object.
            it.startEvent = AuthNavigationStartEvent()
          }
      }
      .also { authContextConfig ->
        scope
          .getSet<Any?>(qualifier)
          .add(authContextConfig)
      }
}
