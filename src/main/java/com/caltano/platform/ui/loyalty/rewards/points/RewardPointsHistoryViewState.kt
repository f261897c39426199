/*
 * Serializable screen state that pairs the shared common and screen states with this screen's
 * content state.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RewardPointsHistoryViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val contentState: RewardPointsHistoryContentState
) : ScreenViewState<RewardPointsHistoryViewState>
{
    public companion object {
        /**
         * Static, so Java callers reach the content state's serializer without going through
         * Companion.
         */
        @JvmStatic public fun contentStateSerializer(): KSerializer<*> = RewardPointsHistoryContentState.serializer()
    }
}
