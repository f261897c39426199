package com.caltano.platform.feature.componentlibrary.presentation.koin

import com.caltano.platform.di.lanraRelNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the router from scope on each invoke, under the lanraRelNavigationRouter qualifier.
 */
internal class LanraRelNavigationRouterProvider2(private val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(lanraRelNavigationRouter)
    }
}
