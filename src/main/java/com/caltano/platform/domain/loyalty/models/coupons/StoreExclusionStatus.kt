package com.caltano.platform.domain.loyalty.models.coupons

/**
 * Whether the shopper's store takes part in a coupon.
 */
enum class StoreExclusionStatus {
    Unknown,
    Included,
    Excluded,
}
