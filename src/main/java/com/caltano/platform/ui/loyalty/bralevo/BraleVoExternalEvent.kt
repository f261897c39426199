/*
 * Models outward events as a serializable sealed hierarchy that implements ExternalEvent; each
 * subclass carries a SerialName tag, which polymorphic encoding writes as the type discriminator.
 */
package com.caltano.platform.ui.loyalty.bralevo

import kotlinx.serialization.KSerializer
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class BraleVoExternalEvent : ExternalEvent {
    @Serializable
    @SerialName("AuthorizationRequired")
    data object AuthorizationRequired : BraleVoExternalEvent()
    {
        /**
         * Exposes the object's generated serializer as a JVM static method, returned as a
         * star-projected KSerializer.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidPressScanReceipt")
    data class DidPressScanReceipt(
        val offerData: OfferData?,
    ) : BraleVoExternalEvent()

    @Serializable
    @SerialName("DidPressContactSupport")
    data class DidPressContactSupport(
        val email: String,
        val subject: String,
        val body: String,
    ) : BraleVoExternalEvent()

    /**
     * offerId is nullable, so a claim event can be sent with no offer attached.
     */
    @Serializable
    @SerialName("DidPressBraleVoContactSupportFileClaim")
    data class DidPressBraleVoContactSupportFileClaim(
        val offerId: String?,
    ) : BraleVoExternalEvent()
}
