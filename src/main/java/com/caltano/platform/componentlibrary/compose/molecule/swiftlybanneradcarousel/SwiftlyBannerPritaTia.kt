/*
 * Loads a group of banner ads for a multiple-banner placement through the injected ad SDK and
 * shows the result. The SDK ad object and the loaded-content state are both remembered by
 * state.id, so a new id builds a fresh ad object and restarts loading. Load, click and impression
 * events go back to the placement through the state's callbacks. Until loading reports success a
 * skeleton is shown; afterwards the loaded count selects the layout.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlybanneradcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdSkeleton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad.SwiftlyBannerAdContent
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import com.caltano.platform.xandr.model.BannerAd
import com.caltano.platform.xandr.model.MultipleBannerAd
import org.koin.compose.koinInject

@Composable
fun SwiftlyBannerPritaTia(
    state: SwiftlyAdPlacementViewState.MultipleBanner,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sdk: DefaultAndroidXandrSdk = koinInject(),
) {
    val context = LocalContext.current
    // Starts as not loaded with zero ads, so the skeleton shows until onAdsLoaded stores the SDK's
    // result and recomposition picks the layout.
    val multipleBannerAdContent = remember(state.id) { mutableStateOf(MultipleBannerAd(0, false)) }
    // The ad count comes from the size of the banner list, so three banner states request three
    // ads.
    val multipleBannerAd = remember(state.id) {
        sdk.buildMultipleBannerAd(
            adCount = state.bannerStateList.size,
            userId = state.userId,
            appInstallId = state.appInstallId,
        )
    }
    // Loading runs once per state.id and is restarted when the id changes.
    LaunchedEffect(state.id) {
        multipleBannerAd.loadAds(
            context = context,
            bannerAds = state.bannerStateList.map {
                // adId is set to the placementId, so the per-ad callbacks below get a placementId
                // back and match it with find. If two banners share a placementId, only the first
                // is reported.
                BannerAd(
                    adId = it.placementId,
                    placementId = it.placementId,
                    adSizes = it.adSizeList.map { sizes -> sizes.width to sizes.height },
                    autoRefreshIntervalInSeconds = it.autoRefreshIntervalInSeconds,
                    customKeywords = it.customKeywords,
                )
            },
            onAdsLoaded = { loaded: MultipleBannerAd -> multipleBannerAdContent.value = loaded },
            onAdClick = { adId: String ->
                state.onClick(adId, adId, AdActionType.NavigateDeep, AdType.Banner)
            },
            onAdLoadStart = { state.bannerStateList.forEach { state.onAdLoadStart(it.placementId, it.id) } },
            onAdLoadSuccess = { adId: String ->
                state.bannerStateList.find { it.placementId == adId }?.let { state.onAdLoadSuccess(it.placementId, it.id) }
            },
            onAdLoadFailure = { adId: String, error: String ->
                state.bannerStateList.find { it.placementId == adId }?.let { state.onAdLoadFailure(it.placementId, it.id, error) }
            },
            onAdImpressed = { adId: String ->
                state.bannerStateList.find { it.placementId == adId }?.let { state.onImpressionEvent(it.placementId, it.id, null) }
            },
            onMultiAdRequestCompleted = state.onMultiAdRequestCompleted,
            onMultiAdRequestFailed = state.onMultiAdRequestFailed,
        )
    }
    if (multipleBannerAdContent.value.isLoaded) {
        // With 0 ads nothing is drawn, with 1 a single banner is shown, and with 2 or more the
        // carousel is used.
        when (multipleBannerAdContent.value.adsCount) {
            0 -> {
                // Nothing to show when no ads were loaded
            }
            1 -> {
                // Shows the ad at index 0 and takes the second element of the returned pair. When
                // that is null, nothing is drawn.
                val ad = multipleBannerAd.show(0)?.second
                if (ad != null) {
                    SwiftlyBannerAdContent(modifier, ad)
                }
            }
            else -> {
                // Gets the loaded snapshot and the SDK ad object, and auto-scroll follows the
                // enabled flag.
                SwiftlyBannerPritaTiaContent(
                    modifier = modifier,
                    enableAutoScroll = enabled,
                    multipleBannerAd = multipleBannerAdContent.value,
                    xandrMultipleBannerAd = multipleBannerAd,
                )
            }
        }
    } else {
        SwiftlyAdSkeleton()
    }
}
