/*
 * Holds the screen's model state as the common state plus the children's combined view state.
 * copyCommon returns a copy with both fields replaced.
 */
package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

public data class CategoryMenuScreenModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): CategoryMenuScreenModelState {
        return this.copy(commonState = common, childrenViewState = childrenViewState)
    }
}
