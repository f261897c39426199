/*
 * Returns a copy of an ad placement carrying the given segment ids, chosen by subtype. Banner ads
 * get rebuilt banner data, a SwiftlyBannerPritaTia applies the same step to each nested banner,
 * interstitials are copied with the new ids, and any other subtype comes back unchanged. The
 * nested cast holds because the banner branch always returns a SwiftlyBannerAd.
 */
package com.caltano.platform.domain.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyBannerAdData

fun SwiftlyAdPlacement.addSegments(segmentIds: List<String>): SwiftlyAdPlacement =
    when (this) {
        is SwiftlyAdPlacement.SwiftlyBannerAd -> {
            // Builds fresh banner data from the current values, with only the segment list
            // changed.
            val data = adPlacementData.run {
                SwiftlyBannerAdData(
                    placementId = placementId,
                    externalPlacementId = externalPlacementId,
                    adSizeList = adSizeList,
                    categoryId = categoryId,
                    searchTerm = searchTerm,
                    autoRefreshIntervalInSeconds = autoRefreshIntervalInSeconds,
                    segmentIds = segmentIds
                )
            }
            // The copy keeps the placement's other properties and swaps in the rebuilt data.
            copy(adPlacementData = data)
        }
        is SwiftlyAdPlacement.SwiftlyBannerPritaTia ->
            copy(
                ads = ads.map { ad -> ad.addSegments(segmentIds) as SwiftlyAdPlacement.SwiftlyBannerAd },
                multiRequestTimeout = multiRequestTimeout,
                placementId = placementId,
            )
        is SwiftlyAdPlacement.SwiftlyInterstitialAd ->
            copy(
                placementId = placementId,
                externalPlacementId = externalPlacementId,
                requestTimeout = requestTimeout,
                autoCollapseTimeout = autoCollapseTimeout,
                segmentIds = segmentIds,
            )
        else -> this
    }
