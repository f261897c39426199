package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.Arguments

/**
 * External NavArgs into the coupons screen.
 *
 * Many of the possible args passed into the screen are passed in via the [CouponsAndRebatesListState].
 *
 */
public data class CouponsAndRebatesListScreenArguments(
    public val screenCouponState: CouponsAndRebatesListState,
) : Arguments
