/*
 * Renders a status dot: a fixed-size canvas filled with a circle in the view state's theme-mapped
 * color.
 */
package com.caltano.platform.componentlibrary.compose.atom.statusidentifier

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.ui.componentCore.SwiftlyStatusIdentifierViewState

@Composable
public fun SwiftlyStatusIdentifier(viewState: SwiftlyStatusIdentifierViewState) {
    val color = viewState.color.toThemeColor()
    Canvas(
        modifier = Modifier.size(SwiftlySpacing.statusIdentifierSize),
        onDraw = { drawCircle(color = color) },
    )
}
