/*
 * Builds the splash context handler for a Koin definition, hands it a router getter tied to the
 * same scope, and registers it in a qualified set.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.feature.identity.presentation.navigation.SplashContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class SplashContextHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  @Suppress("RedundantModalityModifier")
  public final override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val handler: SplashContextHandler = SplashContextHandler(SplashNavigationRouterGetter(scope))
    // The handler is added before it is returned, so the set already holds it; parameters is
    // unused.
    scope.getSet<Any>(qualifier).add(handler)
    return handler
  }
}
