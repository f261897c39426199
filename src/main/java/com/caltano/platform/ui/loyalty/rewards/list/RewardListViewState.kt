/*
 * Carries what the rewards list screen renders: the shared common view state, the rewards list
 * content wrapped in a section state, and the screen type.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState
import com.caltano.platform.ui.loyalty.wallet.SectionState

public class RewardListViewState(
    override val commonViewState: CommonViewState,
    public val swiftlyRewardsListViewState: SectionState<SwiftlyRewardsListViewState>,
    public val screenType: RewardScreenType,
) : ViewStateCommon<RewardListViewState>
