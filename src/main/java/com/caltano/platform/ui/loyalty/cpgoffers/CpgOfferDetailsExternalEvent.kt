package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class CpgOfferDetailsExternalEvent : ExternalEvent {
    @Serializable
    data object CpgOfferDetailsAuthorizationRequired : CpgOfferDetailsExternalEvent()

    @Serializable
    data class CpgOfferDetailsDidPressBraleVo(val offerData: OfferData): CpgOfferDetailsExternalEvent()
}
