/*
 * Pairs the challenge list screen's common view state with its screen-level view state.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

/**
 * When callers omit the screen-level state, it defaults to a freshly built CommonScreenViewState.
 */
data class ChallengeListCompositeViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState()
) : ScreenViewState<ChallengeListCompositeViewState>
