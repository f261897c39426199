/*
 * Scanner model state holding the scan purpose, three separate error flags, the flashlight flag
 * and a nullable request id for resuming scanning.
 */
package com.caltano.platform.feature.scan.presentation.scanner

import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class ScannerModelState(
    override val commonState: CommonState,

    // Configuration
    val scanPurpose: ScanPurpose,

    // Common Error States
    val productNotFound: Boolean,
    val unknownError: Boolean,
    val networkError: Boolean,

    // Flashlight State
    val isFlashlightEnabled: Boolean,

    // Resume When Error Resolves
    val resumeScanningRequestId: String?,

    ) : StateCommon {
    /**
     * Replaces only the shared common state and leaves the scanner fields untouched, so generic
     * framework code can update it.
     */
    override fun copyCommon(commonState: CommonState): ScannerModelState = copy(commonState = commonState)
}
