/*
 * Declares the user actions the widget's own logic handles: cashout, points balance and PayPal
 * email taps, each a parameterless serializable data object.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
public sealed class BalanceSummaryWidgetCompositeIntent : Intent {
    /**
     * These intents have no SerialName, so each encoded tag defaults to the fully qualified class
     * name, and moving or renaming one changes its serialized form.
     */
    @Serializable
    public data object CashOutButtonClicked : BalanceSummaryWidgetCompositeIntent()

    @Serializable
    public data object OnPointsBalanceClicked : BalanceSummaryWidgetCompositeIntent()

    @Serializable
    public data object OnManagePaypalEmailClicked : BalanceSummaryWidgetCompositeIntent()
}
