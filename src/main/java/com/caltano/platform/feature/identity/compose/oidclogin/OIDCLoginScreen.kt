package com.caltano.platform.feature.identity.compose.oidclogin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.login.compose.OIDCWebViewFactory
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * Composable function to display the OIDC login screen that includes a web browser (WebView) for authentication.
 *
 * @param oidcViewState The view state containing the URL and redirection policy for the OIDC login process.
 */
@Composable
fun OIDCLoginScreen(
    oidcViewState: SwiftlyWebViewComponentViewState,
) {
    // This cast throws ClassCastException if the source is anything other than a Url.
    val url: SwiftlyWebViewComponentSource.Url = oidcViewState.source as SwiftlyWebViewComponentSource.Url
    val redirectionPolicy = oidcViewState.urlRedirectionPolicy
    // Only the first denied URL becomes the match text. The client is remembered without keys, so
    // later changes to the policy do not reach it.
    val redirectUrlMatch: String = redirectionPolicy?.deniedUrls?.firstOrNull() ?: ""

    // Creates the client to handle WebView events (page started, override url loading) and is
    // remembered to preserve state around re-compositions.
    val client: OIDCLoginScreenWebViewClient =
        remember { OIDCLoginScreenWebViewClient(redirectUrlMatch, redirectionPolicy) }

    // Creates the factory used to initialize the WebView; it is only recreated when the client
    // or URL changes.
    val factory =
        remember(client, url) { OIDCWebViewFactory(client, url) }

    AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
}
