/*
 * Binds the reward points history details screen's argument, intent, view state and event types to
 * the generic screen view model contract.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface RewardPointsHistoryDetailsViewModel extends ScreenViewModel<RewardPointsHistoryDetailsArguments, RewardPointsHistoryDetailsIntent, RewardPointsHistoryDetailsViewState, RewardPointsHistoryDetailsExternalEvent> {
}
