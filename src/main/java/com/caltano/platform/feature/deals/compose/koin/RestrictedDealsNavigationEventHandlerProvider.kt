/*
 * Builds a RestrictedDealsNavigationEventHandler when Koin resolves this definition, and adds it,
 * along with a new AgeVerificationNavigationEventHandler, to the NavigationEventHandler set kept
 * under the qualifier.
 */
package com.caltano.platform.feature.deals.compose.koin

import com.caltano.platform.feature.deals.compose.navigation.RestrictedDealsNavigationEventHandler
import com.caltano.platform.feature.presentation.age_verification.navigation.AgeVerificationNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class RestrictedDealsNavigationEventHandlerProvider(
  private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    parametersOf()
    val handler = RestrictedDealsNavigationEventHandler()
    scope.getSet<NavigationEventHandler>(qualifier).add(handler)
    // The age verification flow, which the restricted deals tile starts, shows its screens in the
    // same context.
    scope.getSet<NavigationEventHandler>(qualifier).add(AgeVerificationNavigationEventHandler())
    // Only the restricted deals handler is the resolved value; the age verification handler can be
    // reached only through the set.
    return handler
  }
}
