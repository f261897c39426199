/*
 * A sealed navigation destination type whose one object gives the scanner screen its route and its
 * name.
 */
package com.caltano.platform.framework.scan.ui.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed interface ScanDestination : NavigationDestination {
    /**
     * Destination object for the Scan screen.
     */
    public data object Scanner : ScanDestination {
        override val route: String = "scan"

        override val name: String = "scan/scan"
    }
}
