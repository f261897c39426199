package com.caltano.platform.xandr

import android.content.Context
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.InterstitialAdView

/**
 * Requests an interstitial for the placement. Once loaded it is shown, dismissed after
 * autoCollapseTimeout seconds when that is positive, and onAdCompleted runs; the click hands on
 * the placement id, the url and the ad type. A request that has
 * not loaded within requestTimeout seconds fails, once, unless the ad was closed first.
 */
fun DefaultXandrInterstitialAd.loadAd(
    context: Context,
    placementId: String,
    requestTimeout: Int,
    autoCollapseTimeout: Int,
    customKeywords: Map<String, List<String>>,
    onAdCompleted: () -> Unit,
    onAdClick: (String, String, String) -> Unit,
    onAdLoadSuccess: () -> Unit,
    onAdLoadFailure: () -> Unit,
    onAdImpressed: () -> Unit,
) {
    val ad = this
    val view = InterstitialAdView(context).apply {
        setPlacementID(placementId)
        clickThroughAction = ANClickThroughAction.RETURN_URL
        customKeywords.forEach { (key, values) -> values.forEach { addCustomKeywords(key, it) } }
        setAdListener(
            XandrAdListener(
                onLoaded = { loaded ->
                    ad.isLoaded = true
                    onAdLoadSuccess()
                    (loaded as? InterstitialAdView)?.let {
                        ad.adView = it
                        ad.isShowing = it.showWithAutoDismissDelay(if (autoCollapseTimeout > 0) autoCollapseTimeout else -1)
                        onAdImpressed()
                    }
                    onAdCompleted()
                },
                onAdRequestFailed = { if (ad.isClosed.compareAndSet(false, true)) onAdLoadFailure() },
                onAdClick = { url, adType -> onAdClick(placementId, url, adType.name) },
                onAdLoadSuccess = {},
                onAdLoadFailure = {},
                onAdImpressed = {},
            ),
        )
    }
    adView = view
    startTimer(requestTimeout) {
        if (!ad.isLoaded && ad.isClosed.compareAndSet(false, true)) onAdLoadFailure()
    }
    view.loadAd()
}

/** Lets go of the interstitial view and stops the request timer. */
fun DefaultXandrInterstitialAd.release() {
    adView?.activityOnDestroy()
    adView = null
    isShowing = false
    cleanup()
}
