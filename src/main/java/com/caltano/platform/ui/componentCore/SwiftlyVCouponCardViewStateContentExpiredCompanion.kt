/*
 * Exposes serializer() returning the fixed SwiftlyVCouponCardViewStateContentExpiredSerializer
 * object for Content.Expired values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public object SwiftlyVCouponCardViewStateContentExpiredCompanion {
    public fun serializer(): KSerializer<SwiftlyVCouponCardViewState.Content.Expired> =
            SwiftlyVCouponCardViewStateContentExpiredSerializer
}
