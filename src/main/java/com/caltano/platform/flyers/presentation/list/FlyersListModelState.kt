/*
 * Holds the model data behind the flyer list screen: the store selection, the loaded flyers, the
 * ad and back-button flags and a preview token, together with the common and child view state that
 * the MVI framework shares.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class FlyersListModelState(
    val isViewingFlyersFromSpecificStore: Boolean,
    val selectedStoreId: String?,
    val flyers: List<SwiftlyFlyer>?,
    val showAd: Boolean,
    val previewToken: String?,
    val backButtonEnabled: Boolean,
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
) : CompositeStateCommon {

    /**
     * Uses the data-class copy to replace only the two framework-owned fields, so updates from the
     * framework leave every flyer-specific field as it was.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): FlyersListModelState = copy(
        commonState = common,
        childrenViewState = childrenViewState,
    )
}
