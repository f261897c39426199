package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * Image is a general Product Image.
 */
@Serializable
public data class ProductImage(
    val url: String? = null,
)
