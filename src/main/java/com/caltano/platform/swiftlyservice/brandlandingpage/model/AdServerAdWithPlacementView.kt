/*
 * Holds one ad-server ad tied to a placement and an auction, with one nullable field for each ad
 * format's payload and optional billing and source details.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires aid, placementId and auctionId when decoding; every other
 * field defaults to null, so input may leave it out.
 */
@Serializable
public data class AdServerAdWithPlacementView(
    val aid: String,
    val placementId: String,
    val auctionId: String,
    val roundedImageAdDTO: AdServerAdWithPlacementViewRoundedImageAdDTO? = null,
    val carouselCollectionDTO: AdServerAdWithPlacementViewCarouselCollectionDTO? = null,
    val imageAdDTO: AdServerAdWithPlacementViewImageAdDTO? = null,
    val imageCarouselAdDTO: AdServerAdWithPlacementViewImageCarouselAdDTO? = null,
    val namedControlAdDTO: AdServerAdWithPlacementViewNamedControlAdDTO? = null,
    val offerAdDTO: AdServerAdWithPlacementViewOfferAdDTO? = null,
    val layoutAdDTO: AdServerAdWithPlacementViewLayoutAdDTO? = null,
    val lineItemId: String? = null,
    val billable: Boolean? = null,
    val adSource: AdSource? = null,
    val position: String? = null,
)
