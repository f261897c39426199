/*
 * Shows a loading overlay: a box that fills its parent, tinted with the theme-mapped background
 * color at the given opacity, with a centered circular progress indicator in the spinner color.
 */
package com.caltano.platform.componentlibrary.compose.atom.swiftlyspinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlySpinner(viewState: SwiftlySpinnerViewState) {
    // Opacity becomes the alpha channel and is expected to be between 0 and 1; 0.5 gives a
    // half-transparent backdrop, and 0 shows only the spinner.
    val backgroundColorWithOpacity = viewState.backgroundColor
        .toThemeColor()
        .copy(alpha = viewState.backgroundOpacity.toFloat())
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColorWithOpacity, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag(TestTag.CircularProgressIndicator),
            color = viewState.spinnerColor.toThemeColor(),
        )
    }
}
