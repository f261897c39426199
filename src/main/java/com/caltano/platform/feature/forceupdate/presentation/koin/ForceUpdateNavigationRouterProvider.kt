/*
 * Looks up the BaseNavigationRouter under navigationRouterQualifier from the captured scope on
 * every call, so the lookup waits until a router is needed.
 */
package com.caltano.platform.feature.forceupdate.presentation.koin

import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class ForceUpdateNavigationRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {

    override fun invoke() = scope.get<BaseNavigationRouter>(qualifier = navigationRouterQualifier)
}
