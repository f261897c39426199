package com.caltano.platform.swiftlyservice.productcatalog.model

/**
 * Location information for where a product is stocked.
 */
@kotlinx.serialization.Serializable
data class AisleInfo(
    /** Human-readable location description. */
    val displayText: kotlin.String,
    /** Department name. */
    val department: kotlin.String? = null,
    /** Aisle identifier. */
    val aisle: kotlin.String? = null,
    /** Side of aisle. */
    val side: kotlin.String? = null,
    /** Shelf identifier. */
    val shelf: kotlin.String? = null
)
