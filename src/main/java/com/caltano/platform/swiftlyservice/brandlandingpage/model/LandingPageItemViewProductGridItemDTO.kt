/*
 * Serializable entry with products and upcs string lists and a type; title defaults to null when
 * omitted.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class LandingPageItemViewProductGridItemDTO(
    val products: List<String>,
    val upcs: List<String>,
    val type: String,
    val title: String? = null,
)
