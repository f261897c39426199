/*
 * Wraps a Koin scope as a function returning the router under the home qualifier.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.di.homeNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the [BaseNavigationRouter] registered under [homeNavigationRouter].
 */
internal class HomeRoutingNavigationRouterGetter(
    private val scope: Scope
) : Function0<BaseNavigationRouter> {

    /**
     * Uses the same qualifier as HomeNavigationRouterGetter, resolved anew on each call.
     */
    override fun invoke(): BaseNavigationRouter = scope.get(homeNavigationRouter)
}
