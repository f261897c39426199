/*
 * Builds an account settings navigation context handler inside a Koin definition. It passes the
 * handler a getter that defers router lookup to the same scope, then registers the handler.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class AccountSettingsNavigationContextHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  @Suppress("RedundantModalityModifier")
  public final override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val handler: AccountSettingsNavigationContextHandler =
        AccountSettingsNavigationContextHandler(AccountSettingsNavigationRouterGetter(scope))
    // The handler is added before it is returned, so the caller receives one that is already in
    // the qualified set; parameters is unused.
    scope.getSet<Any>(qualifier).add(handler)
    return handler
  }
}
