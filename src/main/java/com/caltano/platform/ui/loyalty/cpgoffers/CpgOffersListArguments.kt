/*
 * Selects which offers a list screen loads (redeemed, all, those for a US state, or those near a
 * coordinate) as serializable sealed arguments whose distinct serial names let polymorphic
 * encoding tell the cases apart.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public sealed class CpgOffersListArguments : Arguments {
    @Serializable
    @SerialName("CpgOffersListArgumentsRedeemed")
    public data object Redeemed : CpgOffersListArguments()
    @Serializable
    @SerialName("CpgOffersListArgumentsAll")
    public data object All : CpgOffersListArguments()
    {
        /**
         * JvmStatic lets Java callers get the serializer for All without going through the object
         * instance.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<CpgOffersListArguments.All>()
    }
    @Serializable
    @SerialName("CpgOffersListArgumentsByUsaState")
    public data class ByUsaState(
        val usaState: String,
    ) : CpgOffersListArguments()
    @Serializable
    @SerialName("CpgOffersListArgumentsByLatLong")
    public data class ByLatLong(
        val lat: Double,
        val long: Double,
    ) : CpgOffersListArguments()
}
