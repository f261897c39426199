/*
 * Wraps two strings, in order, into an OnAdLoadSuccess intent sent to the ads view model.
 */
package com.caltano.platform.presentation.ads

@Suppress("ktlint")
internal class MapViewStateOnAdLoadSuccess(
    private val receiver: DefaultAdsViewModel,
) : (String, String) -> Unit {

    override fun invoke(
        p1: String,
        p2: String,
    ) {
        receiver.onIntent(AdsIntent.OnAdLoadSuccess(p1, p2))
    }
}
