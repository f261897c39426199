package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class ChallengeListWidgetCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val pointsBalance: Int?,
    val shouldShowHelpSheet: Boolean,
) : CompositeStateCommon {
    /**
     * Narrows the inherited result back to this class. This throws if the inherited copy returns
     * another type.
     */
    override fun copyCommon(state: CommonState) = super.copyCommon(state) as ChallengeListWidgetCompositeModelState
    override fun copyCommon(state: CommonViewState) = super.copyCommon(state) as ChallengeListWidgetCompositeModelState

    /**
     * T is erased, so this cast is unchecked. A caller asking for a type this class does not
     * satisfy fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): T = copy(
        commonState = common,
        childrenViewState = childrenViewState,
    ) as T
}
