package app.webview.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.composite.CompositeViewModel

/**
 * Mode 0 routes an external event to the captured [CompositeViewModel]: common events to
 * [CompositeViewModel.handleExternalEvent], all others to [CompositeViewModel.handleChildExternalEvent].
 * Any other mode configures a nullable string nav argument whose default is the
 * authorization header name when the captured start event carries an authorization.
 */
class WebViewExternalEventHandler(
    private val captured: Any?,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val webViewViewModel = captured as CompositeViewModel<*, *, *, *, *>
                val event = arg as ExternalEvent
                // Only CommonExternalEvent instances reach handleExternalEvent. Every other event
                // type goes to the children.
                if (event is CommonExternalEvent) {
                    webViewViewModel.handleExternalEvent(event)
                } else {
                    webViewViewModel.handleChildExternalEvent(event)
                }
            }
            else -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                // The safe cast makes any captured value other than a Url start event, including
                // null, give a null default.
                val url = captured as? WebViewStartEvent.Url
                // The default is the literal header name, not the authorization value. A Url with
                // authorization gives "Authorization", and one without gives null.
                builder.defaultValue = if (url != null && url.headerType != null) "Authorization" else null
            }
        }
    }
}
