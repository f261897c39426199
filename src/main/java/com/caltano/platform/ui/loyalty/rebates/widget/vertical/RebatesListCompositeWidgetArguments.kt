/*
 * Defines the four ways a rebates list widget can be scoped (by US state, coordinates, store ID or
 * everything) as one sealed, serializable argument type.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, a when over these arguments can be exhaustive, and
 * kotlinx.serialization records which subclass was encoded.
 */
@Serializable
sealed class RebatesListCompositeWidgetArguments : Arguments {
    @Serializable
    @SerialName("RebatesListCompositeWidgetArgumentsUSAState")
    data class USAState(
        val usaState: String,
    ) : RebatesListCompositeWidgetArguments()

    @Serializable
    @SerialName("RebatesListCompositeWidgetArgumentsCoordinates")
    data class Coordinates(
        val latitude: Float,
        val longitude: Float,
    ) : RebatesListCompositeWidgetArguments()

    @Serializable
    @SerialName("RebatesListCompositeWidgetArgumentsStoreId")
    data class StoreId(
        val storeId: String,
    ) : RebatesListCompositeWidgetArguments()

    @Serializable
    @SerialName("RebatesListCompositeWidgetArgumentsAll")
    data object All : RebatesListCompositeWidgetArguments()
}
