/*
 * Implements two callbacks behind one function type, chosen by kind. Kind 0 draws a generic
 * outline's path with a brush over the node's content. Any other kind returns the receiver
 * CommonState copied with its load state and error replaced. The two constructor values are cast
 * differently in each branch, so they must be passed in the order that branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.node.LayoutNodeDrawScope
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState

internal class PathDrawOrStateCopier(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? =
        when (kind) {
            // Corresponds to: { scope ->
            //     scope.drawContent()
            //     scope.drawPath(path = snapshot.path, brush = brush)
            // }
            0 -> {
                val snapshot = first as Outline.Generic
                val brush = second as Brush
                val scope = receiver as LayoutNodeDrawScope
                // Content is drawn before the path so that the path appears on top.
                scope.drawContent()
                scope.drawPath(path = snapshot.path, brush = brush)
            }
            // Corresponds to: { currentState: CommonState ->
            //     currentState.copy(dataLoadState = dataLoadState, error = error)
            // }
            else -> {
                val dataLoadState = first as LoadState
                // A null second value fails this cast, so this branch always needs a real Error.
                val error = second as Error
                (receiver as CommonState).copy(
                    dataLoadState = dataLoadState,
                    error = error,
                )
            }
        }
}
