/*
 * Describes one ad's details for kotlinx serialization, including its size list and nested
 * placement list; every field is nullable and defaults to null.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.SerialName

/**
 * A key missing from the input leaves its field null rather than raising an error, unlike
 * AdPlacementServeOutputAdsInner, whose fields are required.
 */
@kotlinx.serialization.Serializable

data class AdPlacementServeOutputAdsInnerAd (

    @SerialName(value = "pid")
    val pid: kotlin.String? = null,

    @SerialName(value = "type")
    val type: kotlin.String? = null,

    @SerialName(value = "categoryId")
    val categoryId: kotlin.String? = null,

    @SerialName(value = "externalPlacementId")
    val externalPlacementId: kotlin.String? = null,

    @SerialName(value = "sizes")
    val sizes: kotlin.collections.List<BannerSizeDTO>? = null,

    @SerialName(value = "placements")
    val placements: kotlin.collections.List<AdPlacementServeOutputAdsInnerAdPlacementsInner>? = null

) {

}
