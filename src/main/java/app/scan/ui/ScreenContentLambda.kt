/*
 * Draws the scanner screen's layers inside a BoxWithConstraints scope. The layers are the caller's
 * camera content, a close button at the top end, an optional in-content alert, a full-size dimmed
 * overlay and the scan panel at the bottom center. Each later layer is drawn above the earlier
 * ones. The three State values are read inside this composable, so a change to the permission,
 * scanner or screen state recomposes it.
 */
package app.scan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.atom.close.SwiftlyCloseButton
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.organism.swiftlyscan.SwiftlyScan
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewState
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewState
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyScanOverlayShape
import com.caltano.platform.util.testTag.TestTag

class ScreenContentLambda(
  private val content: @Composable (Boolean, ScannerViewState) -> Unit,
  private val permissionState: State<CameraPermissionViewState>,
  private val scannerState: State<ScannerViewState>,
  private val screenState: State<ScannerScreenViewState>
)
{
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope)
    {
        // Drawn first, so every later layer sits above the camera content.
        content.invoke(
            permissionState.value.permissionGranted, scannerState
                .value
        )

        SwiftlyCloseButton(
            with(scope) {
                Modifier.align(
                    Alignment.Companion.TopEnd
                )
            }.testTag(TestTag.SwiftlyScanSwiftlyCloseButton),
            screenState.value.swiftlyCloseButtonViewState
        )

        val scannerViewState = scannerState.value
        // The alert is gated on isFlashlightEnabled and displays the scanning error state.
        if (scannerViewState.isFlashlightEnabled)
        {
            InContentAlert(
                scannerViewState
                    .scanningErrorState
            )
        }

        // The dim color is painted in the scan overlay shape across the full width and height, so
        // that shape decides which part of the screen is dimmed.
        Box(
            Modifier
                .fillMaxWidth(1.0f)
                .fillMaxHeight()
                .background(
                    LocalSwiftlyColors
                        .current
                        .systemDim8,
                    SwiftlyScanOverlayShape
                )
        )

        SwiftlyScan(
            with(scope) {
                Modifier.align(
                    Alignment.Companion.BottomCenter
                )
            }, if (permissionState.value.permissionGranted)
            {
                scannerState.value
                    .swiftlyScanViewState
            }
            else
            {
                permissionState.value.swiftlyScanViewState
            }
        )
    }
}
