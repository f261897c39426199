/*
 * Creates the Order screen's OrderNavigationContextHandler for Koin, giving it the scope's
 * AppConfigurationProvider and a ModulesNavigationRouterProvider over the same scope. It then adds
 * the handler to the NavigationContextHandler set for the qualifier and returns it. The router is
 * not fetched here, only when that provider is invoked.
 */
package com.caltano.platform.feature.order.presentation.koin

import com.caltano.platform.feature.order.presentation.navigation.OrderNavigationContextHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class OrderNavigationContextHandlerSingleFactory(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, it: ParametersHolder): Any {
    parametersOf()
    // This is resolved eagerly because the handler reads the configuration in its constructor to
    // build its start event.
    val appConfigurationProvider = scope.get<AppConfigurationProvider>(null, null)
    val orderNavigationContextHandler = OrderNavigationContextHandler(
        appConfigurationProvider,
        ModulesNavigationRouterProvider(
            scope,
        ),
    )
    scope.getSet<NavigationContextHandler>(qualifier).add(orderNavigationContextHandler)
    return orderNavigationContextHandler
  }
}
