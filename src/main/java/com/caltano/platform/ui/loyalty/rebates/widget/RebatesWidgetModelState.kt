/*
 * Holds the rebates widget's state as just the shared common state plus its children's view state.
 */
package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class RebatesWidgetModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {

    /**
     * Uses the data-class copy to replace both fields and return the concrete type.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): RebatesWidgetModelState = copy(commonState = common, childrenViewState = childrenViewState)
}
