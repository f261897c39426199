/*
 * Koin definition body that creates a TordaTecToolNavigationEventHandler, adds it to the set
 * getSet returns for the qualifier, and returns the same instance.
 */
package com.caltano.platform.feature.routinglinktool.compose.koin

import com.caltano.platform.feature.routinglinktool.compose.navigation.TordaTecToolNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class AndroidNavigationEventHandlerSingle(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, TordaTecToolNavigationEventHandler> {
  override fun invoke(`$this$single`: Scope, it: ParametersHolder): TordaTecToolNavigationEventHandler {
    parametersOf()
    val value = TordaTecToolNavigationEventHandler()
    // The set is keyed by the concrete handler type, not its base class; every invoke adds another
    // new handler.
    `$this$single`.getSet<TordaTecToolNavigationEventHandler>(qualifier = this.qualifier).add(value)
    return value
  }
}
