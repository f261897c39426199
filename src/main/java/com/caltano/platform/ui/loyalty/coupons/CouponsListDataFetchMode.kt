/*
 * Serializable sealed hierarchy of the three ways a coupons list can select its coupons, so a when
 * over it can cover every case.
 */
package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.Serializable

// Data fetching modes for CouponsList
@Serializable
sealed class CouponsListDataFetchMode {
    @Serializable
    data class ByIds(
        val couponIds: List<String>
    ) : CouponsListDataFetchMode()

    /**
     * State is nullable, and category and ordering default to null when omitted.
     */
    @Serializable
    data class ByState(
        val state: CouponsListState?,
        val categoryId: String? = null,
        val orderingId: String? = null
    ) : CouponsListDataFetchMode()

    @Serializable
    data class ProductQualifying(
        val productId: String
    ) : CouponsListDataFetchMode()
}
