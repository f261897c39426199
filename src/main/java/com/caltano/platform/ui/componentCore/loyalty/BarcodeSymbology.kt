package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.Serializable

/**
 * Barcode formats a member card can be drawn in.
 */
@Serializable
enum class BarcodeSymbology {
    AZTEC,
    CODE_128,
    CODE_39,
    EAN_128,
    PDF_417,
    QR_CODE,
    UPC_A,
    UNKNOWN,
}
