/*
 * Passes three impression arguments, unchanged and in order, to the ads view model's
 * onAdImpressed.
 */
package com.caltano.platform.presentation.ads

@Suppress("ktlint")
internal class MapViewStateOnAdImpressed(
    private val receiver: DefaultAdsViewModel,
) : (String, String?, String?) -> Unit {

    override fun invoke(
        p1: String,
        p2: String?,
        p3: String?,
    ) {
        receiver.onAdImpressed(p1, p2, p3)
    }
}
