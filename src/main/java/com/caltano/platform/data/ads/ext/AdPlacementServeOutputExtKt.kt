/*
 * Converts an ad-serving response into the domain's placement models. The entries are split into
 * two lists, and the first entry of the second list, when present, picks the shape: a carousel
 * banner group, an interstitial, a single banner or an empty placement. toSwiftlyAdPlacements
 * returns one result per ad for map and list collections.
 */
package com.caltano.platform.data.ads.ext

import com.caltano.platform.data.ads.models.SwiftlyAdPlacementType
import com.caltano.platform.domain.ads.models.AdSize
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyBannerAdData
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutput
import com.caltano.platform.swiftlyservice.ads.model.AdPlacementServeOutputAdsInner

/**
 * Matches the type string against enum constant names exactly, so a null type, or one that differs
 * in spelling or case, yields Unknown.
 */
private fun AdPlacementServeOutputAdsInner.getPlacementType(): SwiftlyAdPlacementType =
    this.ad.type?.let { type ->
        SwiftlyAdPlacementType.values().firstOrNull { it.name == type }
    } ?: SwiftlyAdPlacementType.Unknown

fun AdPlacementServeOutput.toSwiftlyAdPlacement(
    searchTerm: String?,
    position: Int,
    gap: Int,
    collapseDelay: Int,
    autoCollapseTimeout: Int,
): SwiftlyAdPlacement =
    ads.toSwiftlyAdPlacementWrapper(position, searchTerm, gap, collapseDelay, autoCollapseTimeout)

private fun List<AdPlacementServeOutputAdsInner>.toSwiftlyAdPlacementWrapper(
    position: Int,
    searchTerm: String?,
    gap: Int,
    collapseDelay: Int,
    autoCollapseTimeout: Int,
): SwiftlyAdPlacement {
    // ads receives the first list from split (entries with a non-blank externalPlacementId and
    // non-empty sizes) and placements the second (entries whose placementId lacks ':'); an entry
    // may appear in both.
    val (ads, placements) = split()

    return when {
        placements.isNotEmpty() -> placements.first().toSwiftlyAdPlacementWrapper(position, searchTerm, ads, gap, collapseDelay, autoCollapseTimeout)
        // With no such placement, only the first ad entry is converted and the rest are dropped.
        ads.isNotEmpty() -> {
            val inner = ads.first()
            when (inner.getPlacementType()) {
                // collapseDelay becomes the interstitial's request timeout.
                SwiftlyAdPlacementType.Interstitial -> SwiftlyAdPlacement.SwiftlyInterstitialAd(
                    placementId = inner.placementId,
                    externalPlacementId = inner.ad.externalPlacementId ?: "",
                    requestTimeout = collapseDelay,
                    autoCollapseTimeout = autoCollapseTimeout,
                    segmentIds = emptyList()
                )

                else -> inner.toSwiftlyAd(
                    position = position,
                    searchTerm = searchTerm
                )
            }
        }

        else -> {
            @Suppress("kotlin:S6398")
            SwiftlyAdPlacement.SwiftlyAdEmpty
        }
    }
}

private fun AdPlacementServeOutputAdsInner.toSwiftlyAdPlacementWrapper(
    position: Int,
    searchTerm: String?,
    ads: List<AdPlacementServeOutputAdsInner>,
    gap: Int,
    collapseDelay: Int,
    autoCollapseTimeout: Int,
): SwiftlyAdPlacement = when {
    // A single ad under a carousel collection becomes a plain banner that carries the search term.
    getPlacementType() == SwiftlyAdPlacementType.CarouselCollection && ads.size == 1 -> ads.first().toSwiftlyAd(position, searchTerm)
    // Example: three ads under a carousel collection give one banner group with three banners;
    // toSwiftlyAd always returns a banner, so the filter keeps every one.
    getPlacementType() == SwiftlyAdPlacementType.CarouselCollection && ads.size > 1 -> {
        // The search term is not passed, so carousel banners have a null searchTerm. The
        // carousel's multiRequestTimeout is set to gap.
        val bannerAds = ads.map { it.toSwiftlyAd(position) }.filterIsInstance<SwiftlyAdPlacement.SwiftlyBannerAd>()
        SwiftlyAdPlacement.SwiftlyBannerPritaTia(
            placementId = this.placementId,
            ads = bannerAds,
            multiRequestTimeout = gap,
        )
    }
    // Reached only when the carousel cases fail, including when the ads list is empty; a null or
    // empty external id skips both remaining branches.
    this.ad.externalPlacementId.isNullOrEmpty().not() && getPlacementType() == SwiftlyAdPlacementType.Interstitial -> SwiftlyAdPlacement.SwiftlyInterstitialAd(
        placementId = this.placementId,
        externalPlacementId = this.ad.externalPlacementId ?: "",
        requestTimeout = collapseDelay,
        autoCollapseTimeout = autoCollapseTimeout,
        segmentIds = emptyList()
    )

    this.ad.externalPlacementId.isNullOrEmpty().not() && this.ad.sizes.isNullOrEmpty().not() -> {
        this.toSwiftlyAd(position, searchTerm)
    }
    else -> {
        @Suppress("kotlin:S6398")
        SwiftlyAdPlacement.SwiftlyAdEmpty
    }
}

/**
 * Example: a first placement of type ListCollection with two ads returns two results, each built
 * from one ad alone.
 */
fun AdPlacementServeOutput.toSwiftlyAdPlacements(
    position: Int,
    gap: Int,
    collapseDelay: Int,
    autoCollapseTimeout: Int,
): List<SwiftlyAdPlacement> {
    val (ads, placements) = this.ads.split()

    return when {
        // When either list is empty, the response goes through the single-result path, which
        // splits the entries again.
        placements.isNotEmpty() && ads.isNotEmpty() -> {
            val inner = placements.first()
            if (inner.getPlacementType() == SwiftlyAdPlacementType.MapCollection || inner.getPlacementType() == SwiftlyAdPlacementType.ListCollection) {
                when {
                    // Each ad goes in with an empty ads list, so the carousel branches cannot
                    // match; every entry of ads has a non-blank external id and sizes, so each
                    // becomes an interstitial or a banner.
                    ads.isNotEmpty() -> ads.map { it.toSwiftlyAdPlacementWrapper(position, null, emptyList(), gap, collapseDelay, autoCollapseTimeout) }
                    else -> listOf(inner.toSwiftlyAdPlacementWrapper(position, null, ads, gap, collapseDelay, autoCollapseTimeout))
                }
            } else listOf(inner.toSwiftlyAdPlacementWrapper(position, null, ads, gap, collapseDelay, autoCollapseTimeout))
        }
        else -> listOf(ads.toSwiftlyAdPlacementWrapper(position, null, gap, collapseDelay, autoCollapseTimeout))
    }
}

/**
 * Both filters scan the full input independently, so an entry may land in both lists; entries
 * whose id contains ':' fall in the partition's first half, which is discarded.
 */
private fun List<AdPlacementServeOutputAdsInner>.split(): Pair<List<AdPlacementServeOutputAdsInner>, List<AdPlacementServeOutputAdsInner>> {
    // entries whose placement id has no ':' separator
    val direct = partition {
        it.placementId.contains(":")
    }.second
    val placement = filter {
        it.ad.externalPlacementId.isNullOrBlank().not() && it.ad.sizes.isNullOrEmpty().not()
    }

    return (Pair(placement, direct))
}

/**
 * A null externalPlacementId becomes "" and null sizes become an empty list. Segment ids start
 * empty.
 */
private fun AdPlacementServeOutputAdsInner.toSwiftlyAd(
    position: Int,
    searchTerm: String? = null,
): SwiftlyAdPlacement.SwiftlyBannerAd = SwiftlyAdPlacement.SwiftlyBannerAd(
    adPlacementData = SwiftlyBannerAdData(
        placementId = this.placementId,
        externalPlacementId = this.ad.externalPlacementId ?: "",
        adSizeList = this.ad.sizes?.map { AdSize(it.width, it.height) } ?: emptyList(),
        categoryId = this.ad.categoryId,
        searchTerm = searchTerm,
        autoRefreshIntervalInSeconds = position,
        segmentIds = emptyList(),
    )
)
