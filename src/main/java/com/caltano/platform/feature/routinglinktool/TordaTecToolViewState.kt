/*
 * Pairs the framework's common view and screen view states with the same settings state type the
 * model holds, forming the view state for the screen.
 */
package com.caltano.platform.feature.routinglinktool

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class TordaTecToolViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val tordaTecSettingsState: TordaTecSettingsState,
) : ScreenViewState<TordaTecToolViewState>
