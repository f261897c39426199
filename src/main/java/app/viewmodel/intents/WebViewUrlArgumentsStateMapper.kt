/*
 * Seeds web view state from URL-only launch arguments. Invoked with the current state, it returns
 * a copy whose source is a URL source and whose other listed fields are taken from the arguments.
 */
package app.viewmodel.intents

import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewArguments
import com.caltano.platform.feature.webview.presentation.WebViewModelState

internal class WebViewUrlArgumentsStateMapper(
    private val arguments: WebViewArguments,
    private val viewModel: DefaultWebViewViewModel,
) : (Any?) -> Any {
    /**
     * The view model derives headers from the same additionalHeaders map that is also stored
     * unchanged on the state.
     */
    override fun invoke(arg: Any?): Any =
        (arg as WebViewModelState).copy(
            source = arguments.source.let { com.caltano.platform.ui.componentCore.SwiftlyWebViewSource.Url(it.url) },
            headers = viewModel.getAdditionalHeaders(arguments.additionalHeaders),
            additionalHeaders = arguments.additionalHeaders,
            title = arguments.title,
            closeEnabled = arguments.closeEnabled,
            backButtonStyle = arguments.backButtonStyle,
            refreshAuthenticationToken = arguments.refreshAuthenticationToken,
            telemetryActionAttempt = arguments.telemetryActionAttempt,
        )
}
