package com.caltano.platform.ui.loyalty.rewards.points.balance;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * View model for the balance summary widget.
 */
public interface BalanceSummaryWidgetCompositeViewModel
        extends MviViewModel<BalanceSummaryWidgetCompositeArguments, BalanceSummaryWidgetCompositeIntent, BalanceSummaryWidgetCompositeViewState, BalanceSummaryWidgetCompositeExternalEvent> {
}
