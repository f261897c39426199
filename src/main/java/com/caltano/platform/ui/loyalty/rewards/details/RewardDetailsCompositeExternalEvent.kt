/*
 * Defines the closed set of events this composite sends outward, each encoded polymorphically
 * under its SerialName; static helpers expose the object's serializer and the whole hierarchy's
 * serializer.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class RewardDetailsCompositeExternalEvent : ExternalEvent {

    @Serializable
    @SerialName("RewardDetailsDidPressGoToStoreLocator")
    public data object DidPressGoToStoreLocator : RewardDetailsCompositeExternalEvent()
    {
        /**
         * Resolves to the object's own generated serializer, not the sealed parent's.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidSelectNearbyStore")
    public data class DidSelectNearbyStore(val storeId: String) : RewardDetailsCompositeExternalEvent()
    companion object {
        @JvmStatic fun sealedEventSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RewardDetailsCompositeExternalEvent>()
    }
}
