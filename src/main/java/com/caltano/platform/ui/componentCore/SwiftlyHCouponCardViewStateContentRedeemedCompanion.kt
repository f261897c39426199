/*
 * Returns the single SwiftlyHCouponCardViewStateContentRedeemedSerializer object as the
 * KSerializer for SwiftlyHCouponCardViewState.Content.Redeemed on every call.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateContentRedeemedCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState.Content.Redeemed> =
        SwiftlyHCouponCardViewStateContentRedeemedSerializer
}
