/*
 * Model state for the camera permission screen: common state, the latest camera permission state,
 * and a skip-check flag.
 */
package com.caltano.platform.feature.scan.presentation.permission

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.permissions.SwiftlyPermissionController

data class CameraPermissionModelState(
    override val commonState: CommonState,
    val permissionState: SwiftlyPermissionController.PermissionState,
    val skipPermissionCheck: Boolean,
) : StateCommon {

    /**
     * Replaces only commonState; the permission fields carry over.
     */
    override fun copyCommon(commonState: CommonState): CameraPermissionModelState = copy(commonState = commonState)
}
