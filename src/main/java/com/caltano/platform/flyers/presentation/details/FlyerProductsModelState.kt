/*
 * Model state for flyer products, pairing the shared common and child view state with product card
 * states, an optional store id and grouped product ids.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

data class FlyerProductsModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val hProductCardViewStates: List<SwiftlyHProductCardViewState>,
    val storeId: String?,
    val productIds: List<List<String>>
) : CompositeStateCommon {
    /**
     * Swaps in only the two shared parts, so the cards, store id and product ids carry over
     * unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }
}
