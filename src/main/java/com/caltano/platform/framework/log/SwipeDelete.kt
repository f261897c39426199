/*
 * Analytics event for deleting a product by swipe, with count, weight and direction all passed in
 * as strings and recorded unchanged.
 */
package com.caltano.platform.framework.log

data class SwipeDelete(
    val productId: String,
    val productCount: String,
    val productWeight: String,
    val swipeDirection: String,
) : AnalyticsEvent(
        "swipe_delete",
        mapOf(
            "productId" to productId,
            "productCount" to productCount,
            "productWeight" to productWeight,
            "swipeDirection" to swipeDirection,
        ),
    )
