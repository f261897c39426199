package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

/**
 * The ads served for one placement request, with the request's id.
 */
@Serializable
data class AdServeOutput(
    val ads: List<AdServerAd>,
    val requestId: String,
)
