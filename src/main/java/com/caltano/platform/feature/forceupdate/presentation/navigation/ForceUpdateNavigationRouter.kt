/*
 * Drives navigation inside the force-update context. A start event opens the force-update screen
 * full screen, a confirm event hands off to the app market system screen, and a skip event pops
 * the whole stack with an empty result. Child results and handleForceUpdateScreen calls are
 * ignored. All shared navigation machinery is passed unchanged to BaseNavigationRouter.
 */
package com.caltano.platform.feature.forceupdate.presentation.navigation

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.forceudpate.presentation.navigation.ForceUpdateStartEvent
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateExternalEvent.DidConfirm
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateExternalEvent.DidSkip
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.SystemScreenType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

internal class ForceUpdateNavigationRouter(
    dispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    navigationFlowTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult,
) : BaseNavigationRouter(
    dispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    navigationFlowTracker,
    navigationRouterResult,
) {

    override fun processStartEvent(externalEvent: ExternalEvent) {
        // The screen receives the event's own ForceUpdate, not the handler's placeholder. Any
        // other event type is dropped, so nothing is pushed.
        when (externalEvent) {
            is ForceUpdateStartEvent -> pushScreen(
                ForceUpdateScreen.ForceUpdate(externalEvent.forceUpdate),
                NavigationType.FULL_SCREEN,
            )
            else -> Unit
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Only DidSkip ends this context through popAll. DidConfirm passes ScreenName.Splash along
        // with the AppMarket system screen and pops nothing here.
        when (externalEvent) {
            is DidConfirm -> handleSystemScreen(
                SystemScreenType.AppMarket,
                ScreenName.Splash,
            )
            is DidSkip -> popAll(EmptyNavigationResult)
            else -> Unit
        }
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // No-op.
    }

    /**
     * Does nothing, so force-update requests routed to this router open no further screen.
     */
    override fun handleForceUpdateScreen(forceUpdate: ForceUpdate) {
        // No-op.
    }
}
