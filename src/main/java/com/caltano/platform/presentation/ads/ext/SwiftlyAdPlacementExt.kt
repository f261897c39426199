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
 * Identity key for a placement. Empty gives "". A carousel with ads gives its own id followed by
 * its ads' ids as a list string, e.g. "[c1, a1, a2]"; with no ads it gives just its own id.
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
 * Same shape as getAdId, but from instance ids. Banner, banner carousel and interstitial reuse the
 * placement id, so their impression id equals their ad id.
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
 * Exact string match only. Any other value, including null-like or spaced text, falls back to
 * TwoToOne, the same as "2:1".
 */
private fun String.asAdAspectRatio() = when (this) {
    "1:1" -> AdAspectRatio.OneToOne
    "2:1" -> AdAspectRatio.TwoToOne
    "4:1" -> AdAspectRatio.FourToOne
    else -> AdAspectRatio.TwoToOne
}

/**
 * Maps each placement kind to its view state. SwiftlyAdEmpty yields null, so callers must handle a
 * missing view state.
 */
fun SwiftlyAdPlacement.asViewState(
    adImageSources: List<IdentifiableImageSource>,
    adsViewed: Map<String, Boolean>,
    onClick: (String, String, AdActionType, AdType) -> Unit,
    onImpressionEvent: (String, String, String) -> Unit,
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
    // Empty placements produce no view state at all rather than an empty one.
    SwiftlyAdEmpty -> null
    is SwiftlyAd -> adData.let { ad ->
        SwiftlyAdPlacementViewState.Single(
            placementId = ad.adId,
            swiftlyAdViewState = SwiftlyAdViewState(
                adId = ad.adId,
                clickUrl = ad.url,
                imageUrl = adImageSources.firstOrNull { it.id == ad.adId }?.imageSource,
                aspectRatio = ad.aspectRatio.asAdAspectRatio(),
                isViewed = adsViewed[this.getAdId()] ?: false
            ),
            onClick = onClick,
            onAdCompleted = onImpressionEvent,
            onVisibilityChanged = onViewEvent
        )
    }
    is SwiftlyPritaTia -> {
        // The carousel keeps its own adId, while each child's viewed flag is looked up under the
        // child's own id, not the carousel's list-style key.
        SwiftlyAdPlacementViewState.Multiple(
            adId = adId,
            ads = ads.map { ad ->
                ad.adData.let {
                    // imageUrl is null when no image source carries this ad's id; with duplicate
                    // ids the first match wins.
                    SwiftlyAdViewState(
                        adId = it.adId,
                        clickUrl = it.url,
                        imageUrl = adImageSources.firstOrNull { it.id == ad.adData.adId }?.imageSource,
                        aspectRatio = it.aspectRatio.asAdAspectRatio(),
                        isViewed = adsViewed[ad.getAdId()] ?: false
                    )
                }
            },
            onClick = onClick,
            onAdCompleted = onImpressionEvent,
            onVisibilityChanged = onViewEvent
        )
    }
    is SwiftlyBannerAd -> {
        // The placement id serves both as the outer adPlacementId and as the inner placementId.
        // The visibility tracker is keyed by the external id and gets no onVisibilityChanged,
        // unlike banners inside a carousel.
        SwiftlyAdPlacementViewState.SingleBanner(
            onAdEvent = onImpressionEvent,
            adPlacementId = getAdId(),
            adViewState = SwiftlyBannerAdViewState(
                placementId = getAdId(),
                externalPlacementId = adPlacementData.externalPlacementId,
                adSizeList = adPlacementData.adSizeList.map {
                    // Sizes are copied one to one, in the same order.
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
            upc = userId,
            appInstallId = appInstallId,
            onAdLoadingStart = onAdLoadStart,
            onAdLoadingSuccess = onAdLoadSuccess,
            onAdLoadingFailed = onAdLoadFailure,
            onClick = onClick
        )
    }
    is SwiftlyBannerPritaTia -> {
        // Each child banner is built from its own placement data. Loading strategy, user ids and
        // the multi-request timeout are shared across all of them.
        SwiftlyAdPlacementViewState.MultipleBanner(
            onAdEvent = onImpressionEvent,
            adPlacementViewStates = ads.map { ad ->
                ad.adPlacementData.let {
                    SwiftlyBannerAdViewState(
                        placementId = it.placementId,
                        externalPlacementId = it.externalPlacementId,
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
                }
            },
            upc = userId,
            appInstallId = appInstallId,
            multiRequestTimeout = multiRequestTimeout,
            onAdLoadingStart = onAdLoadStart,
            onAdLoadingSuccess = onAdLoadSuccess,
            onAdLoadingFailed = onAdLoadFailure,
            onMultiAdRequestCompleted = onMultiAdRequestCompleted,
            onMultiAdRequestFailed = onMultiAdRequestFailed,
            onClick = onClick
        )
    }
    is SwiftlyInterstitialAd -> {
        // Both adId fields hold the placement id, and adUnitId holds the external placement id.
        SwiftlyAdPlacementViewState.Interstitial(
            adId = getAdId(),
            swiftlyInterstitialAdViewState = SwiftlyInterstitialAdViewState(
                adId = getAdId(),
                adUnitId = externalPlacementId,
                requestTimeout = requestTimeout,
                collapsedTimeout = autoCollapseTimeout,
                customKeywords = buildMap<String, Any> {
                    // With no segments the key is left out, giving an empty keyword map.
                    if (segmentIds.isNotEmpty()) {
                        put("targeting_segments", segmentIds)
                    }
                }
            ),
            onClick = onClick,
            onAdComplete = onAdComplete,
            upc = userId,
            appInstallId = appInstallId,
            onAdLoadingStart = onAdLoadStart,
            onAdLoadingSuccess = onAdLoadSuccess,
            onAdLoadingFailed = onAdLoadFailure,
            onAdEvent = onImpressionEvent
        )
    }
}
