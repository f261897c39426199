/*
 * Bundles the render state of a debug-menu screen: one default-style text input and separate save
 * and clear button states, next to the shared common and screen-level state. Only commonViewState
 * has a default, so callers must supply everything else.
 */
package com.caltano.platform.feature.debugmenu.presentation.tokenoverride

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

data class TokenOverrideViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState,
    val tokenOverrideInput: SwiftlyTextInputViewState.Default,
    val saveButtonViewState: SwiftlyButtonViewState,
    val clearButtonViewState: SwiftlyButtonViewState
) : ScreenViewState<TokenOverrideViewState>
