/*
 * Serializable screen view state that carries only the common view state and the common screen
 * view state, each defaulting to a fresh instance.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RewardDetailsCompositeViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
) : ScreenViewState<RewardDetailsCompositeViewState>
