/*
 * Declares the events the balance summary widget reports outward: two cashback-status tap
 * variants, cashout, points balance, and managing the PayPal email. Each event is a parameterless
 * data object in one sealed hierarchy, so receivers can match over every case. Each object also
 * exposes its generated serializer through a static accessor.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class BalanceSummaryWidgetCompositeExternalEvent : ExternalEvent {
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    /**
     * The SerialName strings fix each event's encoded type tag, so renaming a Kotlin object keeps
     * its serialized form, but changing a string stops older payloads from decoding.
     */
    @Serializable
    @SerialName("DidClickSummaryCashbackBalanceStatus")
    public data object DidClickSummaryCashbackBalanceStatus : BalanceSummaryWidgetCompositeExternalEvent()
    {
        /**
         * The accessor names differ from object to object, so callers must use the exact name
         * declared on each one.
         */
        @JvmStatic public fun createSerializer41(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidClickSummaryCashbackBalanceStatusV2")
    public data object DidClickSummaryCashbackBalanceStatusV2 : BalanceSummaryWidgetCompositeExternalEvent()
    {
        @JvmStatic public fun createSerializer42(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidClickSummaryBalanceCashout")
    public data object DidClickSummaryBalanceCashout : BalanceSummaryWidgetCompositeExternalEvent()
    {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidClickPointsBalance")
    public data object DidClickPointsBalance : BalanceSummaryWidgetCompositeExternalEvent()
    {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidClickManagePaypalEmail")
    public data object DidClickManagePaypalEmail : BalanceSummaryWidgetCompositeExternalEvent()
    {
        @JvmStatic public fun getSerializer(): KSerializer<*> = serializer()
    }
}
