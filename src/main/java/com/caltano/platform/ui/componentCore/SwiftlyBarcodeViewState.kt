/*
 * Describes the data a barcode encodes and its symbology, which defaults to CODE_128.
 */
package com.caltano.platform.ui.componentCore

import java.util.UUID

/**
 * Omitting id gives each instance a fresh random UUID, so two default instances are never equal.
 */
data class SwiftlyBarcodeViewState(
    override val id: String = UUID.randomUUID().toString(),
    val data: String = "555-555-5555",
    val style: SwiftlyBarcodeStyle = SwiftlyBarcodeStyle.CODE_128,
) : ViewState
