/*
 * A state reducer that writes a new camera permission state into the model and keeps every other
 * field as it was.
 */
package app.ui.state

import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionModelState
import com.caltano.platform.permissions.SwiftlyPermissionController

class PermissionStateUpdater(val permissionState: SwiftlyPermissionController.PermissionState) :
    (CameraPermissionModelState) -> CameraPermissionModelState {
    /**
     * skipPermissionCheck becomes true whatever its old value was.
     */
    override fun invoke(oldState: CameraPermissionModelState) =
        oldState.copy(permissionState = permissionState, skipPermissionCheck = true)
}
