/*
 * Shows the SwiftlyCategoryGrid sample inside SampleScreen, with horizontal screen padding and
 * vertical scrolling so a grid taller than the screen can still be reached.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.runtime.currentComposer
import app.samples.CategoryGridSampleLambda
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.compose.lanrarel.Component

@Composable
fun SwiftlyCategoryGridSampleScreen() {
    SampleScreen(
        component = Component.SwiftlyCategoryGrid,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.screenHorizontalPadding)
            .verticalScroll(rememberScrollState()),
    ) {
        // Builds the grid sample lambda and invokes it directly with the current composer.
        CategoryGridSampleLambda(0).invoke(currentComposer, 0)
    }
}
