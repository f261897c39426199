/*
 * Holds the widget's state: the framework's common and child view state, plus a nullable points
 * balance and a flag for showing the help sheet. The copyCommon overloads return this concrete
 * type.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class ChallengeListWidgetCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val pointsBalance: Int?,
    val shouldShowHelpSheet: Boolean,
) : CompositeStateCommon {
    override fun copyCommon(state: CommonState) = super.copyCommon(state) as ChallengeListWidgetCompositeModelState
    override fun copyCommon(state: CommonViewState) = super.copyCommon(state) as ChallengeListWidgetCompositeModelState

    /**
     * Replaces only the two framework-owned fields through the data-class copy, so pointsBalance
     * and shouldShowHelpSheet carry over unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): ChallengeListWidgetCompositeModelState = copy(
        commonState = common,
        childrenViewState = childrenViewState,
    )
}
