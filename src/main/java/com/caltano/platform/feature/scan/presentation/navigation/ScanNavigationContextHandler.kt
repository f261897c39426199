/*
 * Links scan start events to the scan navigation context. It claims only StartScannerScreen events
 * and gets its router through the supplied provider rather than holding one.
 */
package com.caltano.platform.feature.scan.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class ScanNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {
    /**
     * The default entry for this context opens the scanner for product search. canHandle still
     * accepts StartScannerScreen with any purpose.
     */
    override val startEvent: ExternalEvent =
        ScanNavigationStartEvent.StartScannerScreen(scanPurpose = ScanPurpose.ProductSearch)

    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is ScanNavigationStartEvent.StartScannerScreen

    override val navigationContext: NavigationContext
        get() = ScanNavigationContext.INSTANCE
}
