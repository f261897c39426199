package com.caltano.platform.ui.loyalty.rewards.points.balance

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName below is the type tag written when an event is encoded; changing one changes the
 * encoded form that decoders must match.
 */
@Serializable
public sealed class BalanceSummaryWidgetCompositeExternalEvent : ExternalEvent {
    @Serializable
    @SerialName("DidClickSummaryCashbackBalanceStatus")
    public data object DidClickSummaryCashbackBalanceStatus : BalanceSummaryWidgetCompositeExternalEvent()

    /**
     * Distinct from the unversioned event above, so exhaustive handlers must cover both.
     */
    @Serializable
    @SerialName("DidClickSummaryCashbackBalanceStatusV2")
    public data object DidClickSummaryCashbackBalanceStatusV2 : BalanceSummaryWidgetCompositeExternalEvent()

    @Serializable
    @SerialName("DidClickSummaryBalanceCashout")
    public data object DidClickSummaryBalanceCashout : BalanceSummaryWidgetCompositeExternalEvent()

    @Serializable
    @SerialName("DidClickPointsBalance")
    public data object DidClickPointsBalance : BalanceSummaryWidgetCompositeExternalEvent()

    @Serializable
    @SerialName("DidClickManagePaypalEmail")
    public data object DidClickManagePaypalEmail : BalanceSummaryWidgetCompositeExternalEvent()
}
