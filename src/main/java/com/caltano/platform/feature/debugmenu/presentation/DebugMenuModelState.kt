/*
 * Holds the debug menu's model state: the shared common state, the children's view state, the
 * available top tabs and the selected tab's index. copyCommon replaces only the two shared parts
 * and keeps the tab fields.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class DebugMenuModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val selectedTopTabIndex: Int,
    val availableTopTabs: List<TopTab>,
) : CompositeStateCommon {
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState,
    ) = copy(commonState = common, childrenViewState = childrenViewState)
}
