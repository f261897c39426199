package com.caltano.platform.feature.routinglinktool.alllinks

import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * Only this module can construct it, and links and searchedLinks are internal, so code outside
 * the module reads only tordaTecUrl, searchQuery and commonState.
 */
data class TordaTecToolViewLinksModelState internal constructor(
    override val commonState: CommonState,
    val tordaTecUrl: String,
    val searchQuery: String,
    internal val links: Map<ScreenRoute, String>,
    internal val searchedLinks: Map<ScreenRoute, String>
): StateCommon {
    override fun copyCommon(commonState: CommonState): TordaTecToolViewLinksModelState {
        return copy(commonState = commonState)
    }
}
