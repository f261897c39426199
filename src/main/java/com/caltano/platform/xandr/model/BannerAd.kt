/*
 * Holds one banner placement's ad id, integer size pairs, refresh interval and keyword targeting.
 */
package com.caltano.platform.xandr.model

data class BannerAd(
    val adId: String,
    val placementId: String,
    val adSizes: List<Pair<Int, Int>>,
    val autoRefreshIntervalInSeconds: Int,
    val customKeywords: Map<String, List<String>>
)
