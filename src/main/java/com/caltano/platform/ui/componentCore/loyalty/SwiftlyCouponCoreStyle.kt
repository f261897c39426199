/*
 * Lists the two presentation styles a coupon can take, serialized by name.
 */
package com.caltano.platform.ui.componentCore.loyalty

import kotlinx.serialization.Serializable

@Serializable
public enum class SwiftlyCouponCoreStyle {
    TICKET,
    BUTTON,
}
