/*
 * Holds the fullscreen flyer screen's model state, including its store, flyer, page position,
 * loaded page, tapped offer and shopping-list flags. It implements CompositeStateCommon so that
 * the shared common and child view state can be replaced on their own.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class FullscreenFlyerModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val storeId: String,
    val flyerId: String,
    val pageNumber: Int,
    val totalPages: Int,
    val flyerPage: SwiftlyFlyerPage?,
    val flyerType: FlyerType,
    val flyerDateRangeText: String,
    val tappedOfferItem: FlyerItem?,
    val tapTargetIdArg: String?,
    val shoppingListIdsWithCompletedState: List<Pair<String, Boolean>>
) : CompositeStateCommon {
    /**
     * Builds a new instance with the data-class copy, replacing only commonState and
     * childrenViewState; every flyer field, including the nullable page and tap data, carries over
     * unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): FullscreenFlyerModelState {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }
}
