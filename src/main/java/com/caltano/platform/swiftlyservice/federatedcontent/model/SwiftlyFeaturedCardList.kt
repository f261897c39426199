/*
 * Serializable data class pairing a title with its featured cards, under the JSON keys "title" and
 * "cards".
 */
package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyFeaturedCardList(
    @SerialName(value = "title")
    val title: String,
    @SerialName(value = "cards")
    val cards: List<SwiftlyFeaturedCard>,
)
{
    companion object {
        /**
         * Returns the kotlinx serializer for the cards list, made static for Java callers.
         */
        @JvmStatic fun cardsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlyFeaturedCard>>()
    }
}
