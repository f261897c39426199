/*
 * Four argument variants share one serializable sealed type, so a payload decodes to exactly one
 * case.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName is the tag stored with the payload, so renaming a class keeps saved data
 * readable but changing a tag does not.
 */
@Serializable
sealed class CpgOffersListCompositeWidgetArguments : Arguments {

    @Serializable
    @SerialName("CpgOffersListCompositeWidgetArgumentsByLatLong")
    data class ByLatLong(val lat: Double, val long: Double) : CpgOffersListCompositeWidgetArguments()

    @Serializable
    @SerialName("CpgOffersListCompositeWidgetArgumentsByUsaState")
    data class ByUsaState(val usaState: String) : CpgOffersListCompositeWidgetArguments()

    /**
     * This object has no fields, so only its tag marks it.
     */
    @Serializable
    @SerialName("CpgOffersListCompositeWidgetArgumentsAll")
    data object All : CpgOffersListCompositeWidgetArguments()

    @Serializable
    @SerialName("CpgOffersListCompositeWidgetArgumentsRedeemed")
    data object Redeemed : CpgOffersListCompositeWidgetArguments()
}
