/*
 * Serializable enum of three coupon list states: unclaimed, claimed, redeemed.
 */
package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.Serializable

@Serializable
enum class CouponsListState {
    UNCLAIMED,
    CLAIMED,
    REDEEMED
}
