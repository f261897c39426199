/*
 * Renders a full-size web view as column content. The WebViewViewState passed on each call is not
 * read; the web view takes its state from the held State instead.
 */
package app.compose.support

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState

class WebViewColumnContent public constructor(
    private val webViewState: State<WebViewComponentViewState>
): @Composable (ColumnScope, WebViewViewState) -> Unit {
    @Composable
    public override fun invoke(columnScope: ColumnScope, viewState: WebViewViewState) {
    // Reading webViewState.value during composition makes this call recompose whenever that State
    // changes.
    SwiftlyWebView(
        webComponentViewState = webViewState.value.webViewViewState,
        modifier = Modifier.fillMaxSize()
    )
}

}
