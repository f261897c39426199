/*
 * Renders a full-size SwiftlyWebView as the content area of a column screen. The web view is fed
 * from the held State of the web view component, and the WebViewViewState argument is never read.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState

/**
 * Renders the WebView content area of a screen, filling the available size.
 */
public class WebViewScreenContent constructor(
    private val webViewState: State<WebViewComponentViewState>,
) : @Composable (ColumnScope, WebViewViewState) -> Unit {
    @Composable
    public override fun invoke(
        columnScope: ColumnScope,
        viewState: WebViewViewState,
    ) {
        // Reading webViewState.value during composition subscribes this call to the State, so any
        // change recomposes the web view. The column scope is unused and the size comes only from
        // fillMaxSize.
        SwiftlyWebView(
            webComponentViewState = webViewState.value.webViewViewState,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
