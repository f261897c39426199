package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.Intent

/**
 * Defines the actions that can change the state of the coupons list.
 */
public sealed interface FlyerCouponsIntent {
    /** Refresh the coupon data. */
    public data class OnRefresh(val couponIds: List<String>) : Intent
}
