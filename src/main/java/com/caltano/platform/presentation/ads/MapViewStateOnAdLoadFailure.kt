/*
 * Wraps three failure strings, in order, into an OnAdLoadFailure intent and sends it to the ads
 * view model.
 */
package com.caltano.platform.presentation.ads

@Suppress("ktlint")
internal class MapViewStateOnAdLoadFailure(
    private val receiver: DefaultAdsViewModel,
) : (String, String, String) -> Unit {

    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
    ) {
        receiver.onIntent(AdsIntent.OnAdLoadFailure(p1, p2, p3))
    }
}
