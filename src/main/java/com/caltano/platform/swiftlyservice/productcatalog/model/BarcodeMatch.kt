package com.caltano.platform.swiftlyservice.productcatalog.model

/**
 * Product matched for a barcode lookup.
 */
@kotlinx.serialization.Serializable
data class BarcodeMatch(
    /** The barcode that was searched for. */
    val barcode: kotlin.String,
    val product: Product? = null
)
