/*
 * Forwards each scanned code to the scanner view model as an OnCodeScan intent.
 */
package app.scan.ui

import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerIntent

class CodeScanCallback(private val viewModel: AndroidScannerScreenViewModel) : (String, String) -> Unit
{
    override fun invoke(
      data: String,
      symbology: String,
    )
    {
        // The symbology is dropped; only the decoded data reaches the intent.
        viewModel.scannerViewModel.onIntent(ScannerIntent.OnCodeScan(data))
    }
}
