/*
 * Defines the closed set of events that the challenge details screen can send outward. Each case
 * is serializable under an explicit serial name, which keeps the encoded type tag separate from
 * the Kotlin class name. Object cases carry no data, and class cases carry one string identifier.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class ChallengeDetailsCompositeExternalEvent : ExternalEvent {

    @Serializable
    @SerialName(value = "ChallengeDetailsDidPressGoToStoreLocator")
    public data object DidPressGoToStoreLocator : ChallengeDetailsCompositeExternalEvent() {
        /**
         * Returns the bare case name, without the "ChallengeDetails" prefix used in its serial
         * name.
         */
        override fun toString(): String = "DidPressGoToStoreLocator"
    }

    @Serializable
    @SerialName(value = "ChallengeDetailsDidPressScanReceipt")
    public data object DidPressScanReceipt : ChallengeDetailsCompositeExternalEvent() {
        override fun toString(): String = "DidPressScanReceipt"
    }

    /**
     * Changing a serial name breaks decoding of data already encoded under the old one.
     */
    @Serializable
    @SerialName(value = "ChallengeDetailsDidPressViewReward")
    public data class DidPressViewReward(
        val rewardId: String,
    ) : ChallengeDetailsCompositeExternalEvent()

    @Serializable
    @SerialName(value = "ChallengeDetailsDidPressViewPoints")
    public data class DidPressViewPoints(
        val transactionId: String,
    ) : ChallengeDetailsCompositeExternalEvent()

    @Serializable
    @SerialName(value = "DidSelectNearbyStore")
    public data class DidSelectNearbyStore(
        val storeId: String,
    ) : ChallengeDetailsCompositeExternalEvent()

    /**
     * Its serial name and toString text are identical.
     */
    @Serializable
    @SerialName(value = "DetailsAuthorizationRequired")
    public data object DetailsAuthorizationRequired : ChallengeDetailsCompositeExternalEvent() {
        override fun toString(): String = "DetailsAuthorizationRequired"
    }
}
