/*
 * Declares the remote operations the coupons domain relies on: lookups by id, filtered and paged
 * listing, categories, qualifying coupons, clipped and redeemed lists, and clipping a coupon.
 * Every operation is a suspend function returning an Outcome that carries either the result or an
 * Error, so callers must handle both sides.
 */
package com.caltano.platform.domain.loyalty.coupons

import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

interface CouponsRemoteDataSource {
    suspend fun getCouponsByIds(ids: List<String>, customerId: String?): Outcome<List<Coupon>, Error>

    /**
     * Only customerId, ids, query and limit must be passed. offset, state, ordering and category
     * default to null when omitted.
     */
    suspend fun getAllCoupons(
        customerId: String?,
        ids: List<String>?,
        query: String?,
        limit: Int?,
        offset: Int? = null,
        state: CouponState? = null,
        ordering: String? = null,
        category: List<String>? = null,
    ): Outcome<CouponListInfo, Error>

    /**
     * Clipped, redeemed and clip operations need a non-null customerId, while the other lookups
     * accept null.
     */
    suspend fun getClippedCoupons(customerId: String, query: String?): Outcome<CouponListInfo, Error>

    suspend fun getCouponCategories(): Outcome<List<CouponCategory>, Error>

    suspend fun getCouponById(couponId: String, customerId: String?): Outcome<Coupon, Error>

    suspend fun getQualifyingCoupons(customerId: String?, productId: String): Outcome<CouponListInfo, Error>

    /**
     * Success carries only Unit, so no updated coupon comes back.
     */
    suspend fun clipCoupon(couponId: String, customerId: String): Outcome<Unit, Error>

    suspend fun getRedeemedCoupons(customerId: String): Outcome<CouponListInfo, Error>
}
