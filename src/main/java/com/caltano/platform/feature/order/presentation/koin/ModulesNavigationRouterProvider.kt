package com.caltano.platform.feature.order.presentation.koin

import com.caltano.platform.feature.bannerlist.presentation.koin.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Navigation router provider for the order navigation context handler.
 *
 * Uses the Koin scope to lazily load the [BaseNavigationRouter] instance.
 */
internal class ModulesNavigationRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    /**
     * Resolves on every call rather than caching. Koin throws if no router is bound under
     * navigationRouterQualifier.
     */
    override fun invoke(): BaseNavigationRouter =
        scope.get(qualifier = navigationRouterQualifier)
}
