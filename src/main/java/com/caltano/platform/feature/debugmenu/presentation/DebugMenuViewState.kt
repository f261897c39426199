/*
 * Carries what the debug menu screen renders: the framework's common and screen view states plus
 * the top tabs' view state, compared by value as a data class.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

data class DebugMenuViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val topTabsViewState: SwiftlyTabsViewState,
) : ScreenViewState<DebugMenuViewState>
