package webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * The web view's update: keeps the loading flag in step with the view state, and runs the view
 * state's script once per script id, handing its result back.
 */
class WebViewUpdateLambda(
    private val loading: MutableState<Boolean>,
    private val viewState: SwiftlyWebViewComponentViewState,
    private val currentScriptInjector: MutableState<String?>,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        loading.value = viewState.loading
        val script = viewState.jsScript ?: return
        if (currentScriptInjector.value == script.id) return
        currentScriptInjector.value = script.id
        webView.evaluateJavascript(script.script) { script.onResult(it) }
        script.onHandled(script.id)
    }
}
