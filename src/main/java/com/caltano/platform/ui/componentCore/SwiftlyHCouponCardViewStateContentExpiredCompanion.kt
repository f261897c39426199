/*
 * Returns the single SwiftlyHCouponCardViewStateContentExpiredSerializer object as the KSerializer
 * for SwiftlyHCouponCardViewState.Content.Expired on every call.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateContentExpiredCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState.Content.Expired> =
        SwiftlyHCouponCardViewStateContentExpiredSerializer
}
