/*
 * Groups one-argument function bodies by kind. Kinds 0 and 1, and any kind above 2, accept a
 * String and return Unit. Kind 2 rebuilds a TextFieldScrollerPosition from a saved list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koinmodules

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

class ScrollerPositionLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as String
                return Unit
            }
            1 -> {
                value as String
                return Unit
            }
            2 -> {
                // Restores a scroller position saved as [offset, isVertical].
                val list = value as List<*>
                // The second element picks the orientation: true gives Vertical and false gives
                // Horizontal. A list with fewer than two elements throws
                // IndexOutOfBoundsException.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                // For example, [12.5f, true] restores a vertical scroller at offset 12.5.
                val floatValue = list[0] as Float
                return TextFieldScrollerPosition(orientation, floatValue)
            }
            else -> {
                value as String
                return Unit
            }
        }
    }
}
