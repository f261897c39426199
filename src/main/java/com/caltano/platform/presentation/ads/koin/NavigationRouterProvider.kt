/*
 * Looks up the interstitial-ad navigation router in the Koin scope it was given, using the
 * interstitialAdNavigationRouter qualifier, on each invoke.
 */
package com.caltano.platform.presentation.ads.koin

import com.caltano.platform.di.interstitialAdNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class NavigationRouterProvider(private val scope: Scope) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter {
        return scope.get<BaseNavigationRouter>(qualifier = interstitialAdNavigationRouter)
    }
}
