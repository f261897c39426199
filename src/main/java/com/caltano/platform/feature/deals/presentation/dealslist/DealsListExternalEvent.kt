/*
 * Describes the deals list's outward events as a sealed, serializable hierarchy. Each subclass is
 * encoded under its SerialName, so renaming a class leaves its encoded name unchanged.
 */
package com.caltano.platform.feature.deals.presentation.dealslist

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DealsListExternalEvent : ExternalEvent {
    public companion object {
        /**
         * Exposes the sealed class's generated serializer as a static method, so Java callers need
         * no Companion reference.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    @Serializable
    @SerialName("DidSelectDeal")
    data class DidSelectDeal(
        val dealId: String,
        val upcs: List<String>
    ) : DealsListExternalEvent()

    @Serializable
    @SerialName("DidSelectViewAllDeals")
    data object DidSelectViewAllDeals : DealsListExternalEvent()
    {
        /**
         * Returns the serializer for this object alone, not the sealed parent's.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidSelectCustomViewAllDeals")
    data object DidSelectCustomViewAllDeals : DealsListExternalEvent()
}
