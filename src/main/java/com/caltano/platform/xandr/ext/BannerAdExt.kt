/*
 * Builds a Xandr BannerAdView from a BannerAd model and wires the SDK's listener events back to
 * the caller's lambdas. Placement, sizes, refresh, click and lazy-load settings are applied before
 * the listener and custom keywords.
 */
package com.caltano.platform.xandr.ext

import android.content.Context
import app.ads3.BannerAdClickHandler
import app.ads3.BannerAdErrorForwarder
import app.ads3.LazyLoadCallback
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.XandrAdListener
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.xandr.model.BannerAd
import unnamed.AndroidXandrEventListener

internal fun BannerAd.createView(
    context: Context,
    onAdLoaded: (BannerAdView?) -> Unit,
    onAdClick: (String, String, AdType) -> Unit,
    onAdLoadSuccess: (String) -> Unit,
    onAdLoadFailure: (String, String) -> Unit,
    onAdImpressed: (String, String) -> Unit,
    lazyLoadCallback: LazyLoadCallback?,
): BannerAdView {
    return BannerAdView(context).apply {
        setPlacementID(placementId)
        // Each pair becomes a width-by-height AdSize, for example (320, 50).
        setAdSizes(ArrayList(adSizes.map { AdSize(it.first, it.second) }))
        // The model holds seconds and the SDK takes milliseconds, so 30 becomes 30000.
        autoRefreshInterval = autoRefreshIntervalInSeconds * 1000
        setAdAlignment(BannerAdView.AdAlignment.CENTER)
        // With RETURN_URL, the SDK hands back the click URL instead of opening it.
        clickThroughAction = ANClickThroughAction.RETURN_URL
        appEventListener =
            AndroidXandrEventListener({ }, { _, _, _ -> })
        setResizeAdToFitContainer(true)
        setExpandsToFitScreenWidth(true)
        setAllowVideoDemand(true)
        // Lazy loading is only turned on when a lazy-load callback is supplied.
        if (lazyLoadCallback != null) {
            enableLazyLoad()
        }
        // A loaded view that is not a BannerAdView, or a failed load, reaches onAdLoaded as null.
        setAdListener(
            XandrAdListener(
                { view -> onAdLoaded(view as? BannerAdView) },
                { onAdLoaded(null) },
                BannerAdClickHandler(onAdClick, this@createView),
                { onAdLoadSuccess(placementId) },
                BannerAdErrorForwarder(onAdLoadFailure, this@createView),
                { view -> onAdImpressed("${view.width}x${view.height}", placementId) },
                null,
                { view -> lazyLoadCallback?.invoke(view as? BannerAdView) }
            )
        )
        // Each value is added separately, so a key with two values adds two keywords.
        customKeywords.forEach { (key, values) ->
            values.forEach { value ->
                addCustomKeywords(key, value)
            }
        }
    }

}
