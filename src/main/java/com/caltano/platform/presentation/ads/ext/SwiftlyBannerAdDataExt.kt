/*
 * Builds a banner's targeting keyword map, adding "search" only for a non-empty search term and
 * "targeting_segments" only for non-empty segment ids.
 */
package com.caltano.platform.presentation.ads.ext

import com.caltano.platform.domain.ads.models.SwiftlyBannerAdData

fun SwiftlyBannerAdData.toCustomKeywords(): Map<String, List<String>> =
    buildMap {
        if (!searchTerm.isNullOrEmpty()) {
            put("search", listOf(searchTerm))
        }
        if (segmentIds.isNotEmpty()) {
            put("targeting_segments", segmentIds)
        }
    }
