/*
 * Groups small callbacks chosen by a fixed tag. They cover a non-null Boolean navigation argument
 * defaulting to true, a constant true, no-ops, and a step that marks a web view state as loaded.
 */
package app.priretix.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

// Several small lambda bodies, selected by tag.
class WebViewStateFunction(
    private val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.nullable = false
                builder.defaultValue = true
                Unit
            }

            1 -> true

            2 -> Unit

            3 -> {
                val state = p1 as WebViewComponentModelState
                // Only dataLoadState changes; the rest of commonState and the outer state are
                // copied unchanged.
                state.copy(commonState = state.commonState.copy(dataLoadState = LoadState.Loaded))
            }

            // A no-op action on the given text.
            else -> Unit
        }
    }
}
