package app.webview.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

/**
 * Mode 0 copies the captured common view state into a composite state.
 * Any other mode configures a boolean nav argument defaulting to the start event's flag, or false.
 */
class WebViewCommonStateReducer(
    private val captured: Any?,
    private val mode: Int,
) : (Any?) -> Any {
    override fun invoke(s: Any?): Any =
        when (mode) {
            // Only the common part of the composite state is replaced. A wrong type for either the
            // state or the captured value throws.
            0 -> (s as CompositeStateCommon).copyCommon(captured as CommonViewState) as CompositeStateCommon
            else -> {
                val builder = s as NavArgumentBuilder
                builder.type = NavType.BoolType
                val url = captured as? WebViewStartEvent.Url
                // A null capture, a non-Url capture or a null flag all make the default false.
                builder.defaultValue = url?.refreshAuthenticationToken ?: false
                Unit
            }
        }
}
