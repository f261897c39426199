package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.Serializable

/**
 * The states a combined coupons and rebates list can show. Serialized by constant name.
 */
@Serializable
enum class CouponsAndRebatesListState {
    UNCLAIMED,
    CLAIMED,
    REDEEMED
}
