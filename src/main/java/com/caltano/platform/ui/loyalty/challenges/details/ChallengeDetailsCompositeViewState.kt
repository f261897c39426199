/*
 * Holds the serializable state of the challenge details screen: the shared common and screen state
 * plus a showBraleVo flag, with defaults that form the initial state.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDetailsCompositeViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val showBraleVo: Boolean = false,
) : ScreenViewState<ChallengeDetailsCompositeViewState>
