package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Barcode formats a barcode view state can ask for.
 */
@Serializable
enum class SwiftlyBarcodeStyle {
    AZTEC,
    CODE_128,
    CODE_39,
    PDF_417,
    QR_CODE,
    UPC_A,
    UNKNOWN,
}
