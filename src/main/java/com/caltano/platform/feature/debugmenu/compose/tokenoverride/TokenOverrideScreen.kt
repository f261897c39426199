package com.caltano.platform.feature.debugmenu.compose.tokenoverride

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.debugmenu.TokenOverrideScreenContent
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
internal fun TokenOverrideScreen(
    navigationRouter: BaseNavigationRouter,
    model: AndroidTokenOverrideViewModel,
) {
    SwiftlyScreen(
        viewModel = model,
        arguments = TokenOverrideArguments,
        navigationRouter = navigationRouter,
    ) { viewState ->
        // The content reads a held state, which follows each new view state of the screen; it
        // gets the model for sending input.
        val state = remember { mutableStateOf(viewState) }
        state.value = viewState
        TokenOverrideScreenContent(model, state).invoke(this, viewState)
    }
}
