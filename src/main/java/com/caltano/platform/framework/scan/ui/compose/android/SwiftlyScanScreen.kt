/*
 * Collects three view-state flows and hands their latest values, with the scanner composable
 * passed in, to the overlay content. The three flows are camera permission, scanner, and the
 * screen's own. Each flow starts from its view model's current viewState, so the first composition
 * already has a state to show. A new emission from any of them recomposes this function with the
 * new value.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.scan.ui.ScannerOverlayContent
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewState

/**
 * The warning is suppressed because the content does not read the constraints scope.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun SwiftlyScanScreen(
    viewModel: AndroidScannerScreenViewModel,
    scanner: @Composable (Boolean, ScannerViewState) -> Unit,
) {
    val cameraPermissionViewModel =
        viewModel.cameraPermissionViewModel
    val scannerViewModel = viewModel.scannerViewModel

    // Reading through the delegate subscribes this composition to the flow's updates.
    val androidCameraPermissionViewState by cameraPermissionViewModel.viewStateFlow.collectAsState(
        initial = cameraPermissionViewModel.viewState,
    )
    val cameraScannerAndroidViewState by scannerViewModel.viewStateFlow.collectAsState(
        initial = scannerViewModel.viewState,
    )

    val androidScannerViewState by viewModel.viewStateFlow.collectAsState(
        initial = viewModel.viewState,
    )

    BoxWithConstraints {
        ScannerOverlayContent(
            scanner = scanner,
            androidCameraPermissionViewState = androidCameraPermissionViewState,
            cameraScannerAndroidViewState = cameraScannerAndroidViewState,
            androidScannerViewState = androidScannerViewState,
        )
    }
}
