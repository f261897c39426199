/*
 * Render-ready state for the rewards history screen: a rewards list, tabs and an optional
 * empty-state view, alongside shared common and screen view state.
 */
package com.caltano.platform.ui.loyalty.rewards.history

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * The class passes itself as ScreenViewState's type argument; rewardsListEmptyStateViewState may
 * be null, so the state can hold no empty-state view.
 */
data class RewardsHistoryViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val rewardsListViewState: SwiftlyVerticalListViewState.Rewards,
    val rewardsListEmptyStateViewState: SwiftlyListEmptyStateViewState?,
    val tabsViewState: SwiftlyTabsViewState
) : ScreenViewState<RewardsHistoryViewState>
