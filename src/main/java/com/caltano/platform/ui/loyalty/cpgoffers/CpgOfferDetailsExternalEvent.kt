/*
 * Serializable events sent outward from CPG offer details: one signals that authorization is
 * required, the other carries the OfferData of the pressed item.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import kotlinx.serialization.KSerializer
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class CpgOfferDetailsExternalEvent : ExternalEvent {
    @Serializable
    data object CpgOfferDetailsAuthorizationRequired : CpgOfferDetailsExternalEvent()
    {
        /**
         * Static for Java callers; returns the generated serializer of this object.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    data class CpgOfferDetailsDidPressBraleVo(val offerData: OfferData): CpgOfferDetailsExternalEvent()
}
