/*
 * Dispatches on id: 0 packs a Rect's left, top, right and bottom into a four-component animation
 * vector, the inverse of NavigationTrackingModuleLambda id 0; other ids only cast their argument.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect

class RectVectorLambda(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) =
        when (id) {
            0 -> (it as Rect).let { rect -> AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom) }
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
