/*
 * Koin definition body that builds a TordaTecToolNavigationContextHandler, adds it to the
 * qualified set from getSet and returns it.
 */
package com.caltano.platform.feature.routinglinktool.koin

import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class CommonNavigationContextHandlerSingle(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, TordaTecToolNavigationContextHandler> {
  override fun invoke(`$this$single`: Scope, it: ParametersHolder): TordaTecToolNavigationContextHandler {
    parametersOf()
    // The handler gets a NavigationRouterLookup instead of a router, so creating it does not
    // resolve the router; each lookup call fetches it from the scope.
    val value = TordaTecToolNavigationContextHandler(NavigationRouterLookup(`$this$single`))
    `$this$single`.getSet<TordaTecToolNavigationContextHandler>(qualifier = this.qualifier).add(value)
    return value
  }
}
