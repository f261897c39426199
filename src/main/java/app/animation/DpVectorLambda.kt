/*
 * Selector 0 wraps a Dp's value in an AnimationVector1D, so the value can be animated. Other
 * selectors only cast the argument to String and return Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

class DpVectorLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // For 8.dp, the vector holds 8.0.
                AnimationVector1D((p1 as Dp).value)
            }

            1 -> {
                p1 as String
                Unit
            }

            else -> {
                (p1 as String)
                Unit
            }
        }
    }
}
