/*
 * Outward scanner events that carry either a raw scanned string or a resolved product; the screen
 * view model rewraps each as a screen event.
 */
package com.caltano.platform.feature.scan.presentation.scanner

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ScannerExternalEvents : ExternalEvent {

    data class DidBasicScan(
        val scanString: String,
    ) : ScannerExternalEvents()

    data class DidProductScan(
        val product: Product,
    ) : ScannerExternalEvents()
}
