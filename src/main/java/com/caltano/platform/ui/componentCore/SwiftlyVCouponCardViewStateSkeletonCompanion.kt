/*
 * Exposes serializer(), which returns the single SwiftlyVCouponCardViewStateSkeletonSerializer
 * object; the private constructor stops instantiation elsewhere.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer

public class SwiftlyVCouponCardViewStateSkeletonCompanion private constructor() {
    public fun serializer(): KSerializer<SwiftlyVCouponCardViewState.Skeleton> =
        SwiftlyVCouponCardViewStateSkeletonSerializer
}
