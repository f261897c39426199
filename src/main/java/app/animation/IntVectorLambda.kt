/*
 * Selector 0 turns an Int into an AnimationVector1D by way of Float. Selectors 1, 2 and above only
 * cast the argument to String and return Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector1D

class IntVectorLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Ints beyond 2^24 can lose precision as Float: 16,777,217 becomes 16,777,216.
            0 -> AnimationVector1D((p1 as Int).toFloat())
            1 -> {
                (p1 as String)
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
