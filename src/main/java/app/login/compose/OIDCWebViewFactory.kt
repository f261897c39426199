package app.login.compose

import android.content.Context
import android.webkit.WebView
import com.caltano.platform.feature.identity.compose.oidclogin.OIDCLoginScreenWebViewClient
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource

/**
 * Builds the sign-in web view: scripts on, as the app's other web views have them, the screen's
 * client watching its pages, and the sign-in URL loaded.
 */
class OIDCWebViewFactory(
    private val client: OIDCLoginScreenWebViewClient,
    private val url: SwiftlyWebViewComponentSource.Url,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = client
        loadUrl(this@OIDCWebViewFactory.url.url)
    }
}
