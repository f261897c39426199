/*
 * Defines the fixed set of events a rebates list composite widget reports outward, each
 * serializable under its own serial name. Only the rebate click carries data, the id of the
 * rebate.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class RebatesListCompositeWidgetExternalEvent : ExternalEvent {
    /**
     * The serial name, not the Kotlin name, marks each subtype in encoded form. Renaming a class
     * leaves that form unchanged, but changing a serial name breaks decoding of events encoded
     * earlier.
     */
    @Serializable
    @SerialName("RebateListCompositeWidgetDidClickCashbackBalanceStatus")
    public data object DidClickCashbackBalanceStatus : RebatesListCompositeWidgetExternalEvent()

    @Serializable
    @SerialName("RebateListCompositeWidgetDidClickCashbackBalanceStatusV2")
    public data object DidClickCashbackBalanceStatusV2 : RebatesListCompositeWidgetExternalEvent()

    @Serializable
    @SerialName("RebateListCompositeWidgetDidClickRebate")
    public data class DidClickRebate(val rebateId: String) : RebatesListCompositeWidgetExternalEvent()

    @Serializable
    @SerialName("DidSelectWidgetClippedCoupons")
    public data object DidSelectClippedCoupons : RebatesListCompositeWidgetExternalEvent()
    {
        /**
         * Exposes the generated serializer as a Java static method, typed KSerializer<*>.
         */
        @JvmStatic public fun syntheticSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    @SerialName("DidSelectWidgetRedeemedCoupons")
    public data object DidSelectRedeemedCoupons : RebatesListCompositeWidgetExternalEvent()

    @Serializable
    @SerialName("RebateListCompositeWidgetAuthorizationRequired")
    public data object RebateListCompositeWidgetAuthorizationRequired : RebatesListCompositeWidgetExternalEvent()
}
