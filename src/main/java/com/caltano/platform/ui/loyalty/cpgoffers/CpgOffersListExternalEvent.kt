package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CpgOffersListExternalEvent: ExternalEvent {
    /**
     * @param offerData tapped offer
     */
    @Serializable
    @SerialName("DidPressCpgOffer")
    data class DidPressCpgOffer(val offerData: OfferData) : CpgOffersListExternalEvent()

    /**
     * The redeemed offers has been tapped.
     */
    @Serializable
    @SerialName("DidSelectRedeemedCpgOffers")
    data object DidSelectRedeemedCpgOffers : CpgOffersListExternalEvent()

    /**
     * Triggered when the "View All" button is clicked.
     */
    @Serializable
    @SerialName("DidPressCpgOfferViewAllClicked")
    data object DidPressCpgOfferViewAllClicked : CpgOffersListExternalEvent()
}
