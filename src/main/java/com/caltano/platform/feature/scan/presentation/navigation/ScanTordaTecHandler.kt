/*
 * Maps TordaTec routes to scan start events and tells the TordaTec framework which router type and
 * navigation context serve them. The router comes from the supplied provider. canHandle accepts
 * the same StartScannerScreen events as ScanNavigationContextHandler, so both paths agree on which
 * events belong to scan.
 */
package com.caltano.platform.feature.scan.presentation.navigation

import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import kotlin.reflect.KClass

class ScanTordaTecHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<ScanNavigationRouter> {
    /**
     * The match is by type only, so a scanner start with any scan purpose is accepted.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is ScanNavigationStartEvent.StartScannerScreen

    /**
     * Only SCAN maps to an event, which opens the scanner for product search;
     * every other route returns null.
     */
    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? {
        return when (tordaTec.route) {
            ScreenRoute.SCAN ->
                ScanNavigationStartEvent.StartScannerScreen(ScanPurpose.ProductSearch)

            else -> null
        }
    }

    override val navigationRouterType: KClass<ScanNavigationRouter>
        get() = ScanNavigationRouter::class
    /**
     * This returns the same context singleton as ScanNavigationContextHandler, so scans started
     * from a TordaTec route and scans started from a navigation event land in one scan context.
     */
    override val navigationContext: NavigationContext
        get() = ScanNavigationContext.INSTANCE
}
