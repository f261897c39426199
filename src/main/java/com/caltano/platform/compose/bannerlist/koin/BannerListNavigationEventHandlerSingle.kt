/*
 * Koin definition that builds a new BannerListNavigationEventHandler on each call, adds it to the
 * set that scope.getSet resolves for the stored qualifier, and returns the same handler.
 */
package com.caltano.platform.compose.bannerlist.koin

import com.caltano.platform.compose.bannerlist.navigation.BannerListNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class BannerListNavigationEventHandlerSingle(qualifier: Qualifier) : (Scope, ParametersHolder) -> Any {

    val qualifier: Qualifier = qualifier

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        parametersOf()
        // Every call creates and adds a fresh handler, so resolving this definition repeatedly
        // adds one instance per call.
        return BannerListNavigationEventHandler().also { navigationEventHandler ->
                scope.getSet<Any?>(qualifier).add(navigationEventHandler)
        }
    }
}
