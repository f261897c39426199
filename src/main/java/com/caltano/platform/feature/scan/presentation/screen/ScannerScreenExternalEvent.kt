/*
 * Events the scanner screen raises to its host; they mirror the scanner child's events, with the
 * basic scan payload named scanData.
 */
package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ScannerScreenExternalEvent : ExternalEvent {

    data class DidProductScan(
        val product: Product,
    ) : ScannerScreenExternalEvent()

    data class DidBasicScan(
        val scanData: String,
    ) : ScannerScreenExternalEvent()
}
