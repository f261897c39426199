/*
 * Column content that draws a SwiftlyWebView from the view state currently held in the shared
 * MutableState.
 */
package webview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState

class SwiftlyWebViewContent(private val webViewState: MutableState<WebViewComponentViewState>) {
    /**
     * Reading webViewState.value during composition means that a new value there recomposes this
     * content.
     */
    @Composable
    operator fun ColumnScope.invoke(state: WebViewViewState): Unit =
        SwiftlyWebView(webComponentViewState = webViewState.value.webViewViewState)
}
