/*
 * Defines the events the cashback balance screen sends outward, as a sealed hierarchy encoded with
 * kotlinx.serialization. Each subtype's SerialName becomes its type discriminator in polymorphic
 * output. Two subtypes expose JvmStatic serializer factories for Java callers.
 */
package com.caltano.platform.ui.cashback.balance

import kotlinx.serialization.KSerializer
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class CashbackBalanceV2ExternalEvent : ExternalEvent {

    /**
     * Changing a SerialName string changes the encoded discriminator, so events encoded earlier
     * would no longer decode to this subtype.
     */
    @Serializable
    @SerialName("DidPressBackNoStackNavigation")
    public data object DidPressBackNoStackNavigation : CashbackBalanceV2ExternalEvent()

    @Serializable
    @SerialName("DidPressBackWithStackNavigation")
    public data class DidPressBackWithStackNavigation(val galleryInStack: Boolean) : CashbackBalanceV2ExternalEvent()

    @Serializable
    @SerialName("DidPressCashout")
    public data object DidPressCashout : CashbackBalanceV2ExternalEvent()

    @Serializable
    @SerialName("DidPressViewAll")
    public data object DidPressViewAll : CashbackBalanceV2ExternalEvent()

    @Serializable
    @SerialName("DidSelectTransaction")
    public data class DidSelectTransaction(
        val transactionId: String,
        val transactionType: RebateActivityType
    ) : CashbackBalanceV2ExternalEvent()
    {
        public companion object {
            /**
             * Looks up the RebateActivityType serializer by reified type on each call; the
             * star-projected return type hides the element type.
             */
            @JvmStatic public fun createRebateActivityTypeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebateActivityType>()
        }
    }

    @Serializable
    @SerialName("DidSelectRebate")
    public data class DidSelectRebate(val rebateId: String) : CashbackBalanceV2ExternalEvent()

    /**
     * Carries the same payload as DidSelectRebate, but its own SerialName keeps the two apart
     * after decoding.
     */
    @Serializable
    @SerialName("DidSelectBalanceV2Rebate")
    public data class DidSelectBalanceV2Rebate(val rebateId: String) : CashbackBalanceV2ExternalEvent()

    @Serializable
    @SerialName("DidSelectBalanceV2ViewAll")
    public data object DidSelectBalanceV2ViewAll : CashbackBalanceV2ExternalEvent()
    {
        /**
         * Returns the generated serializer of this data object.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
}
