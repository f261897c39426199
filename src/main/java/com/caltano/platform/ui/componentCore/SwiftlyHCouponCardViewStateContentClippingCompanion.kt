/*
 * Hands out SwiftlyHCouponCardViewStateContentClippingSerializer, a single shared object, as the
 * KSerializer for Content.Clipping.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateContentClippingCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState.Content.Clipping> {
        return SwiftlyHCouponCardViewStateContentClippingSerializer
    }
}
