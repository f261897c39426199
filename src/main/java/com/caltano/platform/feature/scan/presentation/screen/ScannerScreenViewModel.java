/*
 * Contract for the scanner screen's view model, which exposes child view models for camera
 * permission and for scanning.
 */
package com.caltano.platform.feature.scan.presentation.screen;

import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel;
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The intent type is plain Object, so this screen accepts intents of any type.
 */
public interface ScannerScreenViewModel extends ScreenViewModel<ScannerScreenArguments, Object, ScannerScreenViewState, ScannerScreenExternalEvent> {
    @NotNull
    CameraPermissionViewModel getCameraPermissionViewModel();

    @NotNull
    ScannerViewModel getScannerViewModel();
}
