/*
 * Turns navigation events for the scanner screen into navigation to the scanner route. The event's
 * scan purpose is carried as the scanScreenIntent query argument. canHandle picks out the events,
 * and handleFullScreen performs the navigation.
 */
package com.caltano.platform.framework.scan.ui.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.scan.presentation.navigation.ScanScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.config.ScanConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class ScanNavigationEventHandler(
    private val scanConfigurationProvider: () -> ScanConfiguration,
) : BaseNavigationEventHandler() {
    /**
     * Checks the screen nested inside the event's screen entry, which is the same object
     * handleFullScreen tests.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is ScanScreen.ScannerScreen

    override val route: String get() = "scan"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        val scannerScreen = screenEntry.screen
        if (scannerScreen is ScanScreen.ScannerScreen) {
            // Composes the path from the same "scan/scan" base and argument name that
            // addScanNavigation registers. This lets the scan purpose reach the screen's argument.
            navController.navigateSafe(
                ScanDestination.Scanner.composePathWithQueryString(
                    "scan/scan",
                    listOf("scanScreenIntent" to scannerScreen.scanPurpose),
                    false,
                ),
            )
            return true
        }
        // Any other screen returns false and triggers no navigation.
        return false
    }
}
