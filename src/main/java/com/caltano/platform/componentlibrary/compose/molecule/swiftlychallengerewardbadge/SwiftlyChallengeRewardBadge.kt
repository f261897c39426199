/*
 * Draws a round badge: a filled disc with a wavy edge in the theme accent color, with the state's
 * icon centered on top in the on-accent color. The public composable sizes a Box to the badge
 * dimension and layers the private ScallopedCircle under the icon, so the disc fills the box while
 * the icon keeps its own default size.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun SwiftlyChallengeRewardBadge(
    state: SwiftlyChallengeRewardBadgeViewState,
    modifier: Modifier,
) =
    Box(
        modifier = modifier.size(SwiftlyChallengeRewardBadgeDimensions.badgeSize),
        contentAlignment = Alignment.Center
    ) {
        ScallopedCircle(
            color = LocalSwiftlyColors.current.accentsAccent,
            modifier = Modifier.fillMaxSize()
        )
        Icon(
            painter = state.icon.painter(),
            contentDescription = "TrophyFilled",
            tint = LocalSwiftlyColors.current.accentsOnAccent
        )
    }

@Composable
private fun ScallopedCircle(
    modifier: Modifier,
    color: Color,
) {
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .padding(0.5.dp)
    ) {
        // Wavy outline: the radius dips between neighbouring scallops
        val outerRadius = size.minDimension / 2f
        val scallopCount = 12
        // For a 100 px canvas, outerRadius is 50 and scallopDepth is 4, so the edge moves between
        // radius 46 and 50.
        val scallopDepth = outerRadius * 0.08f
        val steps = 360
        val path = Path()
        // The range 0..steps includes both ends, so 361 points are placed; the last one, at 2π,
        // lands on the first, and close() joins them.
        for (step in 0..steps) {
            val angle = 2.0 * PI * step / steps
            // |cos(6·angle)| repeats every 30°, which gives 12 bumps. At 0° wave is 1 and the
            // radius is full. At 15° wave is 0 and the radius drops by the whole depth. The abs
            // turns those dips into sharp notches while the peaks stay rounded.
            val wave = abs(cos(scallopCount * angle / 2)).toFloat()
            val radius = outerRadius - scallopDepth * (1f - wave)
            val x = center.x + radius * cos(angle).toFloat()
            val y = center.y + radius * sin(angle).toFloat()
            if (step == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        drawPath(path = path, color = color)
    }
}
