/*
 * Converts an AnimationVector2D into a DpOffset, or returns a NoLoyaltyCardModelState copy with
 * isSettingUpAnonymous cleared; other indices return Unit.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState

// Several single-argument lambdas merged into one class; caseIndex selects the body.
class DpOffsetVectorLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val vector = p1 as AnimationVector2D
            // v1 and v2 are read as dp, so AnimationVector2D(4f, 8f) yields DpOffset(4.dp, 8.dp).
            DpOffset(vector.v1.dp, vector.v2.dp)
        }
        1 -> (p1 as NoLoyaltyCardModelState).copy(isSettingUpAnonymous = false)
        2 -> Unit
        else -> Unit
    }
}
