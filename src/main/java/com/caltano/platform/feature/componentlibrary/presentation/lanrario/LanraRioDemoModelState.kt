/*
 * Holds the state the view model updates: the framework's common state, the component state and
 * whether it is shown. copyCommon replaces only commonState.
 */
package com.caltano.platform.feature.componentlibrary.presentation.lanrario

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState

internal data class LanraRioDemoModelState(
    override val commonState: CommonState,
    val lanraRioViewState: SwiftlyLanraRioViewState,
    val showLanraRio: Boolean
) : StateCommon {
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}
