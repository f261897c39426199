/*
 * Shows a splash screen by collecting the view model's view state flow and drawing it as a
 * centered logo with an optional environment label at the bottom.
 */
package com.caltano.platform.feature.identity.compose.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewState

@Composable
public fun SplashScreen(
    viewModel: AndroidSplashViewModel
) {
    // Until the flow emits, a default SplashViewState() is used, so the first frame renders with
    // its default values. Each later emission recomposes the box.
    val viewState by viewModel.viewStateFlow.collectAsState(initial = SplashViewState())
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        SwiftlyLogo(
            state = viewState.logoViewState,
            modifier = Modifier.align(alignment = Alignment.Center)
        )
        // The label is drawn only when environment is non-null, and with null nothing is placed at
        // the bottom. The large bottom padding keeps the text off the screen edge.
        viewState.environment?.let { environment ->
            SwiftlyText(
                environment,
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(bottom = SwiftlySpacing.large)
            )
        }
    }
}
