/*
 * Binds the rewards history screen's argument, intent, view state and event types to the generic
 * screen view model contract.
 */
package com.caltano.platform.ui.loyalty.rewards.history;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface RewardsHistoryViewModel extends ScreenViewModel<RewardsHistoryArguments, RewardsHistoryIntent, RewardsHistoryViewState, RewardsHistoryExternalEvent> {
}
