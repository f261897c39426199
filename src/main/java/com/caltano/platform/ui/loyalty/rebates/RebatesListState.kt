package com.caltano.platform.ui.loyalty.rebates

import kotlinx.serialization.Serializable

/**
 * Represents the available states for a rebates list.
 */
@Serializable
enum class RebatesListState {
    /** Indicates that the view is in the unclaimed rebates state. */
    UNCLAIMED,

    /** Indicates that the view is in the claimed rebates state. */
    CLAIMED,

    /** Indicates that the view is in the redeemed rebates state. */
    REDEEMED
}
