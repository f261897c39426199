/*
 * Creates an onboarding navigation context handler for a Koin definition. The handler receives a
 * router getter bound to the same scope and is registered in a qualified set.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class AccountOnboardingNavigationContextHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  @Suppress("RedundantModalityModifier")
  public final override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val handler: AccountOnboardingNavigationContextHandler =
        AccountOnboardingNavigationContextHandler(AccountOnboardingNavigationRouterGetter(scope))
    // The handler is added to the set before it is returned, and the parameters argument is never
    // read.
    scope.getSet<Any>(qualifier).add(handler)
    return handler
  }
}
