package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Barcode formats a barcode view state can ask for.
 */
@Serializable
enum class SwiftlyBarcodeStyle {
    CODE_128,
}
