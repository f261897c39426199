/*
 * Runs the sign-up flow as a minimal router. Any start event, whatever it contains, pushes the
 * phone sign-up screen. External events and child results are both ignored. The start result is
 * not fixed here; it is injected by the caller and handed straight to BaseNavigationRouter along
 * with the other dependencies.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

internal class SignUpNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    startNavigationResult: NavigationRouterResult
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    startNavigationResult
) {
    override fun processStartEvent(externalEvent: ExternalEvent) {
        pushScreen(SignUpScreen.SignUpWithPhone)
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // no-op
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // no-op
    }
}
