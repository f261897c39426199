/*
 * Holds a border's stroke width and color, with hand-written equals, hashCode and toString that
 * also take in a fixed draw style.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

internal class Border(val strokeWidth: Dp, val color: Color) {

    /**
     * Every instance gets Fill here, so this field never makes two borders unequal; it only shows
     * up in toString.
     */
    private val drawStyle: DrawStyle = Fill

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Border) return false

        if (strokeWidth != other.strokeWidth) return false
        if (color != other.color) return false
        if (drawStyle != other.drawStyle) return false

        return true
    }

    /**
     * Combines the same three fields equals compares, so equal borders always hash equally.
     */
    override fun hashCode(): Int {
        var result = strokeWidth.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + drawStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Border(strokeWidth=$strokeWidth, color=$color, drawStyle=$drawStyle)"
    }
}
