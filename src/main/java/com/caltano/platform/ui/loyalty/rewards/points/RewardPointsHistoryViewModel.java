/*
 * Binds the reward points history screen's argument, intent, view state and event types to the
 * generic screen view model contract.
 */
package com.caltano.platform.ui.loyalty.rewards.points;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface RewardPointsHistoryViewModel extends ScreenViewModel<RewardPointsHistoryArguments, RewardPointsHistoryIntent, RewardPointsHistoryViewState, RewardPointsHistoryExternalEvent> {
}
