package com.caltano.platform.feature.priretix.presentation.koin

import com.caltano.platform.di.prireTixNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/** Resolves the qualified navigation router from the scope on each call. */
internal class ContextHandlerNavigationRouterLookup(
    private val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter {
        // Nothing is cached: each call asks the scope again, and Koin throws if no qualified
        // router exists.
        return scope.get<BaseNavigationRouter>(prireTixNavigationRouter)
    }
}
