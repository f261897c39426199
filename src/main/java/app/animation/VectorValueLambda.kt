/*
 * Dispatches on id: 0 unwraps the single Float of a one-component animation vector, and other ids
 * only cast to Boolean or String and return Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector1D

class VectorValueLambda(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) =
        when (id) {
            0 -> (it as AnimationVector1D).value
            1 -> {
                it as Boolean
                Unit
            }
            2 -> {
                it as String
                Unit
            }
            else -> {
                it as String
                Unit
            }
        }
}
