/*
 * Exposes the redeemed-coupon serializer object through a serializer() function that returns it as
 * a KSerializer.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.KSerializer

public object SwiftlyCouponCoreViewStateContentRedeemedCompanion {
  public fun serializer(): KSerializer<SwiftlyCouponCoreViewState.Content.Redeemed> =
      SwiftlyCouponCoreViewStateContentRedeemedSerializer
}
