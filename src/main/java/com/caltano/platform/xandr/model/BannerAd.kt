package com.caltano.platform.xandr.model

/**
 * Equality and copy() cover all five fields; copy() shares the same adSizes list rather than
 * duplicating it.
 */
data class BannerAd(
    val id: String,
    val placementId: String,
    val adSizes: ArrayList<Any>,
    val autoRefreshIntervalInSeconds: Int,
    val customKeywords: Map<Any, Any>
)
