/*
 * Does one of three things, chosen by selector. Selector 0 wraps a Float in an AnimationVector1D.
 * Selector 1 sets up a navigation argument as a Boolean that defaults to true. Other selectors
 * cast the argument to String and return Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class FloatVectorLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                AnimationVector1D((p1 as Float))
            }

            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                // Because a default is set, a missing argument resolves to true.
                builder.defaultValue = true
                Unit
            }

            2 -> {
                (p1 as String)
                Unit
            }

            else -> {
                (p1 as String)
                Unit
            }
        }
    }
}
