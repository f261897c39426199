/*
 * Builds a divider outline as evenly spaced rectangles along the width (horizontal) or height
 * (vertical). Each dash fills the full cross-axis. dashLength is a dp period in which the dash
 * takes the first half and the gap the second. A dashLength of zero yields one solid rectangle.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard

import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

internal class DividerShape(
    private val orientation: SwiftlyDividerOrientation,
    private val dashLength: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val totalSize = if (orientation == SwiftlyDividerOrientation.Horizontal) size.width else size.height
        val spacePx = with(density) { dashLength.dp.toPx() }
        // The period is rounded to a whole count so the dashes fill the length exactly. For
        // example, 100 px with a 12 px period gives round(8.33) = 8 dashes.
        val count = if (dashLength == 0f) 0 else (totalSize / spacePx).roundToInt()
        // Stretches the period to fit, e.g. 100 / 8 = 12.5 px, so each dash is 6.25 px. When count
        // is 0 this result is not used for drawing, because nothing is repeated.
        val actualSpacePx = totalSize / count

        val dashSize = if (orientation == SwiftlyDividerOrientation.Horizontal) {
            Size(actualSpacePx / 2, size.height)
        } else {
            Size(size.width, actualSpacePx / 2)
        }

        if (dashLength == 0f) {
            path.addRect(Rect(Offset.Zero, size))
        } else {
            // If the length is under half a period, count rounds to 0 and the outline is empty.
            repeat(count) { i ->
                val offset = if (orientation == SwiftlyDividerOrientation.Horizontal) {
                    Offset(i * actualSpacePx, 0f)
                } else {
                    Offset(0f, i * actualSpacePx)
                }
                path.addRect(Rect(offset, dashSize))
            }
        }
        path.close()
        return Outline.Generic(path)
    }
}
