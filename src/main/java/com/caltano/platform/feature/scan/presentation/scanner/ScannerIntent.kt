/*
 * User input to the scanner: the text of a scanned code, or a flashlight toggle.
 */
package com.caltano.platform.feature.scan.presentation.scanner

import com.caltano.platform.framework.mvi.Intent

sealed class ScannerIntent : Intent {

    data class OnCodeScan(val data: String) : ScannerIntent()

    data object OnToggleFlashlight : ScannerIntent()
}
