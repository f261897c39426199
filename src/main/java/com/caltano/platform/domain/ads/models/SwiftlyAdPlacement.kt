/*
 * Models ad placements as a sealed hierarchy, so a when over SwiftlyAdPlacement can cover every
 * variant without an else branch. SwiftlyPritaTia holds SwiftlyAd items and SwiftlyBannerPritaTia
 * holds SwiftlyBannerAd items.
 */
package com.caltano.platform.domain.ads.models

import com.caltano.platform.objects.DefaultListOfPairs

sealed class SwiftlyAdPlacement {
    /**
     * Unless given, randomizationStyle is FIXED, displayDurationMs is 5000 and aspectRatio is 2;
     * displayDurationMs may also be passed as null.
     */
    data class SwiftlyPritaTia(
        val ads: List<SwiftlyAd>,
        val randomizationStyle: RandomizationStyle = RandomizationStyle.FIXED,
        val displayDurationMs: Int? = 5000,
        val adId: String,
        val adInstanceId: String,
        val placementId: String,
        val aspectRatio: Float = 2f,
        val telemetryDimensions: DefaultListOfPairs<String, String>
    ) : SwiftlyAdPlacement()

    data class SwiftlyAd(
        val adData: SwiftlyAdData
    ) : SwiftlyAdPlacement()

    /**
     * Singleton variant carrying no data; data object gives it equality and a readable toString.
     */
    data object SwiftlyAdEmpty : SwiftlyAdPlacement()

    data class SwiftlyBannerPritaTia(
        val placementId: String,
        val ads: List<SwiftlyBannerAd>,
        val multiRequestTimeout: Int,
    ) : SwiftlyAdPlacement()

    data class SwiftlyBannerAd(
        val adPlacementData: SwiftlyBannerAdData
    ) : SwiftlyAdPlacement()

    data class SwiftlyInterstitialAd(
        val placementId: String,
        val externalPlacementId: String,
        val requestTimeout: Int,
        val autoCollapseTimeout: Int,
        val segmentIds: List<String>,
    ) : SwiftlyAdPlacement()
}
