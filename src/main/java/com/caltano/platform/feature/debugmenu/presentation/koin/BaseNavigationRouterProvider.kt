/*
 * Supplies a BaseNavigationRouter on demand by resolving it from a Koin scope.
 */
package com.caltano.platform.feature.debugmenu.presentation.koin

import com.caltano.platform.di.configNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class BaseNavigationRouterProvider(
    private val scope: Scope
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter {
        // The lookup runs on every call and uses the configNavigationRouter qualifier.
        return scope.get<BaseNavigationRouter>(configNavigationRouter)
    }
}
