/*
 * Start events for the scan flow. StartScannerScreen carries the purpose the scanner screen opens
 * with.
 */
package com.caltano.platform.feature.scan.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

sealed interface ScanNavigationStartEvent {
    data class StartScannerScreen(
        val scanPurpose: ScanPurpose,
    ) : ExternalEvent
}
