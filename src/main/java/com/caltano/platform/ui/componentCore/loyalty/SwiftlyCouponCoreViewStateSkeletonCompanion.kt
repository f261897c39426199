/*
 * Exposes the skeleton-coupon serializer object through a serializer() function returning a
 * KSerializer.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

public object SwiftlyCouponCoreViewStateSkeletonCompanion {
  public fun serializer(): KSerializer<SwiftlyCouponCoreViewState.Skeleton> =
      SwiftlyCouponCoreViewStateSkeletonSerializer
}
