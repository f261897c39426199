/*
 * Exposes serializer() returning the fixed SwiftlyVCouponCardViewStateContentClippingSerializer
 * object for Content.Clipping values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVCouponCardViewStateContentClippingCompanion {
    public fun serializer(): KSerializer<SwiftlyVCouponCardViewState.Content.Clipping> =
            SwiftlyVCouponCardViewStateContentClippingSerializer
}
