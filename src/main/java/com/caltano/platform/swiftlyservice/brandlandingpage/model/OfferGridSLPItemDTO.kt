/*
 * Serializable grid item that carries offer strings, a type and an optional title, which defaults
 * to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferGridSLPItemDTO(val offers: List<String>, val type: String, val title: String? = null)
