/*
 * Routes component-library demo events to screens: each handled external event pushes one
 * full-screen LanraRelScreen or share screen through the BaseNavigationRouter helpers, and the
 * start event opens the demo home. Dispatching, tracking and context switching are passed up to
 * BaseNavigationRouter through the constructor arguments.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeExternalEvent
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoExternalEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.ShareContentScreen
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

class LanraRelNavigationRouter(
    dispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult,
) : BaseNavigationRouter(
    coroutineDispatcher = dispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = navigationRouterResult,
) {

    /**
     * Events that match none of the four branches fall through the when and do nothing.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is LanraRelNavigationEvent.LoadLanraRelScreen -> {
                // Opens the demo home with the same push as processStartEvent, so the screen is
                // reached the same way whether it starts the context or arrives as a later event.
                pushScreen(
                    screen = LanraRelScreen.LanraRelDemo,
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }
            is ComponentLibraryHomeExternalEvent.DidClickOnComponent -> {
                // A new LanraRelComponentDemo is built per click, carrying the clicked
                // componentName.
                pushScreen(
                    screen = LanraRelScreen.LanraRelComponentDemo(
                        componentName = externalEvent.componentName
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }
            is ComponentLibraryHomeExternalEvent.DidClickOnShareSheetDemo -> {
                // ShareSheetDemo is a singleton object, so every click pushes the same screen
                // value.
                pushScreen(
                    screen = LanraRelScreen.ShareSheetDemo,
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
            is ShareSheetDemoExternalEvent.DidClickOnShare -> {
                // The share screen has a fixed title, takes its text from the event and reports
                // ScreenName.Unknown; the value pushScreen returns is kept as results.
                val results = pushScreen(
                    screen = ShareContentScreen(
                        title = "Acme's share demo",
                        content = externalEvent.textToShare,
                        screenName = ScreenName.Unknown
                    ),
                    navigationType = NavigationType.FULL_SCREEN
                )

                // Uses the key returned by the push above, so only that share screen is popped. It
                // must come after the push, because it needs that key.
                popIfShowing(
                    screenKey = results,
                )
            }
        }
    }

    /**
     * Only LoadLanraRelScreen starts the context; any other start event pushes nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when(externalEvent) {
            is LanraRelNavigationEvent.LoadLanraRelScreen -> {
                pushScreen(
                    screen = LanraRelScreen.LanraRelDemo,
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
        }
    }

    /**
     * The body is empty, so results from child routers are ignored and cause no navigation here.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }
}
