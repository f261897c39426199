package com.caltano.platform.domain.loyalty.models.coupons

/**
 * The badge a coupon carries in lists.
 */
enum class CouponTag {
    NEW,
    EXPIRING,
    FEATURED,
}
