/*
 * Recomputes web view state headers for a given authenticated shopper. Invoked with the current
 * WebViewModelState, it returns a copy whose source is rebuilt as a new object of the same HTML or
 * URL kind with the same content, and whose headers come from the view model.
 */
package app.viewmodel.intents

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewModelState

internal class WebViewStateSourceCopier(
    private val viewModel: DefaultWebViewViewModel,
    private val authentication: AuthenticationStatus.Authenticated<ShopperAccountAuthenticationData>,
) : (Any?) -> Any {
    /**
     * Title, close flag, back button style, additional headers and the other listed fields are
     * passed through from arg unchanged, so only headers and the source object differ from the
     * input; the cast throws if arg is of another type.
     */
    override fun invoke(arg: Any?): Any =
        (arg as WebViewModelState).copy(
            source =
                when (val s = arg.source) {
                    is com.caltano.platform.ui.componentCore.SwiftlyWebViewSource.RawHtml ->
                        com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
                            .RawHtml(
                                s.data,
                            )

                    is com.caltano.platform.ui.componentCore.SwiftlyWebViewSource.Url ->
                        com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
                            .Url(
                                s.url,
                            )
                },
            headers =
                viewModel.getAdditionalHeaders(
                    authStatus = authentication,
                ),
            additionalHeaders = arg.additionalHeaders,
            title = arg.title,
            closeEnabled = arg.closeEnabled,
            backButtonStyle = arg.backButtonStyle,
            refreshAuthenticationToken = arg.refreshAuthenticationToken,
            telemetryActionAttempt = arg.telemetryActionAttempt,
        )
}
