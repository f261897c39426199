@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState

/**
 * Runs one pass: settles requests that are already fully visible, then writes the scroll delta
 * still needed to the animation state.
 */
class ContentInViewScrollAction(
    private val scrollNode: ContentInViewNode,
    private val animationState: UpdatableAnimationState,
    private val scrollSpec: BringIntoViewSpec,
) : () -> Unit {
    override fun invoke() {
        // Drop all requests that are fully visible or have no bounds.
        while (scrollNode.x.a.isNotEmpty()) {
            // The last request is checked first, and the loop stops at the first one that still
            // needs scrolling.
            val currentRequest = scrollNode.x.a.last()
            val itemCurrentBounds = currentRequest.a()
            if (itemCurrentBounds == null || scrollNode.isMaxVisible(itemCurrentBounds)) {
                // Request finished successfully, clean up
                val removed = scrollNode.x.a.removeAt(scrollNode.x.a.size - 1)
                // Resuming with success lets the caller waiting on this request continue.
                removed.b.resumeWith(Result.success(Unit))
            } else {
                break
            }
        }

        // Stop tracking the focused child once it is fully visible.
        if (scrollNode.z) {
            // The focused child bounds may have changed since they were last read.
            val focusRect = scrollNode.getFocusedChildBounds()
            if (focusRect != null && scrollNode.isMaxVisible(focusRect)) {
                scrollNode.z = false
            }
        }

        // This is recomputed on every pass, so the animation follows bounds that have moved since
        // the last frame.
        animationState.e = scrollNode.calculateScrollDelta(scrollSpec)
    }
}
