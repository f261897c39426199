/*
 * Serializable titled preview whose display intent, category id and ad default to null.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductPreview (
    val title: String,
    val displayIntent: RetailerDisplayIntent? = null,
    val categoryId: String? = null,
    val ad: Ad? = null,
)
