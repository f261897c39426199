/*
 * Serializable response wrapper holding the list of served placement ads.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
public data class AdPlacementServeOutput(
    val ads: List<AdPlacementServeOutputAdsInner>,
)
