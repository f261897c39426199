package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

/**
 * The ads served for one request, with the id of that request.
 */
@Serializable
public data class AdServeOutput(
    val ads: List<AdServerAd>,
    val requestId: String,
)
