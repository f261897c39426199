/*
 * Turns an ad completion callback into an OnAdComplete intent for that ad id.
 */
package com.caltano.platform.presentation.ads

internal fun DefaultAdsViewModel.onAdCompleteCallback(adId: String) {
    onIntent(AdsIntent.OnAdComplete(adId))
}
