/*
 * Exposes serializer(), which returns the single
 * SwiftlyVCouponCardViewStateContentRedeemedSerializer object; the private constructor blocks
 * creating instances elsewhere.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyVCouponCardViewStateContentRedeemedCompanion private constructor() {
    public fun serializer(): KSerializer<SwiftlyVCouponCardViewState.Content.Redeemed> =
        SwiftlyVCouponCardViewStateContentRedeemedSerializer
}
