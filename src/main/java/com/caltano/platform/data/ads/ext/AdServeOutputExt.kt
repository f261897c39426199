package com.caltano.platform.data.ads.ext

import com.caltano.platform.data.ads.models.SwiftlyAdPlacementType
import com.caltano.platform.domain.ads.models.RandomizationStyle
import com.caltano.platform.domain.ads.models.SwiftlyAdActionType
import com.caltano.platform.domain.ads.models.SwiftlyAdData
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.objects.toListOfPairs
import com.caltano.platform.swiftlyservice.ads.model.AdActionType
import com.caltano.platform.swiftlyservice.ads.model.AdServeOutput
import com.caltano.platform.swiftlyservice.ads.model.AdServerAd

/**
 * Extension function to convert an [AdServeOutput] to a list of [SwiftlyAdPlacement].
 */
public fun AdServeOutput.toSwiftlyAdPlacements(): List<SwiftlyAdPlacement> {
    // partition keeps input order; the first list holds ads whose placementId contains ":", the
    // second holds the rest.
    val (adsWithColons, adsWithoutColons) = this.ads.split()
    return if (adsWithoutColons.isNotEmpty() && adsWithColons.isNotEmpty()) {
        val firstAd = adsWithoutColons.first()
        // With an empty list the wrapper's carousel branches never match, so each colon ad becomes
        // a plain ad only when it is RoundedImageAd and SwiftlyAdEmpty otherwise.
        if (firstAd.placementType() == SwiftlyAdPlacementType.MapCollection) {
            adsWithColons.map { it.toSwiftlyAdPlacementWrapper(emptyList()) }
        } else {
            // Only the first colon-free ad is used; every colon ad is handed to it as a carousel
            // candidate, and any further colon-free ads are dropped.
            listOf(firstAd.toSwiftlyAdPlacementWrapper(adsWithColons))
        }
    } else {
        // At most one of the two lists is non-empty here. Colon ads land in mapCarouselAds and
        // colon-free ads in colonFreeAds. The result is always a one-element list.
        val (mapCarouselAds, colonFreeAds) = this.ads.split()
        val ad = if (colonFreeAds.isNotEmpty()) {
            colonFreeAds.first().toSwiftlyAdPlacementWrapper(mapCarouselAds)
        } else if (mapCarouselAds.isNotEmpty()) {
            mapCarouselAds.first().toSwiftlyAd()
        } else {
            SwiftlyAdPlacement.SwiftlyAdEmpty
        }
        listOf(ad)
    }
}

/**
 * Extension function to convert an [AdServeOutput] to the first [SwiftlyAdPlacement].
 */
public fun AdServeOutput.toSwiftlyAdPlacement(): SwiftlyAdPlacement {
    // Colon-free ads take priority; colon ads are only returned directly when no colon-free ad
    // exists.
    val (adsWithColons, adsWithoutColons) = this.ads.split()
    return if (adsWithoutColons.isNotEmpty()) {
        adsWithoutColons.first().toSwiftlyAdPlacementWrapper(adsWithColons)
    } else if (adsWithColons.isNotEmpty()) {
        adsWithColons.first().toSwiftlyAd()
    } else {
        SwiftlyAdPlacement.SwiftlyAdEmpty
    }
}

/**
 * Extension function to convert an [AdServerAd] to a [SwiftlyAdPlacement].
 */
private fun AdServerAd.toSwiftlyAdPlacementWrapper(mapCarouselAds: List<AdServerAd>): SwiftlyAdPlacement {
    // A single carousel candidate collapses to a plain ad instead of a one-item carousel. A
    // CarouselCollection with no candidates ends up as SwiftlyAdEmpty.
    return if (this.placementType() == SwiftlyAdPlacementType.CarouselCollection && mapCarouselAds.size == 1) {
        mapCarouselAds.first().toSwiftlyAd()
    } else if (this.placementType() == SwiftlyAdPlacementType.CarouselCollection && mapCarouselAds.size > 1) {
        // The carousel's ids and metrics come from the wrapper ad, not from the child ads.
        SwiftlyAdPlacement.SwiftlyPritaTia(
            ads = mapCarouselAds.map {
                it.toSwiftlyAd()
            },
            randomizationStyle = RandomizationStyle.FIXED,
            adId = this.ad.aid,
            adInstanceId = this.ad.aiid,
            placementId = this.placementId,
            telemetryDimensions = this.ad.adTelemetry.dimensions.associate { it.key to it.value }.toList().toListOfPairs(),
        )
    } else if (this.placementType() == SwiftlyAdPlacementType.RoundedImageAd) {
        this.toSwiftlyAd()
    } else {
        // MapCollection and Unknown types yield SwiftlyAdEmpty here.
        SwiftlyAdPlacement.SwiftlyAdEmpty
    }
}

/**
 * Extension function to convert an [AdServerAd] to a [SwiftlyAdPlacement.SwiftlyAd].
 */
private fun AdServerAd.toSwiftlyAd(): SwiftlyAdPlacement.SwiftlyAd {
    return SwiftlyAdPlacement.SwiftlyAd(
        adData = SwiftlyAdData(
            imageId = this.adSource?.value ?: "",
            altText = this.ad.image?.altText ?: "",
            url = this.ad.image?.densities?.let { densities ->
                // Prefer the ThreeX density, otherwise take the first entry ordered by URL descending
                val sorted = densities.sortedByDescending { it.url }
                // A non-null but empty densities list yields an empty URL.
                sorted.firstOrNull { it.density == "ThreeX" }?.url ?: sorted.firstOrNull()?.url
            } ?: "",
            actionType = when (this.ad.image?.action?.action ?: AdActionType.NONE) {
                // A missing image, action or action type all map to NONE.
                AdActionType.NONE, null -> SwiftlyAdActionType.NONE
                AdActionType.NAVIGATE_URL -> SwiftlyAdActionType.NAVIGATE_URL
                AdActionType.NAVIGATE_DEEP -> SwiftlyAdActionType.NAVIGATE_DEEP
            },
            actionName = this.ad.image?.action?.name ?: "",
            actionTarget = this.ad.image?.action?.target ?: "",
            adId = this.ad.aid,
            adInstanceId = this.ad.aiid,
            placementId = this.placementId.ifEmpty { this.ad.pid },
            aspectRatio = this.ad.aspectRatio ?: "",
            telemetryDimensions = this.ad.adTelemetry.dimensions.associate { it.key to it.value }.toList().toListOfPairs(),
        ),
    )
}

/**
 * Extension function to split a list of [AdServerAd] based on placement IDs.
 */
private fun List<AdServerAd>.split(): Pair<List<AdServerAd>, List<AdServerAd>> {
    // The key is whether placementId contains ":" anywhere.
    return this.partition { it.placementId.contains(":") }
}

/**
 * Extension function to get the type of placement for a [AdServerAd].
 */
private fun AdServerAd.placementType(): SwiftlyAdPlacementType {
    // This is an exact, case-sensitive match on the enum constant name. Unmatched types become
    // Unknown.
    return SwiftlyAdPlacementType.values().firstOrNull { it.name == this.ad.type } ?: SwiftlyAdPlacementType.Unknown
}
