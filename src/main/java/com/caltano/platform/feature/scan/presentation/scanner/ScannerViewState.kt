/*
 * Render-ready scanner state combining the common view state, an error alert, flashlight view
 * state with a plain enabled flag, and a nullable resume-scanning request id.
 */
package com.caltano.platform.feature.scan.presentation.scanner

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState

class ScannerViewState(
    override val commonViewState: CommonViewState,

    // Error State
    val scanningErrorState: InContentAlertViewState.Error,

    // Flashlight state
    val swiftlyScanViewState: SwiftlyScanViewState.Flashlight,

    val isFlashlightEnabled: Boolean,

    // Resume When Error Resolves
    val resumeScanningRequestId: String?,

    ) : ViewStateCommon<ScannerViewState>
