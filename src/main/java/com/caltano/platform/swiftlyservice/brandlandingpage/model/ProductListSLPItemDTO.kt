/*
 * Serializable data class holding product and UPC string lists, a type and an optional title.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Because title defaults to null, decoding accepts input that omits it.
 */
@Serializable
data class ProductListSLPItemDTO(
    val products: List<String>,
    val upcs: List<String>,
    val type: String,
    val title: String? = null
)
