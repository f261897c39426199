/*
 * Binds the reward list's argument, intent, view state and event types to MviViewModel rather than
 * to ScreenViewModel.
 */
package com.caltano.platform.ui.loyalty.rewards.list;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface RewardListViewModel extends MviViewModel<RewardListArguments, RewardListIntent, RewardListViewState, RewardListExternalEvent> {
}
