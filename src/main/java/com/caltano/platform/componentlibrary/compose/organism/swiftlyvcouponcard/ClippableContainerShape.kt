/*
 * Builds a rounded-rectangle outline, usable for clipping, with a semicircular notch cut into one
 * pair of opposite edges at a dp offset. The path runs clockwise: top-left corner, top edge,
 * top-right corner, right side, bottom-right, bottom edge, bottom-left, left side, then closes.
 * Radii are theme dp values converted to pixels with the density given to each createOutline call.
 * With the fixed Horizontal orientation, notches are cut into the right and left edges, centred
 * notchPosition dp from the top.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard

import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.SwiftlyRadius

internal class ClippableContainerShape(
    private val notchPosition: Float
) : Shape {

    /**
     * Corner and notch radii share the standard radius. Each notch is therefore as deep as a
     * corner is round.
     */
    private val cornerRadius = SwiftlyRadius.radiusStandard
    private val notchRadius = SwiftlyRadius.radiusStandard
    private val notchOrientation = SwiftlyDividerOrientation.Horizontal

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Every measurement is in dp and is converted here, so the outline scales with screen
        // density.
        val cornerPx = with(density) { cornerRadius.dp.toPx() }
        val notchRadiusPx = with(density) { notchRadius.dp.toPx() }
        val notchPositionPx = with(density) { notchPosition.dp.toPx() }
        val path = Path()

        // Compose lineTo and Android arcTo act on the same underlying path, so the two APIs can be
        // mixed freely.
        path.asAndroidPath().apply {
            reset()
            val rect = RectF()

            // 1. Top Left Corner
            rect.set(0f, 0f, cornerPx * 2, cornerPx * 2)
            // The path is empty after reset, so this arc begins the path at (0, cornerPx) and
            // sweeps up to (cornerPx, 0).
            arcTo(rect, 180f, 90f, false)

            // Notch (If Top)
            if (notchRadius > 0 && notchOrientation == SwiftlyDividerOrientation.Vertical) { // "Vertical" acts as "Top/Bottom"
                path.lineTo(notchPositionPx - notchRadiusPx, 0f)
                val notchSize = notchRadiusPx
                rect.set(
                    notchPositionPx - notchSize,
                    0f - notchSize,
                    notchPositionPx + notchSize,
                    notchSize
                )
                arcTo(rect, 180f, -180f, false)
            }

            // 2. Top Right Corner
            path.lineTo(size.width - cornerPx, 0f)
            rect.set(size.width - cornerPx * 2, 0f, size.width, cornerPx * 2)
            arcTo(rect, 270f, 90f, false)

            // Notch (If Right)
            if (notchRadius > 0 && notchOrientation == SwiftlyDividerOrientation.Horizontal) {
                // The right notch is a circle centred on the right edge at y = notchPositionPx.
                // For example, with a notch position of 40 and a radius of 8 at density 1, the
                // edge runs to y = 32 first.
                path.lineTo(size.width, notchPositionPx - notchRadiusPx)
                val notchSize = notchRadiusPx
                rect.set(
                    size.width - notchSize,
                    notchPositionPx - notchSize,
                    size.width + notchSize,
                    notchPositionPx + notchSize
                )
                // Starts at the circle's top and sweeps -180° through its left side to its bottom.
                // That cuts a concave half-circle into the card and ends at y = notchPositionPx +
                // radius on the edge.
                arcTo(rect, 270f, -180f, false)
            }

            // 3. Bottom Right Corner
            path.lineTo(size.width, size.height - cornerPx)
            rect.set(
                size.width - cornerPx * 2,
                size.height - cornerPx * 2,
                size.width,
                size.height
            )
            // Starts at the right edge and sweeps a quarter circle down to the bottom edge at x =
            // width - cornerPx.
            arcTo(rect, 0f, 90f, false)

            // Notch (If Bottom)
            if (notchRadius > 0 && notchOrientation == SwiftlyDividerOrientation.Vertical) {
                path.lineTo(notchPositionPx + notchRadiusPx, size.height)
                val notchSize = notchRadiusPx
                rect.set(
                    notchPositionPx - notchSize,
                    size.height - notchSize,
                    notchPositionPx + notchSize,
                    size.height + notchSize
                )
                arcTo(rect, 0f, -180f, false)
            }

            // 4. Bottom Left Corner
            path.lineTo(cornerPx, size.height)
            rect.set(0f, size.height - cornerPx * 2, cornerPx * 2, size.height)
            arcTo(rect, 90f, 90f, false)

            // Notch (If Left)
            if (notchRadius > 0 && notchOrientation == SwiftlyDividerOrientation.Horizontal) {
                // The path travels upward here, so it stops at the lower end of the notch first.
                path.lineTo(0f, notchPositionPx + notchRadiusPx)
                val notchSize = notchRadiusPx
                rect.set(
                    -notchSize,
                    notchPositionPx - notchSize,
                    notchSize,
                    notchPositionPx + notchSize
                )
                // Starts at the circle's bottom and sweeps -180° through its right side to its
                // top, mirroring the right notch inward.
                arcTo(rect, 90f, -180f, false)
            }

            // Closes the left side back to the point where the first arc began.
            path.lineTo(0f, cornerPx)
            path.close()
        }

        return Outline.Generic(path)
    }
}
