/*
 * Immutable settings for one banner placement; as a data class it gets value equality, copy and
 * destructuring.
 */
package com.caltano.platform.domain.ads.models

data class SwiftlyBannerAdData(
    val placementId: String,
    val externalPlacementId: String,
    val adSizeList: List<AdSize>,
    val categoryId: String?,
    val searchTerm: String?,
    val autoRefreshIntervalInSeconds: Int,
    val segmentIds: List<String>,
)
