package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The shape of a coupon card: a ticket with notches, or a plain card.
 */
@Serializable
public enum class CouponCardTicketStyle {
    Ticket,
    None,
}
