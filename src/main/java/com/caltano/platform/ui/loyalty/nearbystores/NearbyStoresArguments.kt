/*
 * Two serializable argument variants, one without coordinates and one with fixed latitude and
 * longitude; each SerialName sets a distinct polymorphic type discriminator.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class NearbyStoresArguments : Arguments {
    /**
     * Both variants override these, so callers read them without matching on the variant.
     */
    abstract val id: String
    abstract val itemType: ItemType

    @Serializable
    @SerialName("NearbyStoresArgumentsCurrentLocation")
    data class CurrentLocation(
        override val id: String,
        override val itemType: ItemType,
    ) : NearbyStoresArguments()

    @Serializable
    @SerialName("NearbyStoresArgumentsSpecificLocation")
    data class SpecificLocation(
        override val id: String,
        override val itemType: ItemType,
        val latitude: Float,
        val longitude: Float,
    ) : NearbyStoresArguments()
}
