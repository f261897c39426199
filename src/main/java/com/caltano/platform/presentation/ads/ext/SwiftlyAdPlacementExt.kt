/*
 * Maps each SwiftlyAdPlacement variant to string identifiers and to a UI view state. getAdId and
 * getImpressionId derive keys from the variant's data. asViewState builds the matching
 * SwiftlyAdPlacementViewState and reuses getAdId for ids and for adsViewed lookups. It calls the
 * private aspect-ratio parser for image ads and toCustomKeywords for banner targeting. Callbacks,
 * user id and install id are passed through unchanged; the function only decides which variant
 * receives which of them.
 */
package com.caltano.platform.presentation.ads.ext

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyAd
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyPritaTia
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyAdEmpty
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyBannerAd
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyBannerPritaTia
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyInterstitialAd
import com.caltano.platform.presentation.ads.IdentifiableImageSource
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdAspectRatio
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.AdSize
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

/**
 * Worked example: a carousel with adId "c" holding ads "a" and "b" gives listOf("c", "a",
 * "b").toString(), which is "[c, a, b]"; with no ads it gives just "c". The when has no else
 * branch, so it must list every subtype and a new subtype needs a branch here.
 */
fun SwiftlyAdPlacement.getAdId(): String = when (this) {
    is SwiftlyAdEmpty -> ""
    is SwiftlyAd -> adData.adId
    // A carousel is identified by its own id followed by the ids of its ads
    is SwiftlyPritaTia -> if (ads.isNotEmpty()) (listOf(adId) + ads.map { it.adData.adId }).toString() else adId
    is SwiftlyBannerAd -> adPlacementData.placementId
    is SwiftlyBannerPritaTia -> placementId
    is SwiftlyInterstitialAd -> placementId
}

/**
 * Same shape as getAdId but built from adInstanceId fields. For banner, banner-carousel and
 * interstitial placements both functions return the same placementId.
 */
fun SwiftlyAdPlacement.getImpressionId(): String = when (this) {
    is SwiftlyAdEmpty -> ""
    is SwiftlyAd -> adData.adInstanceId
    is SwiftlyPritaTia -> if (ads.isNotEmpty()) (listOf(adInstanceId) + ads.map { it.adData.adInstanceId }).toString() else adInstanceId
    is SwiftlyBannerAd -> adPlacementData.placementId
    is SwiftlyBannerPritaTia -> placementId
    is SwiftlyInterstitialAd -> placementId
}

/**
 * Only these three exact strings are recognised. Any other value, such as "16:9" or " 1:1" with a
 * leading space, falls back to TwoToOne, so an unknown ratio never fails but renders as 2:1.
 */
private fun String.asAdAspectRatio() = when (this) {
    "1:1" -> AdAspectRatio.OneToOne
    "2:1" -> AdAspectRatio.TwoToOne
    "4:1" -> AdAspectRatio.FourToOne
    else -> AdAspectRatio.TwoToOne
}

/**
 * Each variant uses only some of the parameters. Only the single and carousel image ads use
 * adImageSources, adsViewed and onViewEvent. Only banners use loadingStrategy. Only the
 * interstitial uses onAdComplete. Only the banner carousel uses onVisibilityChanged and the
 * multi-request callbacks. Parameters a variant does not use are ignored.
 */
fun SwiftlyAdPlacement.asViewState(
    adImageSources: List<IdentifiableImageSource>,
    adsViewed: Map<String, Boolean>,
    onClick: (String, String, AdActionType, AdType) -> Unit,
    onImpressionEvent: (String, String?, String?) -> Unit,
    onViewEvent: (String, Boolean) -> Unit,
    onAdComplete: (String) -> Unit,
    userId: String,
    appInstallId: String,
    loadingStrategy: AdLoadingStrategy,
    onAdLoadStart: (String, String) -> Unit,
    onAdLoadSuccess: (String, String) -> Unit,
    onAdLoadFailure: (String, String, String) -> Unit,
    onVisibilityChanged: (String, Boolean) -> Unit,
    onMultiAdRequestCompleted: () -> Unit,
    onMultiAdRequestFailed: (String) -> Unit,
): SwiftlyAdPlacementViewState? = when (this) {
    // An empty placement is the only case that returns null, so callers must treat null as "render
    // nothing".
    SwiftlyAdEmpty -> null
    is SwiftlyAd -> adData.let { ad ->
        SwiftlyAdPlacementViewState.Single(
            id = ad.adId,
            ad = SwiftlyAdViewState(
                id = ad.adId,
                url = ad.url,
                image = adImageSources.firstOrNull { it.id == ad.adId }?.imageSource,
                aspectRatio = ad.aspectRatio.asAdAspectRatio(),
                isViewed = adsViewed[this.getAdId()] ?: false
            ),
            onClick = onClick,
            onImpressionEvent = onImpressionEvent,
            onViewEvent = onViewEvent
        )
    }
    is SwiftlyPritaTia -> {
        // The Multiple's id is the carousel's plain adId, not the bracketed list from getAdId.
        // Each child's isViewed is looked up by that child's own adId, so viewed state is tracked
        // per ad, not per carousel.
        SwiftlyAdPlacementViewState.Multiple(
            id = adId,
            ads = ads.map { it.adData }.map { ad ->
                // The image is null when no image source carries this ad's id; with duplicate
                // ids the first match wins.
                SwiftlyAdViewState(
                    id = ad.adId,
                    url = ad.url,
                    image = adImageSources.firstOrNull { it.id == ad.adId }?.imageSource,
                    aspectRatio = ad.aspectRatio.asAdAspectRatio(),
                    isViewed = adsViewed[ad.adId] ?: false
                )
            },
            onClick = onClick,
            onImpressionEvent = onImpressionEvent,
            onViewEvent = onViewEvent
        )
    }
    is SwiftlyBannerAd -> {
        // The placement id is the banner's placementId, and its id is the external id that the
        // ad callbacks report. The visibility tracker is keyed by the external id and gets no
        // onVisibilityChanged, unlike banners inside a carousel.
        SwiftlyAdPlacementViewState.SingleBanner(
            onImpressionEvent = onImpressionEvent,
            bannerState = SwiftlyBannerAdViewState(
                id = adPlacementData.externalPlacementId,
                placementId = getAdId(),
                adSizeList = adPlacementData.adSizeList.map {
                    // Sizes are copied one to one into the UI AdSize type, in the same order; an
                    // empty adSizeList yields an empty list.
                    AdSize(width = it.width, height = it.height)
                },
                autoRefreshIntervalInSeconds = adPlacementData.autoRefreshIntervalInSeconds,
                customKeywords = adPlacementData.toCustomKeywords(),
                visibilityTrackerViewState = SwiftlyVisibilityTrackerViewState(
                    id = adPlacementData.externalPlacementId,
                    0.1f,
                ),
                loadingStrategy = loadingStrategy
            ),
            userId = userId,
            appInstallId = appInstallId,
            onAdLoadStart = onAdLoadStart,
            onAdLoadSuccess = onAdLoadSuccess,
            onAdLoadFailure = onAdLoadFailure,
            onClick = onClick
        )
    }
    is SwiftlyBannerPritaTia -> {
        // Unlike SingleBanner, this also receives multiRequestTimeout from the placement and the
        // two multi-request callbacks. bannerStateList keeps the order of ads, and each child
        // keeps its own placementId.
        SwiftlyAdPlacementViewState.MultipleBanner(
            onImpressionEvent = onImpressionEvent,
            bannerStateList = ads.map { it.adPlacementData }.map {
                // Every child's tracker shares the single onVisibilityChanged callback and is
                // keyed by its externalPlacementId, so these ids are what tell the children apart
                // in visibility reports.
                SwiftlyBannerAdViewState(
                    id = it.externalPlacementId,
                    placementId = it.placementId,
                    adSizeList = it.adSizeList.map { sz ->
                        AdSize(width = sz.width, height = sz.height)
                    },
                    autoRefreshIntervalInSeconds = it.autoRefreshIntervalInSeconds,
                    customKeywords = it.toCustomKeywords(),
                    visibilityTrackerViewState = SwiftlyVisibilityTrackerViewState(
                        id = it.externalPlacementId,
                        0.1f,
                        onVisibilityChanged = onVisibilityChanged
                    ),
                    loadingStrategy = loadingStrategy,
                )
            },
            userId = userId,
            appInstallId = appInstallId,
            multiRequestTimeout = multiRequestTimeout,
            onAdLoadStart = onAdLoadStart,
            onAdLoadSuccess = onAdLoadSuccess,
            onAdLoadFailure = onAdLoadFailure,
            onMultiAdRequestCompleted = onMultiAdRequestCompleted,
            onMultiAdRequestFailed = onMultiAdRequestFailed,
            onClick = onClick
        )
    }
    is SwiftlyInterstitialAd -> {
        // The view state's id holds the placement id, and its placementId the external placement
        // id that the ad unit is loaded with.
        SwiftlyAdPlacementViewState.Interstitial(
            id = getAdId(),
            interstitialState = SwiftlyInterstitialAdViewState(
                id = getAdId(),
                placementId = externalPlacementId,
                requestTimeout = requestTimeout,
                autoCollapseTimeout = autoCollapseTimeout,
                customKeywords = buildMap<String, List<String>> {
                    // Interstitial keywords are built inline rather than through toCustomKeywords,
                    // so they never carry a "search" entry, only targeting segments.
                    if (segmentIds.isNotEmpty()) {
                        // Added only when segments exist, so an interstitial with no segmentIds
                        // gets an empty keyword map.
                        put("targeting_segments", segmentIds)
                    }
                }
            ),
            onClick = onClick,
            onCompleteEvent = onAdComplete,
            userId = userId,
            appInstallId = appInstallId,
            onAdLoadStart = onAdLoadStart,
            onAdLoadSuccess = onAdLoadSuccess,
            onAdLoadFailure = onAdLoadFailure,
            onImpressionEvent = onImpressionEvent
        )
    }
}
