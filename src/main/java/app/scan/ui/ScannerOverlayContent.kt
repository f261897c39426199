package app.scan.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewState
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewState

/**
 * The scan screen's content inside its box: the scanner, then the close button, alert, dim overlay
 * and scan frame that ScreenContentLambda stacks on it.
 */
@Composable
fun BoxWithConstraintsScope.ScannerOverlayContent(
    scanner: @Composable (Boolean, ScannerViewState) -> Unit,
    androidCameraPermissionViewState: CameraPermissionViewState,
    cameraScannerAndroidViewState: ScannerViewState,
    androidScannerViewState: ScannerScreenViewState,
) {
    ScreenContentLambda(
        scanner,
        rememberUpdatedState(androidCameraPermissionViewState),
        rememberUpdatedState(cameraScannerAndroidViewState),
        rememberUpdatedState(androidScannerViewState),
    )(this)
}
