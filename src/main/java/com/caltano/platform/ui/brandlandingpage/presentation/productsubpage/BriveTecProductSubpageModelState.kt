/*
 * Model state for the product subpage, joining shared common state with the subpage's product ids,
 * store, title, attributes and built product card view states.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

internal data class BriveTecProductSubpageModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val productIds: List<String>,
    val storeId: String?,
    val title: String,
    val screenAttributes: Map<String, String>,
    val hProductCardViewStates: List<SwiftlyHProductCardViewState>,
) : CompositeStateCommon {
    /**
     * Replaces only the shared common state and children view state, and keeps every subpage field
     * through the data class copy.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): BriveTecProductSubpageModelState {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }
}
