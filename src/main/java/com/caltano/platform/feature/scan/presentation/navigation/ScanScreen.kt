/*
 * Navigation screens of the scan flow. The scanner screen keeps its scan purpose and reports the
 * LoyaltyCardScan screen name whatever that purpose is.
 */
package com.caltano.platform.feature.scan.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed interface ScanScreen {
    class ScannerScreen(
        val scanPurpose: ScanPurpose,
    ) : NavigationScreen {
        override val screenName: ScreenName = ScreenName.LoyaltyCardScan
    }
}
