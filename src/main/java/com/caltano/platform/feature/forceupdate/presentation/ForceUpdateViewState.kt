/*
 * Render state for the update prompt: a logo, resolved title and description text, a confirmation
 * button and an optional cancel button that is null when no skip is offered. Unlike
 * commonViewState, commonScreenViewState has a default.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState

data class ForceUpdateViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val logo: SwiftlyLogoViewState,
    val title: String,
    val description: String,
    val confirmationButton: SwiftlyButtonViewState,
    val cancelButton: SwiftlyButtonViewState?
) : ScreenViewState<ForceUpdateViewState>
