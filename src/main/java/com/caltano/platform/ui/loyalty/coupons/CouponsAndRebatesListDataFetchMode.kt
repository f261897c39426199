package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over these fetch modes must cover all three, and adding a mode breaks every
 * such when.
 */
sealed class CouponsAndRebatesListDataFetchMode {

    @Serializable
    internal data class ByState(
        val state: CouponsAndRebatesListState?,
        val categoryId: String? = null,
        val orderingId: String? = null,
    ) : CouponsAndRebatesListDataFetchMode()

    @Serializable
    internal data class ProductQualifying(
        val productId: String,
    ) : CouponsAndRebatesListDataFetchMode()

    @Serializable
    internal data class ByIds(
        val couponIds: List<String>,
        val rebateIds: List<String>,
    ) : CouponsAndRebatesListDataFetchMode()
}
