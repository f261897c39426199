/*
 * State for the challenge list screen: three vertical lists and one horizontal list, plus shared
 * common and screen state, all serializable. The companion exposes list serializers as static
 * methods for Java callers.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeListViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val availableChallengesVerticalListViewState: SwiftlyVerticalListViewState,
    val activatedChallengesVerticalListViewState: SwiftlyVerticalListViewState,
    val allChallengesVerticalListViewState: SwiftlyVerticalListViewState,
    val availableChallengesHorizontalListViewState: SwiftlyHorizontalListViewState
) : ScreenViewState<ChallengeListViewState>
{
    public companion object {
        /**
         * The star-projected return type means callers must cast before encoding a
         * SwiftlyHorizontalListViewState with it.
         */
        @JvmStatic public fun availableChallengesHorizontalListSerializer(): KSerializer<*> = SwiftlyHorizontalListViewState.serializer()
        @JvmStatic public fun allChallengesVerticalListSerializer(): KSerializer<*> = SwiftlyVerticalListViewState.serializer()
    }
}
