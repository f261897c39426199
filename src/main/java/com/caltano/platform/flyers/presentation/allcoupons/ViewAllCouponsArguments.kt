/*
 * Holds the list of coupon IDs that the screen passes to its coupons list child to fetch by ID.
 */
package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.Arguments

data class ViewAllCouponsArguments(
    val couponIds: List<String>,
) : Arguments
