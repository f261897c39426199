package com.caltano.platform.domain.loyalty.coupons

import com.caltano.platform.domain.loyalty.models.coupons.CouponState

interface CouponsRemoteDataSource {
    /**
     * limitPerCategory and state default to null; the call returns no value.
     */
    suspend fun getAllCoupons(
        categoryId: String?,
        ids: List<String>?,
        selectedOrderingId: String?,
        limit: Int?,
        limitPerCategory: Int? = null,
        state: CouponState? = null
    )
}
