package app.animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

// Several single-argument lambdas merged into one class; caseIndex selects the body.
class OffsetVectorLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val offset = p1 as Offset
            // x maps to v1 and y maps to v2. Every other caseIndex ignores p1 and returns Unit.
            AnimationVector2D(offset.x, offset.y)
        }
        else -> Unit
    }
}
