/*
 * Either ties an animation's lifetime to a disposable effect on an InfiniteTransition, or fills a
 * FullscreenFlyerModelState from the flyer arguments and view model held in captured0 and
 * captured1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import com.caltano.platform.flyers.presentation.fullscreen.DefaultFullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerArguments
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState

// Two lambdas with two captured values merged into one class; caseIndex selects the body.
class TransitionDisposeOrFlyerLambda(
    val caseIndex: Int,
    val captured0: Any?,
    val captured1: Any?,
) : (Any?) -> Any? {
    /**
     * In the other branch, a pageNumber of 0 in the current model state is replaced by pageIndex +
     * 1, so pageIndex 2 gives page 3; any other pageNumber is kept.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val transition = captured0 as InfiniteTransition
            val animation = captured1 as TransitionAnimationState<*, *>
            // The add and the removal stay paired: the animation is taken off the transition when
            // the effect is disposed, and the onDispose result is what this case returns.
            transition.addAnimation(animation)
            (p1 as DisposableEffectScope).onDispose { transition.removeAnimation(animation) }
        }
        else -> (p1 as FullscreenFlyerModelState).copy(storeId = (captured0 as FullscreenFlyerArguments).storeId, flyerId = captured0.flyerId, pageNumber = if ((captured1 as DefaultFullscreenFlyerViewModel).modelState.pageNumber == 0) captured0.pageIndex + 1 else captured1.modelState.pageNumber, tapTargetIdArg = captured0.tapTargetId)
    }
}
