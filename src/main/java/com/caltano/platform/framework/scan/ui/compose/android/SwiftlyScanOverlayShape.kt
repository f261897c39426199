/*
 * Builds an outline that covers the whole area except a rounded scan window. It does this by
 * subtracting a rounded-rectangle path from a full-size rectangle path. The window spans the width
 * minus 32dp on each side and is 200dp tall.
 */
package com.caltano.platform.framework.scan.ui.compose.android

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Full-size rectangle with a rounded scan window cut out a third of the way down.
object SwiftlyScanOverlayShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Dp values become pixels by multiplying by the density. At density 2.0 the corners are
        // 16px, the side insets 64px and the window 400px tall.
        val cornerRadius = CornerRadius(8.dp.value * density.density)
        // The window is centred on this line. With a 1200px height and density 2.0, it runs from
        // 200px to 600px.
        val heightFromTop = size.height / 3

        val rectangle = Path().apply {
            // The base rectangle stops one pixel short of the full width and height.
            addRect(Rect(0f, 0f, size.width - 1, size.height - 1))
        }

        val createdShape = Path().apply {
            // On screens shorter than 300dp the window's top goes negative. The difference below
            // then just clips the part outside the rectangle.
            addRoundRect(
                RoundRect(
                    left = 32.dp.value * density.density,
                    top = heightFromTop - ((200.dp.value * density.density) / 2),
                    right = size.width - (32.dp.value * density.density),
                    bottom = heightFromTop + ((200.dp.value * density.density) / 2),
                    topLeftCornerRadius = cornerRadius,
                    topRightCornerRadius = cornerRadius,
                    bottomLeftCornerRadius = cornerRadius,
                    bottomRightCornerRadius = cornerRadius,
                ),
            )
        }

        return Outline.Generic(
            path = Path().apply {
                // Difference keeps only the rectangle's area outside the window, which leaves the
                // window as a hole.
                op(
                    path1 = rectangle,
                    path2 = createdShape,
                    operation = PathOperation.Difference,
                )
            },
        )
    }
}
