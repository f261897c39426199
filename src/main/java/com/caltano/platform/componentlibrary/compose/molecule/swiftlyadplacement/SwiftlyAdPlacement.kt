package com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAd
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdSkeleton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.SwiftlyPritaTia
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.ViewRecord
import com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad.SwiftlyBannerAd
import com.caltano.platform.componentlibrary.compose.molecule.swiftlybanneradcarousel.SwiftlyBannerPritaTia
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyinterstitialad.SwiftlyInterstitialAd
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun SwiftlyAdPlacement(
    state: SwiftlyAdPlacementViewState,
    modifier: Modifier = Modifier
) {
    when (state) {
        is SwiftlyAdPlacementViewState.Multiple -> {
            SwiftlyPritaTiaWithPreloadedBitmaps(
                multiple = state,
                modifier = modifier
            )
        }
        is SwiftlyAdPlacementViewState.MultipleBanner -> {
            SwiftlyBannerPritaTia(state)
        }
        is SwiftlyAdPlacementViewState.Single -> {
            SwiftlyAdWithPreloadedBitmap(single = state, modifier = modifier)
        }
        SwiftlyAdPlacementViewState.Skeleton -> {
            SwiftlyAdSkeleton(modifier)
        }
        is SwiftlyAdPlacementViewState.Interstitial -> {
            SwiftlyInterstitialAd(
                modifier = modifier,
                state = state.interstitialState,
                onAdCompleted = state.onCompleteEvent,
                onAdClick = state.onClick,
                userId = state.userId,
                appInstallId = state.appInstallId,
                onAdLoadStart = state.onAdLoadStart,
                onAdLoadSuccess = state.onAdLoadSuccess,
                onAdLoadFailure = state.onAdLoadFailure,
                onAdImpressed = state.onImpressionEvent
            )
        }
        is SwiftlyAdPlacementViewState.SingleBanner -> {
            SwiftlyBannerAd(
                modifier = modifier,
                state = state.bannerState,
                onAdClick = state.onClick,
                userId = state.userId,
                appInstallId = state.appInstallId,
                onAdLoadStart = state.onAdLoadStart,
                onAdLoadSuccess = state.onAdLoadSuccess,
                onAdLoadFailure = state.onAdLoadFailure,
                onAdImpressed = state.onImpressionEvent
            )
        }
    }
}

/**
 * Multiple carousel with bitmap preloading for Raw images.
 * Pre-decodes bitmaps to prevent UI blocking.
 */
@Composable
private fun SwiftlyPritaTiaWithPreloadedBitmaps(
    multiple: SwiftlyAdPlacementViewState.Multiple,
    modifier: Modifier
) {
    // Pre-decode bitmaps off the UI thread using async/await
    val rawImageAds = multiple.ads
        .filter { it.image is SwiftlyImageSource.Raw }
    // This list is the effect key and compares by content, so decoding restarts only when the set
    // or order of Raw ad ids changes, not on every recomposition.
    val rawImageAdIds = rawImageAds.map { it.id }

    // State to hold decoded bitmaps
    val preloadedBitmaps = remember { androidx.compose.runtime.mutableStateMapOf<String, androidx.compose.ui.graphics.ImageBitmap>() }
    // The initial value is read on first composition and again whenever the Raw ad ids change. With
    // no Raw ads the carousel shows at once, because the effect then sets the flag without decoding anything.
    val bitmapsLoaded = remember(rawImageAdIds) { mutableStateOf(rawImageAdIds.isEmpty()) }

    // Launch decodes asynchronously and await completion before showing carousel
    LaunchedEffect(rawImageAdIds) {
        // Clear previous bitmaps when IDs change
        preloadedBitmaps.clear()

        // Each Raw ad gets its own async, so the decodes run in parallel on Dispatchers.Default.
        val deferredBitmaps = rawImageAds.map { ad ->
            val raw = ad.image as SwiftlyImageSource.Raw
            async(kotlinx.coroutines.Dispatchers.Default) {
                runCatching { decodeBitmapAsync(raw) }.getOrNull()
            }
        }
        // A decode that fails yields null, and that ad is left out of the cached bitmaps.
        val decodedBitmaps = deferredBitmaps.awaitAll()
        // awaitAll returns results in the same order as deferredBitmaps, so each index points back
        // to the matching entry in rawImageAds.
        decodedBitmaps.forEachIndexed { index, decoded ->
            decoded?.let { preloadedBitmaps[rawImageAds[index].id] = it }
        }
        // Signal that all bitmaps are decoded - safe to show carousel
        bitmapsLoaded.value = true
    }

    // Only render carousel once all bitmaps are decoded
    if (bitmapsLoaded.value) {
        SwiftlyPritaTia(
            state = multiple,
            modifier = modifier,
            cachedViewRecords = preloadedBitmaps.mapValues { ViewRecord(it.value) }
        )
    } else {
        SwiftlyAdSkeleton(modifier = modifier)
    }
}

/**
 * Single ad with Raw image source - pre-decode bitmap off UI thread.
 */
@Composable
private fun SwiftlyAdWithPreloadedBitmap(
    single: SwiftlyAdPlacementViewState.Single,
    modifier: Modifier
) {
    val rawImageSource = single.ad.image as? SwiftlyImageSource.Raw

    // State to hold decoded bitmap
    val imageLoaded = remember(single.ad.id) { mutableStateOf(rawImageSource == null) }
    val decodedBitmap = remember(single.ad.id) { mutableStateOf<androidx.compose.ui.graphics.ImageBitmap?>(null) }

    // Launch decode asynchronously and await completion before showing ad
    LaunchedEffect(single.ad.id) {
        if (rawImageSource != null) {
            val deferred = async(kotlinx.coroutines.Dispatchers.Default) {
                runCatching { decodeBitmapAsync(rawImageSource) }.getOrNull()
            }
            // If the ad id changes during the decode, the effect is cancelled here and the stale
            // bitmap is never stored.
            decodedBitmap.value = deferred.await()
            imageLoaded.value = true
        }
    }

    // Only render ad once bitmap is decoded (or if no Raw image needed)
    if (imageLoaded.value) {
        SwiftlyAd(
            state = single.ad,
            modifier = modifier,
            bitmap = decodedBitmap.value,
            callback = { single.onClick(it.url, "", AdActionType.None, AdType.Unknown) },
            onViewed = { single.onImpressionEvent(it.url, it.id, null) },
            onVisibilityChanged = { ad, visible -> single.onViewEvent(ad.id, visible) }
        )
    } else {
        SwiftlyAdSkeleton(modifier = modifier)
    }
}

/**
 * Decodes the raw image bytes into a bitmap.
 */
private suspend fun decodeBitmapAsync(raw: SwiftlyImageSource.Raw): androidx.compose.ui.graphics.ImageBitmap {
    // This function does not switch dispatcher itself. Callers wrap it in async on
    // Dispatchers.Default to keep decoding off the main thread.
    val bitmap = android.graphics.BitmapFactory.decodeByteArray(raw.data, 0, raw.data.size)
    return bitmap.asImageBitmap()
}

/** Redraws SwiftlyPritaTiaWithPreloadedBitmaps for app.adplacement.AdPlacementMultipleComposable. */
fun recomposeSwiftlyPritaTiaWithPreloadedBitmaps(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, multiple: SwiftlyAdPlacementViewState.Multiple): Any {
    val content: @Composable () -> Unit = { SwiftlyPritaTiaWithPreloadedBitmaps(multiple, modifier) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
