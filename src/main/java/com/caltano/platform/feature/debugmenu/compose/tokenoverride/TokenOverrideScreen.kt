package com.caltano.platform.feature.debugmenu.compose.tokenoverride

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboardManager
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
internal fun TokenOverrideScreen(
    navigationRouter: BaseNavigationRouter,
    model: AndroidTokenOverrideViewModel,
) {
    // initialState fills the first frame before stateFlow emits. The delegate recomposes the
    // screen on each new state.
    val state by model.stateFlow.collectAsState(model.initialState)
    val clipboardManager = LocalClipboardManager.current
    SwiftlyScreen(
        model = model,
        viewArguments = TokenOverrideArguments,
        navigationRouter = navigationRouter,
    ) {
        // The content gets the model for sending input and the collected state for rendering.
        TokenOverrideScreenContent(
            model = model,
            state = state,
        )
    }
}
