package com.caltano.platform.xandr.ext

import android.content.Context
import app.ads3.AdViewOrWelcomeStateLambda
import app.ads3.BannerAdClickCallback
import app.ads3.BannerAdClickHandler
import app.ads3.BannerAdErrorForwarder
import app.ads3.BannerAdUrlCallback
import app.ads3.BannerAdViewCallback
import app.ads3.ImpressionOrLinkUpdateLambda
import app.ads3.LazyLoadCallback
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.XandrAdListener
import com.caltano.platform.xandr.model.BannerAd
import unnamed.AdViewCallbackLambda
import unnamed.AndroidXandrEventListener

internal fun BannerAd.createView(
    context: Context,
    onAdLoaded: (BannerAd) -> Unit,
    onAdClick: (BannerAd, String, Boolean) -> Unit,
    onAdLoadSuccess: (BannerAd) -> Unit,
    onAdLoadFailure: (BannerAd, AdError) -> Unit,
    onAdImpressed: (BannerAd, Boolean) -> Unit,
    lazyLoadCallback: LazyLoadCallback?,
): BannerAdView {
    return BannerAdView(context).apply {
        setPlacementID(placementId)
        // Each pair becomes AdSize(first, second), so (320, 50) gives a 320x50 size. The list is
        // copied into an ArrayList for the setter.
        setAdSizes(ArrayList(adSizes.map { AdSize(it.first.toInt(), it.second.toInt()) }))
        // The SDK takes milliseconds, so 30 seconds becomes 30000.
        autoRefreshInterval = autoRefreshIntervalInSeconds * 1000
        setAdAlignment(BannerAdView.AdAlignment.CENTER)
        // The SDK returns the click URL to the listener instead of opening it, and onAdClick
        // receives it.
        clickThroughAction = ANClickThroughAction.RETURN_URL
        appEventListener =
            AndroidXandrEventListener(AdViewCallbackLambda(0), onAdClick)
        setResizeAdToFitContainer(true)
        setExpandsToFitScreenWidth(true)
        setAllowVideoDemand(true)
        // Lazy loading is only turned on when a lazy-load callback is supplied.
        if (lazyLoadCallback != null) {
            enableLazyLoad()
        }
        setAdListener(
            XandrAdListener(
                BannerAdViewCallback(onAdLoaded),
                BannerAdClickCallback(lazyLoadCallback, onAdLoaded),
                BannerAdClickHandler(onAdClick, this@createView),
                BannerAdUrlCallback(onAdLoadSuccess, this@createView),
                BannerAdErrorForwarder(onAdLoadFailure, this@createView),
                ImpressionOrLinkUpdateLambda(0, onAdImpressed, this@createView),
                null,
                AdViewOrWelcomeStateLambda(lazyLoadCallback, 0)
            )
        )
        // A key with several values is added once per value, and a key with an empty list adds
        // nothing.
        customKeywords.forEach { (key, values) ->
            values.forEach { value ->
                addCustomKeywords(key, value)
            }
        }
    }

}
