package com.caltano.platform.feature.order.presentation.koin

import com.caltano.platform.feature.bannerlist.presentation.koin.navigationRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Navigation router provider for the order routing link handler.
 *
 * Uses the Koin scope to lazily load the [BaseNavigationRouter] instance.
 */
internal class ModulesTordaTecRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    /**
     * Resolves on every call with no caching. Koin throws when nothing is bound to
     * navigationRouterQualifier.
     */
    override fun invoke(): BaseNavigationRouter =
        scope.get(qualifier = navigationRouterQualifier)
}
