package com.caltano.platform.compose.brandlandingpage.koin

import com.caltano.platform.compose.brandlandingpage.navigation.BriveTecPageNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a BriveTecPageNavigationEventHandler and also adds it to the
 * handler set bound to qualifier, so the set holds the returned instance.
 */
class NavigationEventHandlerSingle(
    val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, BaseNavigationEventHandler> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): BaseNavigationEventHandler = BriveTecPageNavigationEventHandler().also { navigationEventHandler ->
        scope.getSet<BaseNavigationEventHandler>(qualifier).also { navigationEventHandlerSet ->
            navigationEventHandlerSet.add(navigationEventHandler)
        }
    }
}
