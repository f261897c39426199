/*
 * Declares the closed set of events the rebates widget reports outward through the ExternalEvent
 * contract, all serializable with kotlinx.serialization. Only DidClickWidgetRebate carries data;
 * the rest are singletons, two with fixed serial names and three with a static serializer
 * accessor.
 */
package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class RebatesWidgetExternalEvent : ExternalEvent {

    /**
     * Fixes the serialized type name, so renaming the object does not change what is written.
     */
    @Serializable
    @SerialName("RebateWidgetAuthorizationRequired")
    data object AuthorizationRequired : RebatesWidgetExternalEvent()

    @Serializable
    @SerialName("RebateWidgetDidSelectCustomViewAll")
    data object DidSelectCustomViewAll : RebatesWidgetExternalEvent()
    {
        /**
         * JvmStatic lets Java code get this object's serializer without the reified serializer
         * call.
         */
        @JvmStatic fun createObjectSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesWidgetExternalEvent.DidSelectCustomViewAll>()
    }

    @Serializable
    data class DidClickWidgetRebate(val rebateId: String) : RebatesWidgetExternalEvent()

    @Serializable
    data object DidClickCashbackBalanceStatus : RebatesWidgetExternalEvent()

    @Serializable
    data object DidClickCashbackBalanceStatusV2 : RebatesWidgetExternalEvent()
    {
        @JvmStatic fun createObjectSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesWidgetExternalEvent.DidClickCashbackBalanceStatusV2>()
    }

    @Serializable
    data object DidClickViewAllRebates : RebatesWidgetExternalEvent()
    {
        @JvmStatic fun createObjectSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesWidgetExternalEvent.DidClickViewAllRebates>()
    }
}
