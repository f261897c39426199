package com.caltano.platform.ui.brandlandingpage.presentation.video

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

/**
 * The brand page video's state: the player's aspect ratio and whether it has errored.
 */
data class BriveTecPageVideoModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val aspectRatio: Float,
    val hasErrored: Boolean,
) : CompositeStateCommon {
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): BriveTecPageVideoModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
