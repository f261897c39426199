/*
 * Describes one ad entry in a brand landing page response as a kotlinx.serialization data class:
 * three required identifiers, seven optional format-specific ad payloads, and optional billing,
 * source and position metadata, each keyed by the same JSON name as its property.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if aid, placementId or auctionId is absent; every other key may be missing and
 * then decodes as null through its default.
 */
@Serializable
data class AdSLPItemWithAdDTOAd(
    @SerialName("aid") val aid: String,
    @SerialName("placementId") val placementId: String,
    @SerialName("auctionId") val auctionId: String,
    @SerialName("roundedImageAdDTO") val roundedImageAdDTO: AdServerAdWithPlacementViewRoundedImageAdDTO? = null,
    @SerialName("carouselCollectionDTO") val carouselCollectionDTO: AdServerAdWithPlacementViewCarouselCollectionDTO? = null,
    @SerialName("imageAdDTO") val imageAdDTO: AdServerAdWithPlacementViewImageAdDTO? = null,
    @SerialName("imageCarouselAdDTO") val imageCarouselAdDTO: AdServerAdWithPlacementViewImageCarouselAdDTO? = null,
    @SerialName("namedControlAdDTO") val namedControlAdDTO: AdServerAdWithPlacementViewNamedControlAdDTO? = null,
    @SerialName("offerAdDTO") val offerAdDTO: AdServerAdWithPlacementViewOfferAdDTO? = null,
    @SerialName("layoutAdDTO") val layoutAdDTO: AdServerAdWithPlacementViewLayoutAdDTO? = null,
    @SerialName("lineItemId") val lineItemId: String? = null,
    @SerialName("billable") val billable: Boolean? = null,
    @SerialName("adSource") val adSource: AdSource? = null,
    @SerialName("position") val position: String? = null
)
