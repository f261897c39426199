/*
 * Renders web content in Compose by hosting an Android WebView inside AndroidView, with public
 * overloads that fill the available space. The view-state overload hands its state to a private
 * WebView that loads the state's source once per source value. It rebuilds the native view
 * whenever the source changes and sends load errors and completion back to the state. The
 * component-state overload delegates to SwiftlyWebComponentView. recomposeWebView lets callers
 * holding a raw Composer run the private renderer.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlywebview

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState

@Composable
public fun SwiftlyWebView(
    state: SwiftlyWebViewViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        WebView(state)
    }
}

@Composable
public fun SwiftlyWebView(
    webComponentViewState: SwiftlyWebViewComponentViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        SwiftlyWebComponentView(webComponentViewState)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebView(
    state: SwiftlyWebViewViewState,
) {
    val sourceState = remember { mutableStateOf(state.source) }
    // Keyed on the source, so a new source starts with the flag false; nothing resets it for the
    // same source, so each source is loaded once per native view.
    val isLoadingState = remember(state.source) { mutableStateOf(false) }

    // Keying on the source recreates the web view whenever the source changes.
    sourceState.value = state.source

    key(sourceState.value) {
        AndroidView(
            factory = { context ->
                android.webkit.WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = SwiftlyWebViewClient(
                        onLoadError = { error -> state.onLoadError(error) },
                        onLoadFinished = { state.onLoadFinished() }
                    )
                }
            },
            update = { webView ->
                // Skipped when already loading, so repeated update runs do not restart it.
                if (isLoadingState.value) return@AndroidView
                isLoadingState.value = true
                when (state.source) {
                    is SwiftlyWebViewSource.Url -> {
                        webView.loadUrl(state.source.url)
                    }
                    is SwiftlyWebViewSource.RawHtml -> {
                        // A null base URL and null history URL load the HTML string with no page
                        // origin; UTF-8 is stated both in the MIME type and as the encoding.
                        webView.loadDataWithBaseURL(
                            null,
                            state.source.data,
                            "text/html; charset=utf-8",
                            "UTF-8",
                            null
                        )
                    }
                }
            }
        )
    }
}

/** Redraws WebView for app.webview.ui.WebViewOrTextComposable. */
fun recomposeWebView(changed: Int, composer: androidx.compose.runtime.Composer, state: SwiftlyWebViewViewState): Any {
    // Wrapping the call in a lambda lets it go through JavaComposeBridge with the caller's
    // composer and changed flags passed on as given.
    val content: @Composable () -> Unit = { WebView(state) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
