/*
 * Ties the reward details screen's arguments, intents, view state and external events into one
 * view model contract.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface RewardDetailsViewModel extends ScreenViewModel<RewardDetailsArguments, RewardDetailsIntent, RewardDetailsViewState, RewardDetailsExternalEvent> {
}
