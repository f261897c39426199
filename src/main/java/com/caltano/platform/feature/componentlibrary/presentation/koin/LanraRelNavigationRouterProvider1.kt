/*
 * Function object that looks up the BaseNavigationRouter under the lanraRelNavigationRouter
 * qualifier from the held scope each time it is invoked, rather than once at construction.
 */
package com.caltano.platform.feature.componentlibrary.presentation.koin

import com.caltano.platform.di.lanraRelNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class LanraRelNavigationRouterProvider1(private val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(lanraRelNavigationRouter)
    }
}
