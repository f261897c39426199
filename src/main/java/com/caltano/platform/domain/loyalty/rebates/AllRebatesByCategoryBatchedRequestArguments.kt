/*
 * Holds one merged rebate query built by combining many single requests' states and category ids
 * with shared options.
 */
package com.caltano.platform.domain.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.rebates.RebateState

data class AllRebatesByCategoryBatchedRequestArguments(
    val states: ArrayList<RebateState>,
    val categoryIds: ArrayList<String>,
    val size: Int?,
    val storeId: String?,
    val isReloading: Boolean,
)
