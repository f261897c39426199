/*
 * Holds the challenge list composite's state as a common state plus its children's view state,
 * with copy methods that return new instances instead of changing this one.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class ChallengeListCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): CompositeStateCommon = copy(commonState = common, childrenViewState = childrenViewState)

    /**
     * Casts the interface default's result back to this class; the cast throws ClassCastException
     * if that default returns any other type.
     */
    override fun copyCommon(commonState: CommonState): ChallengeListCompositeModelState =
        super.copyCommon(commonState) as ChallengeListCompositeModelState

    override fun copyCommon(childViewState: CommonViewState): ChallengeListCompositeModelState =
        super.copyCommon(childViewState) as ChallengeListCompositeModelState
}
