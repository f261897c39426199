/*
 * Carries the ids to show, whether they are coupons or rebates, the top bar title and screen
 * attributes.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage

import com.caltano.platform.framework.mvi.Arguments

public data class BriveTecCouponRebateSubpageArguments(
    val ids: List<String>,
    val idType: ID,
    val title: String,
    val screenAttributes: Map<String, String>
) : Arguments {

    public enum class ID {
        Coupon,
        Rebate
    }
}
