/*
 * Plugs the barcode content into the shared scan screen, which calls it with the permission flag
 * and scanner state it collects.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import androidx.compose.runtime.Composable
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import app.scan.ui.ScannerBarcodeContent

@Composable
fun SwiftlyMLKitScanScreen(viewModel: AndroidScannerScreenViewModel) = SwiftlyScanScreen(viewModel) { granted, state ->
    ScannerBarcodeContent(viewModel)(granted, state)
}
