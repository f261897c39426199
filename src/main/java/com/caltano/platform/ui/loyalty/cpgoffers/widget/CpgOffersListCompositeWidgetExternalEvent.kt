/*
 * Defines the events this offer-list widget sends outward: picking one offer, which carries its
 * data and UPC list, or picking the redeemed-offers list.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class CpgOffersListCompositeWidgetExternalEvent : ExternalEvent {
    @Serializable
    @SerialName("CpgOffersListCompositeWidgetDidSelectOffer")
    public data class DidSelectOffer(val offerData: OfferData, val upcs: List<String>) : CpgOffersListCompositeWidgetExternalEvent()

    @Serializable
    @SerialName("CpgOffersListCompositeWidgetDidSelectRedeemedCpgOffers")
    public data object DidSelectRedeemedCpgOffersList : CpgOffersListCompositeWidgetExternalEvent()
}
