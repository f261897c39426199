package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

/**
 * A placement that an ad serves into.
 */
@Serializable
data class AdPlacementServeOutputAdsInnerAdPlacementsInner(
    val pid: String? = null,
)
