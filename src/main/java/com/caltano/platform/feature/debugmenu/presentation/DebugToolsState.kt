/*
 * Holds values for the debug tools: accessToken, airshipId and configuration JSON, each nullable,
 * plus the current and available service environments and the switcher and hidden flags.
 * copyCommon replaces only commonState and keeps the rest.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class DebugToolsState(
    override val commonState: CommonState,
    val accessToken: String?,
    val airshipId: String?,
    val appConfigurationJson: String?,
    val serviceEnvironment: ServiceEnvironment?,
    val environmentSwitcherEnabled: Boolean,
    val availableEnvironments: List<ServiceEnvironment>,
    val hidden: Boolean,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}
