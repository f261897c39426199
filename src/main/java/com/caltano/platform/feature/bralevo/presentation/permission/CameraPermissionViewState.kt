/*
 * Serializable camera-permission screen state combining the shared common state with the dialog
 * request and visibility flags.
 */
package com.caltano.platform.feature.bralevo.presentation.permission

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal class CameraPermissionViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    val cameraPermissionDialog: SwiftlyScanViewState.Request,
    val shouldShowDialog: Boolean,
    val isPrepared: Boolean = false,
    val shouldShowCameraAccessRequiredDialog: Boolean = false,
) : ViewStateCommon<CameraPermissionViewState>
