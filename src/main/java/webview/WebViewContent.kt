package webview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The web view screen's content in the form the Java routes hand to rememberComposableLambda: like
 * SwiftlyWebViewContent, it ignores the screen state and draws the web view from the collected
 * component state, whose read Compose tracks.
 */
class WebViewContent(private val webViewState: State<WebViewComponentViewState>) :
    (ColumnScope, WebViewViewState, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, state: WebViewViewState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SwiftlyWebView(webComponentViewState = webViewState.value.webViewViewState) }
        // A composable lambda is a (Composer, Int) function at runtime; run it with the composer given here.
        JavaComposeBridge.invoke(content, composer, 0)
    }
}
