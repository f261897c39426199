/*
 * Mode-switched callback for product card inputs; most modes only type-check their argument, while
 * mode 2 reports whether a String is non-empty.
 */
package app.layout2

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.ui.componentCore.DateValue
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

internal class ValueSwitchLambda(
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                Unit
            }
            1 -> {
                val date = p1 as DateValue
                Unit
            }
            2 -> {
                val text = p1 as String
                // Returns a Boolean: "" gives false, "a" gives true.
                text.length != 0
            }
            3 -> {
                val id = p1 as String
                Unit
            }
            else -> {
                val value = p1 as String
                Unit // DiscountQualified's default cardAction: does nothing
            }
        }
    }
}
