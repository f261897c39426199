package com.caltano.platform.feature.priretix.presentation.koin

import com.caltano.platform.di.prireTixNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/** Resolves the qualified navigation router from the scope on each call. */
internal class TordaTecNavigationRouterLookup(
    private val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter {
        // Each call queries the scope afresh, and Koin throws when the qualified router is not
        // defined.
        return scope.get<BaseNavigationRouter>(prireTixNavigationRouter)
    }
}
