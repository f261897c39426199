/*
 * Wraps a ScannerScreenViewModel for Android by passing it to MviViewModelWrapper, which carries
 * the arguments, intents, view state and external events. The two child view models are taken from
 * the wrapped instance.
 */
package com.caltano.platform.feature.scan.presentation

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenArguments
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenExternalEvent
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidScannerScreenViewModel(vm: ScannerScreenViewModel) :
    ScannerScreenViewModel,
    MviViewModelWrapper<ScannerScreenArguments, Intent, ScannerScreenViewState, ScannerScreenExternalEvent>(vm) {
    /**
     * Both children are read once at construction. If the wrapped view model later replaced its
     * own instances, this wrapper would still expose the originals.
     */
    override val cameraPermissionViewModel: CameraPermissionViewModel = vm.cameraPermissionViewModel
    override val scannerViewModel: ScannerViewModel = vm.scannerViewModel
}
