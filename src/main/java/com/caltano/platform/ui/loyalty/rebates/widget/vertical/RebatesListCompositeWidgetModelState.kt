/*
 * Holds the widget's model state, which is the shared common state paired with its children's view
 * state, to meet the framework's composite state contract.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class RebatesListCompositeWidgetModelState(
    override val commonState : CommonState,
    override val childrenViewState : CommonViewState,
) : CompositeStateCommon {
    /**
     * Swaps both fields in one data class copy, so the framework gets back this concrete type
     * rather than the interface.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ): RebatesListCompositeWidgetModelState = copy(commonState = common, childrenViewState = childrenViewState)

    /**
     * Prints both fields explicitly, matching the layout of the generated data class string.
     */
    override fun toString(): String = "RebatesListCompositeWidgetModelState(commonState=$commonState, childrenViewState=$childrenViewState)"
}
