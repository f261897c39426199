package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * There are no defaults, so decoding fails when "title" or "cards" is missing.
 */
@Serializable
data class SwiftlyFeaturedCardList(
    @SerialName(value = "title")
    val title: String,
    @SerialName(value = "cards")
    val cards: List<SwiftlyFeaturedCard>,
)
