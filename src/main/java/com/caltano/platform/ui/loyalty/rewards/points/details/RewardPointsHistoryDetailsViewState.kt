/*
 * Serializable state for the reward points history details screen, pairing shared common and
 * screen state, which default to fresh instances, with the required content state.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * contentViewState has no default, so every instance needs one, and commonViewState's serializer
 * is resolved contextually at runtime.
 */
@Serializable
public data class RewardPointsHistoryDetailsViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val contentViewState: RewardPointsHistoryDetailsContentViewState,
) : ScreenViewState<RewardPointsHistoryDetailsViewState>
