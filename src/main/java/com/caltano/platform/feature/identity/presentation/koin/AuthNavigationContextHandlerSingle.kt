/*
 * Builds the auth navigation context handler for a Koin definition and wires it to a router getter
 * that uses the resolving scope.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class AuthNavigationContextHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  @Suppress("RedundantModalityModifier")
  public final override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val handler: AuthNavigationContextHandler = AuthNavigationContextHandler(AuthNavigationRouterGetter(scope))
    // Each invoke builds a new handler and adds it to the qualified set before returning it;
    // parameters is ignored.
    scope.getSet<Any>(qualifier).add(handler)
    return handler
  }
}
