/*
 * Supplies the starting model state for the camera permission screen, with a new CommonState, the
 * permission set to Denied and the boolean flag set to false.
 */
package com.caltano.platform.feature.scan.presentation.permission;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.permissions.SwiftlyPermissionController.PermissionState;

public final class CameraPermissionModelStateFactory implements ModelStateFactory<CameraPermissionModelState> {
    public static final CameraPermissionModelStateFactory INSTANCE = new CameraPermissionModelStateFactory();

    @Override
    public final CameraPermissionModelState initialModelState() {
        // Each call builds a new state object with its own CommonState, so two calls never return
        // the same instance.
        return new CameraPermissionModelState(new CommonState(), PermissionState.Denied, false);
    }
}
