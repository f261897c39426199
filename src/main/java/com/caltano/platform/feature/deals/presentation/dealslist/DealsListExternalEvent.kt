package com.caltano.platform.feature.deals.presentation.dealslist

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DealsListExternalEvent : ExternalEvent {
    @Serializable
    @SerialName("DidSelectDeal")
    data class DidSelectDeal(
        val dealId: String,
        val upcs: List<String>
    ) : DealsListExternalEvent()

    @Serializable
    @SerialName("DidSelectViewAllDeals")
    data object DidSelectViewAllDeals : DealsListExternalEvent()

    @Serializable
    @SerialName("DidSelectCustomViewAllDeals")
    data object DidSelectCustomViewAllDeals : DealsListExternalEvent()
}
