/*
 * Creates the tenant login navigation context handler for a Koin definition, connects it to a
 * scope-bound router getter, and registers it in the qualified set.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class TenantLoginNavigationContextHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  @Suppress("RedundantModalityModifier")
  public final override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val handler: TenantLoginNavigationContextHandler =
        TenantLoginNavigationContextHandler(TenantLoginNavigationRouterGetter(scope))
    // The qualifier comes from the constructor, and the handler is in that set before the caller
    // gets it; parameters is never read.
    scope.getSet<Any>(qualifier).add(handler)
    return handler
  }
}
