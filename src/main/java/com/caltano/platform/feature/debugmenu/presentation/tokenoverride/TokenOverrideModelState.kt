/*
 * Holds the token override screen's state, where null means no token was loaded or typed, or Clear
 * has run. copyCommon replaces only the shared common state.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class TokenOverrideModelState(
    override val commonState: CommonState,
    val accessTokenOverride: String?,
) : StateCommon {
    override fun copyCommon(commonState: CommonState): TokenOverrideModelState {
        return copy(commonState = commonState)
    }
}
