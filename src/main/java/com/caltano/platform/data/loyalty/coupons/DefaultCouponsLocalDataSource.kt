/*
 * Holds in memory a state flow of coupon states by coupon id, a plain map of list info, and a
 * pending coupon id. Lists of coupons merge into the flow, single coupons go through updateCoupon,
 * and clear resets all three.
 */
package com.caltano.platform.data.loyalty.coupons

import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponListInfo
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.framework.cache.Clearable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DefaultCouponsLocalDataSource : Clearable {

    internal val couponStates = MutableStateFlow(emptyMap<String, CouponState>())
    internal val stateFlow: StateFlow<Map<String, CouponState>>
        get() = couponStates
    val couponCache: MutableMap<String, CouponListInfo> = mutableMapOf()

    var pendingCouponId: Int? = null

    override suspend fun clear() {
        couponStates.update {
            emptyMap()
        }
        couponCache.clear()
        pendingCouponId = null
    }

    fun updateCouponStateCache(coupons: List<Coupon>) {
        // Merges rather than replaces: from {a=X}, coupons a→Y and b→Z give {a=Y, b=Z}; a repeated
        // id keeps its last state.
        couponStates.update { cache ->
            val updatedMap = cache.toMutableMap()
            coupons.forEach {
                updatedMap[it.id] = it.state
            }
            updatedMap
        }
    }
}

/**
 * Sets the state of one coupon, keeping the others.
 */
internal fun MutableStateFlow<Map<String, CouponState>>.updateCoupon(couponId: String, state: CouponState) {
    // update reapplies the addition if another write lands first, so no change is lost.
    update { it + (couponId to state) }
}
