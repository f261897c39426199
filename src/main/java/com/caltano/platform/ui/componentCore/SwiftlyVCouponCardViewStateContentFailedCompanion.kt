/*
 * Exposes serializer(), which returns the single
 * SwiftlyVCouponCardViewStateContentFailedSerializer object; the private constructor blocks
 * creating instances elsewhere.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyVCouponCardViewStateContentFailedCompanion private constructor() {
    public fun serializer(): KSerializer<SwiftlyVCouponCardViewState.Content.Failed> =
        SwiftlyVCouponCardViewStateContentFailedSerializer
}
