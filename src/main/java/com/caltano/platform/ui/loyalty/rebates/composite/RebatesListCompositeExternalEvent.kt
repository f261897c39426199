/*
 * Defines the closed set of serializable events that the rebates list composite sends outward
 * through the ExternalEvent contract.
 */
package com.caltano.platform.ui.loyalty.rebates.composite

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Under polymorphic encoding, each SerialName below is the type discriminator, so renaming one
 * breaks decoding of data written under the old name.
 */
@Serializable
sealed class RebatesListCompositeExternalEvent : ExternalEvent {

    @Serializable
    @SerialName("RebateListCompositeAuthorizationRequired")
    data object RebateListCompositeAuthorizationRequired : RebatesListCompositeExternalEvent()
    {
        /**
         * Exposes the object's generated serializer as a JVM static method, so Java callers can
         * fetch it directly.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListCompositeExternalEvent.RebateListCompositeAuthorizationRequired>()
    }

    @Serializable
    @SerialName("RebateListCompositeDidClickRebate")
    data class DidClickRebate(val rebateId: String) : RebatesListCompositeExternalEvent()

    @Serializable
    @SerialName("RebateListCompositeDidClickCashbackBalanceStatus")
    data object DidClickCashbackBalanceStatus : RebatesListCompositeExternalEvent()

    @Serializable
    @SerialName("RebateListCompositeDidClickCashbackBalanceStatusV2")
    data object DidClickCashbackBalanceStatusV2 : RebatesListCompositeExternalEvent()

    @Serializable
    @SerialName("DidSelectRedeemedCoupons")
    data object DidSelectRedeemedCoupons : RebatesListCompositeExternalEvent()
    {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListCompositeExternalEvent.DidSelectRedeemedCoupons>()
    }

    @Serializable
    @SerialName("DidSelectClippedCoupons")
    data object DidSelectClippedCoupons : RebatesListCompositeExternalEvent()
}
