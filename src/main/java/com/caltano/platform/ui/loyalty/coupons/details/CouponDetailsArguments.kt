/*
 * Holds the coupon id, attribute map, and rebate and store-locator flags; kotlinx.serialization
 * can encode it, and only couponId and isRebate lack defaults.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.framework.mvi.Arguments

import kotlinx.serialization.Serializable

@Serializable
public class CouponDetailsArguments(
    public val couponId: String,
    public val screenAttributes: Map<String, String> = emptyMap(),
    public val isRebate: Boolean,
    public val storeLocatorEnabled: Boolean = false,
) : Arguments
