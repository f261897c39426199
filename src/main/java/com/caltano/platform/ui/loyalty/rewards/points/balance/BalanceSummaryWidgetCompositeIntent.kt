package com.caltano.platform.ui.loyalty.rewards.points.balance

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

/**
 * Sealed, so every exhaustive when must cover all three clicks, and adding a subtype breaks each
 * one.
 */
@Serializable
public sealed class BalanceSummaryWidgetCompositeIntent : Intent {
    public data object CashOutButtonClicked : BalanceSummaryWidgetCompositeIntent()

    public data object OnPointsBalanceClicked : BalanceSummaryWidgetCompositeIntent()

    public data object OnManagePaypalEmailClicked : BalanceSummaryWidgetCompositeIntent()
}
