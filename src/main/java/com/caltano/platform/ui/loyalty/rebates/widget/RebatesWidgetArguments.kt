/*
 * Defines the ways a rebates widget can be opened, as serializable Arguments: all rebates, rebates
 * for a US state, or rebates for a store ID.
 */
package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RebatesWidgetArguments: Arguments {
    /**
     * Each SerialName marks its variant in serialized form, so these names must stay distinct.
     */
    @Serializable
    @SerialName("RebatesWidgetArguments")
    data object All: RebatesWidgetArguments()
    @Serializable
    @SerialName("RebatesWidgetArgumentsUSAState")
    data class USAState(val usaState: String): RebatesWidgetArguments()
    @Serializable
    @SerialName("RebatesWidgetArgumentsStoreID")
    data class StoreID(val storeId: String): RebatesWidgetArguments()
}
