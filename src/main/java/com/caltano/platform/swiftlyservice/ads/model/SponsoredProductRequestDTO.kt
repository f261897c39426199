/*
 * Holds a screen name, placement ID, search term, category list and nested request context as one
 * kotlinx-serializable request body.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key matches its property name, and the nested context type must itself be serializable.
 */
@Serializable
data class SponsoredProductRequestDTO(
    @SerialName(value = "screenName") val screenName: String,
    @SerialName(value = "placementId") val placementId: String,
    @SerialName(value = "searchTerm") val searchTerm: String,
    @SerialName(value = "categories") val categories: List<String>,
    @SerialName(value = "requestContext") val requestContext: SponsoredProductRequestDTORequestContext
)
