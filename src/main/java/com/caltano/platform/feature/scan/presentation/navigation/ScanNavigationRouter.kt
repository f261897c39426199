/*
 * Drives navigation inside the scan context on top of BaseNavigationRouter, turning incoming
 * events into push, pop or hand-off operations. StartScannerScreen pushes a full-screen scanner
 * that carries the requested purpose. Back presses and basic scans pop the top screen, and a
 * product scan is passed on as a products start event.
 */
package com.caltano.platform.feature.scan.presentation.navigation

import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenExternalEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

class ScanNavigationRouter(
    dispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    result: NavigationRouterResult,
) : BaseNavigationRouter(
    coroutineDispatcher = dispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = result,
) {
    /**
     * Only StartScannerScreen is matched here. Any other start event falls through the when and is
     * ignored.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ScanNavigationStartEvent.StartScannerScreen -> {
                pushScreen(
                    ScanScreen.ScannerScreen(scanPurpose = externalEvent.scanPurpose),
                    NavigationType.FULL_SCREEN,
                )
            }
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when {
            // Back and a basic scan are handled alike: each pops the top screen with
            // EmptyNavigationResult and true as the second argument.
            externalEvent is CommonExternalEvent.DidPressBack -> popLastScreen(EmptyNavigationResult, true)
            // A product scan leaves the scan flow by forwarding a product-details start event
            // built from the scanned product's id.
            externalEvent is ScannerScreenExternalEvent.DidProductScan -> {
                handleExternalEvent(
                    ProductsNavigationStartEvent.StartProductDetails(
                        productId = externalEvent.product.id,
                    ),
                )
            }
            externalEvent is ScannerScreenExternalEvent.DidBasicScan -> popLastScreen(EmptyNavigationResult, true)
            // StartScannerScreen arriving while this context is active pushes another scanner
            // screen on top instead of reusing the current one. Events matching no branch are
            // dropped.
            externalEvent is ScanNavigationStartEvent.StartScannerScreen ->
                pushScreen(
                    ScanScreen.ScannerScreen(scanPurpose = externalEvent.scanPurpose),
                    NavigationType.FULL_SCREEN,
                )
        }
    }

    /**
     * Results from child routers are ignored.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
    }
}
