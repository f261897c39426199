/*
 * Serializable list item in which offers and type are required, while title is optional and
 * defaults to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferListSLPItemDTO(val offers: List<String>, val type: String, val title: String? = null)
