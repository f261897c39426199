/*
 * Holds the merged arguments for one batched fetch of coupons across several categories.
 */
package com.caltano.platform.domain.loyalty.coupons

data class AllCouponsByCategoryBatchedRequestArguments(
    val categoryIds: ArrayList<String>,
    val limit: Int?,
    val limitPerCategory: Int?,
    val selectedOrderingId: String?
)
