/*
 * Holds the composite widget's state: the shared common state and the children's view state, plus
 * an optional points balance and a help-sheet flag.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

public data class CpgOffersListCompositeWidgetModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val pointsBalance: Int?,
    val shouldShowHelpSheet: Boolean
) : CompositeStateCommon {
    /**
     * Only the two shared parts are replaced, so pointsBalance and shouldShowHelpSheet carry over
     * unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): CpgOffersListCompositeWidgetModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
