package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RebatesWidgetExternalEvent : ExternalEvent {

    @Serializable
    @SerialName("RebateWidgetAuthorizationRequired")
    data object AuthorizationRequired : RebatesWidgetExternalEvent()

    @Serializable
    @SerialName("RebateWidgetDidSelectCustomViewAll")
    data object DidSelectCustomViewAll : RebatesWidgetExternalEvent()

    @Serializable
    data class DidClickWidgetRebate(val rebateId: String) : RebatesWidgetExternalEvent()

    @Serializable
    data object DidClickCashbackBalanceStatus : RebatesWidgetExternalEvent()

    @Serializable
    data object DidClickCashbackBalanceStatusV2 : RebatesWidgetExternalEvent()

    @Serializable
    data object DidClickViewAllRebates : RebatesWidgetExternalEvent()
}
