/*
 * Map the loyalty service's coupon state and tag enums onto the domain enums; both when
 * expressions list every constant without an else, so a new service constant breaks compilation
 * until it is mapped.
 */
package com.caltano.platform.data.loyalty.coupons

import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.domain.loyalty.models.coupons.CouponTag
import com.caltano.platform.swiftlyservice.loyalty.model.CouponTags

/**
 * A coupon the service sends without a state has not been clipped.
 */
fun com.caltano.platform.swiftlyservice.loyalty.model.CouponState?.toStateDomain(): CouponState = when (this) {
    com.caltano.platform.swiftlyservice.loyalty.model.CouponState.CLAIMED -> CouponState.CLAIMED
    com.caltano.platform.swiftlyservice.loyalty.model.CouponState.REDEEMED -> CouponState.REDEEMED
    com.caltano.platform.swiftlyservice.loyalty.model.CouponState.EXPIRED -> CouponState.EXPIRED
    com.caltano.platform.swiftlyservice.loyalty.model.CouponState.UNCLAIMED, null -> CouponState.UNCLAIMED
}

fun CouponTags.toTagDomain(): CouponTag = when (this) {
    CouponTags.NEW -> CouponTag.NEW
    // The service's END_SOON is the domain's EXPIRING.
    CouponTags.END_SOON -> CouponTag.EXPIRING
    CouponTags.FEATURED -> CouponTag.FEATURED
}
