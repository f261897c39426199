/*
 * Renders a banner ad whose native view is built once per placement through the injected SDK. It
 * shows a skeleton until the loaded flag becomes true, then embeds that view. Three per-placement
 * flags (loaded, requested, visible) are shared by the SDK callbacks, the visibility tracker and a
 * launched effect. The effect asks for one load either at once or after the tracker reports the
 * banner as visible. A new placementId resets all three flags and builds a new view.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad

import androidx.compose.foundation.layout.Box
import app.ads.ui.OffersNavigationRouterFactoryDefaultProvider
import app.ads.ui.SwiftlyBannerAdListener
import app.ads.ui.VisibilityReset
import app.compose.sheets.ShareSheetLoyaltyRenderer
import app.filteroptions.NavigateDeepAdActionHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdSkeleton
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import com.caltano.platform.xandr.model.BannerAd
import org.koin.compose.koinInject

@Composable
fun SwiftlyBannerAd(
    modifier: Modifier = Modifier,
    state: SwiftlyBannerAdViewState,
    sdk: DefaultAndroidXandrSdk = koinInject(),
    onAdClick: (uri: String, adId: String, action: AdActionType, adSlot: AdType) -> Unit,
    userId: String,
    appInstallId: String,
    onAdLoadStart: (String, String) -> Unit,
    onAdLoadSuccess: (String, String) -> Unit,
    onAdLoadFailure: (String, String, String) -> Unit,
    onAdImpressed: (String, String, String) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on placementId so a new placement starts unloaded and unrequested; in the shown code
    // these two flags are only handed to the onAdLoaded callback and set by the effect below.
    val isAdLoaded = remember(state.placementId) { mutableStateOf(false) }
    val isAdLoadRequested = remember(state.placementId) { mutableStateOf(false) }
    val isAdVisible = remember(state.placementId) { mutableStateOf(false) }
    val viewStateWrapper = LocalViewStateFake.current

    // Inject update to VisibilityTrackerViewState to emit values into isAdVisible
    val wrappedVisibilityTrackerViewState = remember(state.visibilityTrackerViewState) {
        // The copy keeps the caller's tracker settings but swaps in a callback that writes into
        // isAdVisible, so each visibility change recomposes here and restarts the effect keyed on
        // it.
        state.visibilityTrackerViewState.copy(
            onVisibilityChanged = { _, isVisible -> isAdVisible.value = isVisible },
        )
    }

    // Remembered per placement so recomposition reuses the same SDK view; its callbacks capture
    // the state and lambdas from the composition that built it, so only a placementId change picks
    // up new ones.
    val bannerAdView = remember(state.placementId) {
        // Each size in adSizeList becomes a width-to-height pair, e.g. 320x50 becomes (320, 50).
        val adUnit = BannerAd(
            "",
            state.placementId,
            state.adSizeList.map { it.width to it.height },
            0,
            state.customKeywords,
        )
        sdk.buildBannerView(
            context = context,
            bannerAd = adUnit,
            onAdLoaded = { VisibilityReset(isAdLoaded, isAdLoadRequested).invoke() },
            onAdClick = NavigateDeepAdActionHandler(onAdClick)::invoke,
            userId = userId,
            appInstallId = appInstallId,
            onAdLoadSuccess = SwiftlyBannerAdListener(onAdLoadSuccess, state),
            onAdLoadFailure = OffersNavigationRouterFactoryDefaultProvider(onAdLoadFailure, state),
            onAdImpressed = { id, placement -> ShareSheetLoyaltyRenderer(onAdImpressed, state)(id, placement) },
        )
    }
    // Both strategies tag the box, but only Visibility attaches the tracker, which is fed the
    // current isAdVisible value.
    val ownModifier = when (state.loadingStrategy) {
        AdLoadingStrategy.Immediate -> Modifier
            .testTag(TestTag.Box)

        AdLoadingStrategy.Visibility -> Modifier
            .testTag(TestTag.Box)
            .then(
                Modifier.swiftlyTrackVisibility(
                    state = wrappedVisibilityTrackerViewState,
                    container = viewStateWrapper,
                    visibilityValue = VisibilityValue(isAdVisible.value),
                )
            )
    }

    Box(modifier = ownModifier) {
        // Reruns whenever visibility or placement changes; the requested flag limits each
        // placement to a single loadAd, e.g. visible, hidden, then visible again before the load
        // callback fires still loads once.
        LaunchedEffect(key1 = isAdVisible.value, key2 = state.placementId) {
            when (state.loadingStrategy) {
                AdLoadingStrategy.Immediate -> {
                    if (!isAdLoaded.value && !isAdLoadRequested.value) {
                        isAdLoadRequested.value = true
                        bannerAdView.loadAd()
                        onAdLoadStart(state.placementId, state.id)
                    }
                }

                AdLoadingStrategy.Visibility -> {
                    if (isAdVisible.value && !isAdLoaded.value && !isAdLoadRequested.value) {
                        isAdLoadRequested.value = true
                        bannerAdView.loadAd()
                        onAdLoadStart(state.placementId, state.id)
                    }
                }
            }
        }

        // The caller's modifier goes to whichever child is shown, while the outer Box carries only
        // the tag and tracker.
        if (isAdLoaded.value) {
            SwiftlyBannerAdContent(modifier, bannerAdView)
        } else {
            SwiftlyAdSkeleton(modifier)
        }
    }
}
