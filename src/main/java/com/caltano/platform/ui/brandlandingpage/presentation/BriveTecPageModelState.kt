/*
 * Holds the brand page's model state: shared common and child view state, nullable page details,
 * the internal name and a content count.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageDetails
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class BriveTecPageModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,

    internal val briveTecPageDetails: BriveTecPageDetails?,
    val briveTecPageInternalName: String,
    val contentCount: Int,
) : CompositeStateCommon {

    /**
     * Replaces only the two shared fields and keeps details, name and count unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): BriveTecPageModelState =
        copy(commonState = common, childrenViewState = childrenViewState)
}
