/*
 * Passes an ad impression, with its optional value and extra, to onAdImpressed.
 */
package com.caltano.platform.presentation.ads

internal fun DefaultAdsViewModel.adImpressedCallback(adId: String, value: String?, extra: String?) {
    onAdImpressed(adId, value, extra)
}
