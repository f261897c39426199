/*
 * Holds the flyer details screen's model data in an immutable data class. Shared framework code
 * can swap in new common and child view state through copyCommon, while every flyer-specific field
 * stays as it was.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

public data class SwiftlyFlyerScreenModelState(
    val selectedTabIndex: Int,
    val pageIndex: Int,
    val flyerId: String,
    val storeId: String,
    val flyerPages: List<SwiftlyFlyerPage>?,
    val flyerType: FlyerType,
    val isPaginated: Boolean,
    val storeName: String?,
    val selectedTabContent: SelectedTabContent?,
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState
) : CompositeStateCommon {
    /**
     * Uses the data-class copy, so only these two properties change in the returned instance.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): SwiftlyFlyerScreenModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
