/*
 * Holds the composite's state as a shared common state plus its children's view state. The
 * constructor is internal, so only code in the same module can build one; copyCommon gives
 * everyone else a way to derive new instances.
 */
package com.caltano.platform.ui.loyalty.rebates.composite

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

public data class RebatesListCompositeModelState internal constructor(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
) : CompositeStateCommon {
    /**
     * Both arguments replace the current values, so no field of the receiver carries over.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): RebatesListCompositeModelState = copy(
        commonState = common,
        childrenViewState = childrenViewState,
    )
}
