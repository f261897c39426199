/*
 * Serializable flag carrying display text and name; deprecated type defaults null.
 */
package com.caltano.platform.swiftlyservice.productcatalog.model

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyProductFlag(
    val displayText: String,
    val name: String,
    @Deprecated("") val type: String? = null,
)
