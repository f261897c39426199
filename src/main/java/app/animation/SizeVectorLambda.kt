/*
 * Turns a Size into an AnimationVector2D, or returns a NoLoyaltyCardModelState copy with
 * isSettingUpAnonymous false; indices 2 and above return Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState

// Several single-argument lambdas merged into one class; caseIndex selects the body.
class SizeVectorLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val size = p1 as Size
            // Width maps to v1 and height to v2, so Size(100f, 50f) gives AnimationVector2D(100f,
            // 50f).
            AnimationVector2D(size.width, size.height)
        }
        1 -> (p1 as NoLoyaltyCardModelState).copy(isSettingUpAnonymous = false)
        2 -> Unit
        else -> Unit
    }
}
