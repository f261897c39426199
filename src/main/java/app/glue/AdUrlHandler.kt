/*
 * Handles a selected ad URL for one interstitial placement: it signals the first load once, then
 * forwards every selection.
 */
package app.glue

import app.ads.rewards.AdActionMapper
import app.ads.rewards.AdLoadedCallback
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.xandr.DefaultXandrInterstitialAd

internal class AdUrlHandler(
    private val ad: com.caltano.platform.xandr.DefaultXandrInterstitialAd,
    private val onFirstLoad: app.ads.rewards.AdLoadedCallback,
    private val onAdSelected: app.ads.rewards.AdActionMapper,
    private val placementId: String,
) : (String, AdType) -> Unit {
    override fun invoke(url: String, adType: AdType) {
        // compareAndSet flips the flag only on the first call, so later or concurrent calls skip
        // onFirstLoad, while onAdSelected still runs on every call.
        if (ad.isClosed.compareAndSet(false, true)) {
            onFirstLoad.invoke(true)
        }
        onAdSelected.invoke(placementId, url, adType)
    }
}
