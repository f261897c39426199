/*
 * Creates an OrderNavigationTordaTecHandler with a ModulesTordaTecRouterProvider bound to the
 * calling scope, adds it to the TordaTecHandler set for the qualifier, and returns it. Nothing
 * else is resolved from the scope at build time.
 */
package com.caltano.platform.feature.order.presentation.koin

import com.caltano.platform.feature.order.presentation.navigation.OrderNavigationTordaTecHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class OrderNavigationTordaTecHandlerSingleFactory(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, it: ParametersHolder): Any {
    parametersOf()
    val orderNavigationTordaTecHandler = OrderNavigationTordaTecHandler(
        ModulesTordaTecRouterProvider(
            scope,
        ),
    )
    // The star projection lets the set hold handlers for any router type.
    scope.getSet<TordaTecHandler<*>>(qualifier).add(orderNavigationTordaTecHandler)
    return orderNavigationTordaTecHandler
  }
}
