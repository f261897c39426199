package com.caltano.platform.ui.loyalty.cpgoffers

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Intents identify offers by id string, while the matching external event DidPressCpgOffer carries
 * the full OfferData.
 */
sealed class CpgOffersListIntent: Intent {
    /**
     * A CPG offer has been clicked.
     */
    data class OnCpgOfferClicked(val offerId: String): CpgOffersListIntent()

    /**
     * The redeemed offers has been tapped.
     */
    @Serializable
    @SerialName("OnRedeemedCpgOffersSelected")
    data object OnRedeemedCpgOffersSelected : CpgOffersListIntent()
    {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    /**
     * Triggered when the "View All" button is clicked.
     */
    data class OnCpgOfferViewAllClicked(val id: String) : CpgOffersListIntent()
}
