/*
 * Gives a Koin definition that wraps the WebViewViewModel resolved from the scope in an
 * AndroidWebViewViewModel and ignores any passed parameters.
 */
package app.webview

import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal fun webViewViewModelFactory(): (Scope, ParametersHolder) -> AndroidWebViewViewModel =
    { scope, _ -> AndroidWebViewViewModel(viewModel = scope.get<WebViewViewModel>()) }
