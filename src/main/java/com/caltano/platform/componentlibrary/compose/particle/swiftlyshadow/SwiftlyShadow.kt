/*
 * Adds a drop shadow behind a composable by drawing, before its content, an element-sized
 * rectangle whose transparent paint carries an Android framework shadow layer. A null state
 * returns the receiver modifier unchanged.
 */
package com.caltano.platform.componentlibrary.compose.particle.swiftlyshadow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.ui.componentCore.SwiftlyShadowViewState

@Composable
fun Modifier.swiftlyShadow(state: SwiftlyShadowViewState?): Modifier {
    state?.let {
        val blurRadius = state.blurRadius.toFloat()
        // The state's opacity replaces the theme color's alpha, so opacity 0.5 gives a
        // half-transparent shadow whatever alpha the theme color had.
        val color = state.color.toThemeColor().copy(alpha = state.opacity.toFloat())
        val offsetX = state.offsetX.toFloat()
        val offsetY = state.offsetY.toFloat()
        // then appends the drawing after any modifiers already on the receiver chain.
        return@swiftlyShadow then(
            Modifier.drawBehind {
                // Draws a transparent rect whose paint casts the shadow
                drawIntoCanvas { canvas ->
                    val paint = Paint()
                    val frameworkPaint = paint.asFrameworkPaint()
                    // With a transparent fill the rectangle itself stays invisible and only its
                    // shadow shows.
                    frameworkPaint.color = Color.Transparent.toArgb()
                    // Blur and offsets are passed as plain floats with no dp conversion, so the
                    // framework reads them as pixels.
                    frameworkPaint.setShadowLayer(blurRadius, offsetX, offsetY, color.toArgb())
                    canvas.drawRect(0f, 0f, size.width, size.height, paint)
                }
            }
        )
    } ?: return@swiftlyShadow this
}
