/*
 * Serializable model holding an optional image URL for a product.
 */
package com.caltano.platform.swiftlyservice.productcatalog.model

import kotlinx.serialization.Serializable

/**
 * Decoding input without a url field yields null, not an error.
 */
@Serializable
data class ProductImage(
    val url: String? = null
)
