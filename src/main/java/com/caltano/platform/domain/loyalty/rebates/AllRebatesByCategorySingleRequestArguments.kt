/*
 * Describes one caller's rebate query by states and an optional category, which gets folded into a
 * batched query.
 */
package com.caltano.platform.domain.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.rebates.RebateState

data class AllRebatesByCategorySingleRequestArguments(
    val states: List<RebateState>,
    val categoryId: String?,
    val size: Int?,
    val storeId: String?,
    val isReloading: Boolean,
)
