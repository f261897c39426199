/*
 * Selector 0 turns an AnimationVector1D into an Int, the reverse of IntVectorLambda. Selector 1
 * marks a navigation argument as a string. Other selectors cast the argument to String and return
 * Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class VectorToIntLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // toInt truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
            0 -> {
                (p1 as AnimationVector1D).value.toInt()
            }

            1 -> {
                val builder = p1 as NavArgumentBuilder
                // No default value is set here, unlike the Boolean argument in FloatVectorLambda.
                builder.type = NavType.StringType
                Unit
            }

            else -> {
                (p1 as String)
                Unit
            }
        }
    }
}
