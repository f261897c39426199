package app.ui.scallop

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class ScallopedCircle(val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height

        // Find the center of the circle
        val cx = width / 2
        val cy = height / 2

        // Define the shape of our circle
        val numberOfScallops = 20
        // With 20 scallops each one spans 18 degrees.
        val angle = 360f / numberOfScallops
        val angleInRadian = angle * PI / 180f
        // This is a quarter of a scallop, 4.5 degrees. Control, midpoint, control and end sit at
        // one to four quarters.
        val halfAngleInRadian = 0.25f * angleInRadian
        // Half the shorter side, so the shape fits inside a non-square area.
        val r = (if (width > height) height else width) / 2
        val path = Path()

        // We start the polygon from the right hand side of the circle

        path.asAndroidPath().run {
            // Matches angle zero of the first scallop. The last scallop ends at 360 degrees, back
            // at this point.
            moveTo(cx + r, cy)

            // Now we are going to draw each interval between one scallop to the next (each C shape)
            repeat(numberOfScallops) {

                // Record the start angle
                val startAngle = (it * angle + 0) * PI / 180f

                // Draw the first control point at an imaginary circle that is slightly larger than our radius
                val control1x = cx + (r + 3.0f) * cos(startAngle + 1 * halfAngleInRadian).toFloat()
                // The 3 px offsets are fixed, so scallop depth does not scale with the shape's
                // size.
                val control1y = cy + (r + 3.0f) * sin(startAngle + 1 * halfAngleInRadian).toFloat()

                // Draw the starting point of the C shape
                val start2x = cx + r * cos(startAngle + 2 * halfAngleInRadian).toFloat()
                val start2y = cy + r * sin(startAngle + 2 * halfAngleInRadian).toFloat()

                // Draw the second control point at an imaginary circle that is slightly smaller than our radius
                val control2x = cx + (r - 3.0f) * cos(startAngle + 3 * halfAngleInRadian).toFloat()
                // Pulling this control point inward bends the second curve the other way from the
                // first.
                val control2y = cy + (r - 3.0f) * sin(startAngle + 3 * halfAngleInRadian).toFloat()

                // Draw the ending point of the C shape . Which is also the starting point of the next scallop
                val start4x = cx + r * cos(startAngle + 4 * halfAngleInRadian).toFloat()
                val start4y = cy + r * sin(startAngle + 4 * halfAngleInRadian).toFloat()

                // It takes two bezier curves to draw a C shaped scallop that bulges outwards
                quadTo(
                    /*x1 =*/
                    control1x,
                    /*y1 =*/
                    control1y,
                    /*x2 =*/
                    start2x,
                    /*y2 =*/
                    start2y
                )
                quadTo(
                    /*x1 =*/
                    control2x,
                    /*y1 =*/
                    control2y,
                    /*x2 =*/
                    start4x,
                    /*y2 =*/
                    start4y
                )
            }
        }

        // Curves were added to the Android path behind path, so they are drawn here. With no style
        // given, the shape is filled.
        drawScope.drawPath(
            path = path,
            color = color
        )
    }
}
