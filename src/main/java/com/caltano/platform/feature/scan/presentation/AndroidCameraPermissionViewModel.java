package com.caltano.platform.feature.scan.presentation;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionArguments;
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionIntent;
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel;
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Android wrapper around a shared MviViewModel. All behaviour comes from the wrapped model, and
 * external events stay typed as the base type.
 */
public final class AndroidCameraPermissionViewModel extends MviViewModelWrapper<CameraPermissionArguments, CameraPermissionIntent, CameraPermissionViewState, ExternalEvent> implements CameraPermissionViewModel {
    public AndroidCameraPermissionViewModel(MviViewModel<CameraPermissionArguments, CameraPermissionIntent, CameraPermissionViewState, ExternalEvent> mviViewModel) {
        super(mviViewModel);
    }
}
