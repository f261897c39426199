/*
 * Resolves the BaseNavigationRouter qualified by homeDealsNavigationRouter from the captured Koin
 * scope on each invoke call, not at construction.
 */
package com.caltano.platform.feature.deals.presentation.koin

import com.caltano.platform.di.homeDealsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class HomeDealsRouterProvider(private val scope: Scope) :
    () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter =
        scope.get<BaseNavigationRouter>(qualifier = homeDealsNavigationRouter)
}
