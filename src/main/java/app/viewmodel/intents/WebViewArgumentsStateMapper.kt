/*
 * Maps web view component launch arguments onto the current state. Invoked with that state, it
 * returns a copy whose source is converted from the arguments' HTML or URL form, and whose title,
 * browser config and token-refresh setting come from the arguments. Any other fields keep their
 * incoming values.
 */
package app.viewmodel.intents

import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentArguments
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState

class WebViewArgumentsStateMapper(
    private val arguments: WebViewComponentArguments,
    private val viewModel: DefaultWebViewComponentViewModel,
) : (Any?) -> Any {
    /**
     * When both header maps hold the same key, the view model's value replaces the one from
     * additionalHeaders, because Map.plus lets the right-hand side win.
     */
    override fun invoke(arg: Any?): Any =
        (arg as WebViewComponentModelState).copy(
            source =
                when (val s = arguments.source) {
                    is com.caltano.platform.feature.webview.presentation.WebViewSource.Html ->
                        com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
                            .RawHtml(s.data)

                    is com.caltano.platform.feature.webview.presentation.WebViewSource.Url ->
                        com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
                            .Url(s.url)
                },
            headers =
                arguments.additionalHeaders.toMap() + viewModel.getAdditionalHeaders(
                    arguments.headerTypes,
                ),
            nativeBrowserConfig = arguments.nativeBrowserConfig,
            title = arguments.title,
            refreshAuthenticationToken = arguments.refreshAuthenticationToken,
        )
}
