/*
 * Routes banner-list events on top of BaseNavigationRouter, which receives every constructor
 * dependency unchanged. A start event opens the first BannerList screen. Later card-selection
 * events either hand a URL off, push another BannerList screen or push a WebView screen, and each
 * push is full screen. Child navigation results are ignored.
 */
package com.caltano.platform.feature.bannerlist.presentation.navigation

import com.caltano.platform.feature.bannerlist.presentation.BannerListExternalEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * linkNavigationRouter is handed to the base class under its tordaTecNavigationRouter parameter.
 */
class BannerListNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    linkNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult,
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = linkNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = navigationRouterResult,
) {
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // no-op: no child navigation result is expected
    }

    /**
     * Only BannerListExternalEvent subtypes are handled, and any other ExternalEvent returns at
     * once with no navigation. A card that targets another screen reuses BannerList, with the
     * event's id as featureId and an empty screenId. The web-view card carries its title and url
     * into WebView.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent !is BannerListExternalEvent) return
        when (externalEvent) {
            is BannerListExternalEvent.DidSelectCardExtNav ->
                handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)

            is BannerListExternalEvent.DidSelectCardScreenNav -> pushScreen(
                BannerListScreen.BannerList(externalEvent.id, ""), NavigationType.FULL_SCREEN
            )

            is BannerListExternalEvent.DidSelectCardWebViewNav -> pushScreen(
                BannerListScreen.WebView(externalEvent.title, externalEvent.url), NavigationType.FULL_SCREEN
            )
        }
    }

    /**
     * Any event that is not a BannerListStartEvent is ignored. The start event's featureId and
     * screenId are copied straight into the pushed BannerList screen.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        if (externalEvent is BannerListStartEvent) {
            pushScreen(
                BannerListScreen.BannerList(externalEvent.featureId, externalEvent.screenId), NavigationType.FULL_SCREEN
            )
        }
    }
}
