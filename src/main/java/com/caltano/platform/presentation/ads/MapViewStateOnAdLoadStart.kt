/*
 * Wraps two strings, in order, into an OnAdLoadStart intent sent to the ads view model.
 */
package com.caltano.platform.presentation.ads

@Suppress("ktlint")
internal class MapViewStateOnAdLoadStart(
    private val receiver: DefaultAdsViewModel,
) : (String, String) -> Unit {

    override fun invoke(
        p1: String,
        p2: String,
    ) {
        receiver.onIntent(AdsIntent.OnAdLoadStart(p1, p2))
    }
}
