package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory

/**
 * Every call returns a new state with the default common state and no text to share.
 */
internal object ShareSheetDemoModelStateFactory : ModelStateFactory<ShareSheetDemoModelState> {
    override fun initialModelState(): ShareSheetDemoModelState = ShareSheetDemoModelState(CommonState(), "")
}
