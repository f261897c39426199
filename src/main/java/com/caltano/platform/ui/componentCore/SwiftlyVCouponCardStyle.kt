package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * How a vertical coupon card is drawn: a card with a clip button, or a ticket.
 */
@Serializable
enum class SwiftlyVCouponCardStyle {
    BUTTON,
    TICKET,
}
