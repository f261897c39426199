/*
 * Holds what the composite renders: common view state from mapCommonState plus the screen chrome,
 * whose top bar mapViewState builds from the model state.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class RewardListCompositeViewState(
  override val commonViewState: CommonViewState,
  override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<RewardListCompositeViewState>
