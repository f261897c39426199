/*
 * Holds the demo's model state, the common state plus the current share text; copyCommon replaces
 * only the common part.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class ShareSheetDemoModelState(
    override val commonState: CommonState,
    val textToShare: String,
) : StateCommon {
    override fun copyCommon(commonState: CommonState): ShareSheetDemoModelState = copy(commonState = commonState)
}
