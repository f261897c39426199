/*
 * Koin definition body that builds a TordaTecToolTordaTecHandler, adds it to the qualified set
 * from getSet and returns it.
 */
package com.caltano.platform.feature.routinglinktool.koin

import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolTordaTecHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class CommonTordaTecHandlerSingle(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, TordaTecToolTordaTecHandler> {
  override fun invoke(`$this$single`: Scope, it: ParametersHolder): TordaTecToolTordaTecHandler {
    parametersOf()
    // AppConfigurationProvider is resolved right away, so creation fails if none is defined,
    // whereas the router comes through NavigationRouterLookupAlt and is fetched only when that
    // lookup is called.
    val value = TordaTecToolTordaTecHandler(`$this$single`.get<AppConfigurationProvider>(), NavigationRouterLookupAlt(`$this$single`))
    `$this$single`.getSet<TordaTecToolTordaTecHandler>(qualifier = this.qualifier).add(value)
    return value
  }
}
