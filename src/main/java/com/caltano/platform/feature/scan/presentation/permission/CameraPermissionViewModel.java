package com.caltano.platform.feature.scan.presentation.permission;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Interface the Android wrapper implements; external events are left as the base type.
 */
public interface CameraPermissionViewModel extends MviViewModel<CameraPermissionArguments, CameraPermissionIntent, CameraPermissionViewState, ExternalEvent> {
}
