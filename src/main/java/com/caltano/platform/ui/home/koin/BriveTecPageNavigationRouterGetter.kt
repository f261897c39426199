package com.caltano.platform.ui.home.koin

import com.caltano.platform.di.briveTecPageNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the [BaseNavigationRouter] registered under [briveTecPageNavigationRouter].
 */
internal class BriveTecPageNavigationRouterGetter(
    private val scope: Scope
) : Function0<BaseNavigationRouter> {

    /**
     * Resolved from scope on each call. Koin throws if no definition matches
     * briveTecPageNavigationRouter.
     */
    override fun invoke(): BaseNavigationRouter = scope.get(briveTecPageNavigationRouter)
}
