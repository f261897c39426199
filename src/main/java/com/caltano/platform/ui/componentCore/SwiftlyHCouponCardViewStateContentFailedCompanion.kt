/*
 * Returns the single SwiftlyHCouponCardViewStateContentFailedSerializer object as the KSerializer
 * for SwiftlyHCouponCardViewState.Content.Failed on every call.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

object SwiftlyHCouponCardViewStateContentFailedCompanion {
    fun serializer(): KSerializer<SwiftlyHCouponCardViewState.Content.Failed> =
        SwiftlyHCouponCardViewStateContentFailedSerializer
}
