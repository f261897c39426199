package com.caltano.platform.domain.flyers.model

/**
 * What a tappable flyer item leads to.
 */
enum class FlyerItemType {
    URL,
    VIDEO,
    PRODUCT,
    COUPON,
    UNKNOWN,
}
