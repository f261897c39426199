package com.caltano.platform.feature.deals.presentation.dealslist

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deals list can be set up with several different [Arguments], each selecting which deals to load
 * together with the display options for the list.
 */
@Serializable
sealed class DealsListArguments : Arguments {
    /**
     * Every variant defaults this to LIST. Each variant's fixed SerialName is the type tag written
     * when serialized, so renaming a class keeps stored arguments readable but changing a tag does
     * not.
     */
    abstract val viewMode: DealListViewMode
    /**
     * Every variant defaults this to null, and no range check is made here, so zero or negative
     * values pass through unchanged.
     */
    abstract val maxToShow: Int?

    /**
     * Use the [All] variant when the deals are not limited to a given location or store.
     */
    @Serializable
    @SerialName("DealsListArgumentsAll")
    data class All(
        override val viewMode: DealListViewMode = DealListViewMode.LIST,
        override val maxToShow: Int? = null
    ) : DealsListArguments()

    /**
     * Use the [Coordinates] variant to load deals for the input [latitude] and [longitude].
     */
    @Serializable
    @SerialName("DealsListArgumentsCoordinates")
    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
        override val viewMode: DealListViewMode = DealListViewMode.LIST,
        override val maxToShow: Int? = null
    ) : DealsListArguments()
    {
        public companion object {
            @JvmStatic public fun createViewModeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<DealListViewMode>()
        }
    }

    /**
     * Use the [StoreID] variant to load deals for the store with the given [storeId].
     */
    @Serializable
    @SerialName("DealsListArgumentsStoreID")
    data class StoreID(
        val storeId: String,
        override val viewMode: DealListViewMode = DealListViewMode.LIST,
        override val maxToShow: Int? = null
    ) : DealsListArguments()
}
