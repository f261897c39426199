package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel

/**
 * Intents are typed only as the base type; camera permission and scanning each run in their own child
 * view model.
 */
interface ScannerScreenViewModel : ScreenViewModel<ScannerScreenArguments, Intent, ScannerScreenViewState, ScannerScreenExternalEvent> {
    val cameraPermissionViewModel: CameraPermissionViewModel

    val scannerViewModel: ScannerViewModel
}
