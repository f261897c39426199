/*
 * Sealed, serializable set of the ways a rebates list chooses its data: by list state, by US
 * state, by explicit ids, by a qualifying product or by a coordinate.
 */
package com.caltano.platform.ui.loyalty.rebates

import kotlinx.serialization.Serializable

@Serializable
sealed class RebatesListDataFetchMode {

    /**
     * Both fields are nullable, and categoryId is null when omitted.
     */
    @Serializable
    data class ByState(val state: RebatesListState?, val categoryId: String? = null): RebatesListDataFetchMode()

    @Serializable
    data class ByUSAState(val usaState: String): RebatesListDataFetchMode()

    @Serializable
    data class ByIds(val rebateIds: List<String>): RebatesListDataFetchMode()

    @Serializable
    data class ProductQualifying(val productId: String): RebatesListDataFetchMode()

    @Serializable
    data class ByLatLong(val lat: Float, val long: Float): RebatesListDataFetchMode()
}
