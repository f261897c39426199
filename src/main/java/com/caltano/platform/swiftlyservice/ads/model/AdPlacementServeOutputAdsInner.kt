/*
 * Pairs a placement id with its ad details as one record for kotlinx serialization.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.SerialName

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@kotlinx.serialization.Serializable

data class AdPlacementServeOutputAdsInner (

    @SerialName(value = "placementId")
    val placementId: String,

    @SerialName(value = "ad")
    val ad: AdPlacementServeOutputAdsInnerAd

) {

}
