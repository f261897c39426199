/*
 * Applies one of six payload-free actions chosen by kind: a size-animation element test, two
 * string no-ops, a web view state reset to loading, a one-step cursor move, and a string type for
 * a navigation argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.tooling

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.Modifier
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.webview.presentation.WebViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

class ModifierFilterLambda(val kind: Int) : (Any) -> Any {

    override operator fun invoke(parameter1: Any): Any = when (kind) {
        0 -> {
            val modifier = parameter1 as Modifier.Element
            // Returns the Boolean match without collecting anything, unlike the search-based
            // variant.
            modifier.javaClass.name.equals("androidx.compose.animation.SizeAnimationModifierElement")
        }
        1 -> {
            // The cast still runs, so a non-string argument throws even though the value is
            // unused.
            parameter1 as String
            Unit
        }
        2 -> {
            val state = parameter1 as WebViewModelState
            // Any earlier error is cleared together with the switch to Loading(true).
            state.copy(
                commonState = state.commonState.copy(dataLoadState = LoadState.Loading(true)),
                error = null
            )
        }
        3 -> {
            val state = parameter1 as TextFieldPreparedSelection
            state.moveCursorRight()
            Unit
        }
        4 -> {
            // The no-op default of the redeemed coupon card's (String) -> Unit action
            parameter1 as String
            Unit
        }
        else -> {
            val builder = parameter1 as NavArgumentBuilder
            // Only the type is set; unlike the payload variant, no default value is given.
            builder.type = NavType.StringType
            Unit
        }
    }
}
