/*
 * Shows a circular progress indicator in the given color, centered in a box that takes the
 * caller's modifier. The indicator always carries the same test tag, so UI tests can find it
 * wherever the box is placed.
 */
package com.caltano.platform.framework.compose.views

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.util.testTag.TestTag

@JvmName("SwiftlyLoadingView_RPmYEkk")
@Composable
fun SwiftlyLoadingView(modifier: Modifier, color: Color) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.testTag(TestTag.CircularProgressIndicator),
            color = color
        )
    }
}
