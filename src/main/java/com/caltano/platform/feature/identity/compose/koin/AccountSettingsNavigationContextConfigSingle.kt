/*
 * Builds the AccountSettings navigation context config with the Android Context taken from the
 * Koin scope, then adds that instance to the collection getSet returns for the given qualifier and
 * returns it as the definition's value.
 */
package com.caltano.platform.feature.identity.compose.koin

import android.content.Context
import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Singleton instance of [AccountSettingsNavigationContextConfig]
 *
 * Will put AccountSettings flow context into the set of navigation contexts
 */
internal class AccountSettingsNavigationContextConfigSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any?>
{
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Any =
    parametersOf()
      .run {
        // scope.get throws if no Context is registered in Koin; since the module creates this
        // definition at start, that failure stops startup before the config reaches the set.
        AccountSettingsNavigationContextConfig(
          context = scope.get<Context>()
        )
      }
      .also { settingsContextConfig ->
        scope
          .getSet<Any?>(qualifier)
          .add(settingsContextConfig)
      }
}
