package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

// Several single-argument lambdas merged into one class; caseIndex selects the body.
class OffsetBoxLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val vector = p1 as AnimationVector2D
            // v1 becomes x and v2 becomes y, in the same order as the Offset-to-vector mapping, so
            // (5f, 7f) becomes Offset(5f, 7f).
            Offset(vector.v1, vector.v2)
        }
        1 -> Unit
        else -> Unit
    }
}
