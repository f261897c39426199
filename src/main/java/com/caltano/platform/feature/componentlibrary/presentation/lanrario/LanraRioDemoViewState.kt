/*
 * Carries what is rendered. The defaults describe a hidden component with a default
 * CommonViewState, and mapViewState always sets both non-common fields.
 */
package com.caltano.platform.feature.componentlibrary.presentation.lanrario

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState

internal data class LanraRioDemoViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    val showLanraRio: Boolean = false,
    val lanraRioViewState: SwiftlyLanraRioViewState = SwiftlyLanraRioViewState("0"),
) : ViewStateCommon<LanraRioDemoViewState>
