/*
 * Holds coupon ids and a nullable store id as arguments.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.Arguments

data class FlyerCouponsArguments(val couponIds: List<String>, val storeId: String?) :
    Arguments
