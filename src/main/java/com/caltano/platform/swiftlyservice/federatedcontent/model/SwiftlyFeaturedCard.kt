package com.caltano.platform.swiftlyservice.federatedcontent.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A featured card.
 *
 * @param image The card's image.
 * @param imageAlignment The horizontal alignment of the image.
 * @param iconIsVisible If the icon is visible for the card.
 * @param extLink The external link of the card.
 * @param authIsRequired A flag indicating if authentication/authorization is needed for the featured content.
 */
@Serializable
public data class SwiftlyFeaturedCard(
  @SerialName(value = "id") public val id: String,
  @SerialName(value = "title") public val title: String,
  @SerialName(value = "description") public val description: String,
  @SerialName(value = "image") public val image: String,
  @SerialName(value = "imageAlignment") public val imageAlignment: com.caltano.platform.swiftlyservice.federatedcontent.model.ImageHorizontalAlignment,
  @SerialName(value = "iconIsVisible") public val iconIsVisible: kotlin.Boolean,
  @SerialName(value = "extLink") public val extLink: String,
  @SerialName(value = "authIsRequired") public val authIsRequired: kotlin.Boolean,
)
