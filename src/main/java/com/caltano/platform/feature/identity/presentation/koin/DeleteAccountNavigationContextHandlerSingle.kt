/*
 * Produces the delete account navigation context handler as a Koin definition. It gives the
 * handler a scope-bound router getter and records it in a qualified set.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class DeleteAccountNavigationContextHandlerSingle(
  private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  @Suppress("RedundantModalityModifier")
  public final override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    val handler: DeleteAccountNavigationContextHandler =
        DeleteAccountNavigationContextHandler(DeleteAccountNavigationRouterGetter(scope))
    // The set is fetched with the qualifier given at construction; the handler is added first and
    // then returned, and parameters plays no part.
    scope.getSet<Any>(qualifier).add(handler)
    return handler
  }
}
