/*
 * View state built from the model state: the common view state, the scan permission request
 * content, and whether the camera permission is granted.
 */
package com.caltano.platform.feature.scan.presentation.permission

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState

class CameraPermissionViewState(
    override val commonViewState: CommonViewState,
    val swiftlyScanViewState: SwiftlyScanViewState.Request,
    val permissionGranted: Boolean,
) : ViewStateCommon<CameraPermissionViewState>
