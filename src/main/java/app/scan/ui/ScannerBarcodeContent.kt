/*
 * Shows the ML Kit barcode scanner from the scanner view state and wires its callbacks: scanned
 * codes go to the view model, while failures and settings-applied events are ignored.
 */
package app.scan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewState
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitBarcodeScanner
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import app.samples.BannerLazyColumnLambda

class ScannerBarcodeContent(private val viewModel: AndroidScannerScreenViewModel)
{
    @Composable operator fun invoke(
      cameraPermissionGranted: Boolean,
      scannerViewState: ScannerViewState,
    )
    {
      // The cast throws ClassCastException unless the flashlight toggle state is Loaded, so this
      // can only render once that toggle has loaded.
      val toggleViewState = scannerViewState.swiftlyScanViewState.flashlightToggleViewState.toggleState as SwiftlyToggleViewState.Loaded

        SwiftlyMLKitBarcodeScanner(
            isEnabled = cameraPermissionGranted,
            torchEnabled = toggleViewState,
            label = scannerViewState.resumeScanningRequestId,
            onNewCodeScanned = remember(viewModel) { CodeScanCallback(viewModel) },
            // Exception callback that ignores its value
            onScanFailed = remember { BannerLazyColumnLambda(1) } as (Exception) -> Unit,
            // Boolean callback that ignores its value
            onScanSettingsApplied = remember { MultiCaseFunction1(0) } as (Boolean) -> Unit,
        )
    }
}
