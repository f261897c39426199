/*
 * Describes three ways to pick which coupons and rebates a list loads: by list state with optional
 * category and ordering ids, by one product id, or by explicit coupon and rebate id lists.
 */
package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

sealed class CouponsAndRebatesListDataFetchMode {

    @Serializable
    internal data class ByState(
        val state: CouponsAndRebatesListState?,
        val categoryId: String? = null,
        val orderingId: String? = null,
    ) : CouponsAndRebatesListDataFetchMode()
    {
        public companion object {
            /**
             * Returns the state's serializer as a static Java method.
             */
            @JvmStatic public fun stateSerializer(): KSerializer<*> = CouponsAndRebatesListState.serializer()
        }
    }

    @Serializable
    internal data class ProductQualifying(
        val productId: String,
    ) : CouponsAndRebatesListDataFetchMode()

    @Serializable
    internal data class ByIds(
        val couponIds: List<String>,
        val rebateIds: List<String>,
    ) : CouponsAndRebatesListDataFetchMode()
    {
        public companion object {
            /**
             * Both methods build a new list-of-strings serializer on each call.
             */
            @JvmStatic public fun rebateIdsSerializer(): KSerializer<*> = ListSerializer(String.serializer())
            @JvmStatic public fun couponIdsSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        }
    }
}
