/*
 * Holds the tool's model state as the framework's shared common state plus the settings state, so
 * the framework can swap only the common part through copyCommon.
 */
package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class TordaTecToolModelState(
    override val commonState: CommonState,
    val tordaTecSettingsState: TordaTecSettingsState,
) : StateCommon {
    /**
     * Replaces only commonState; tordaTecSettingsState is carried over unchanged.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
