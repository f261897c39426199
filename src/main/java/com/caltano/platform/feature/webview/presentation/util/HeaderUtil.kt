/*
 * Builds the HTTP authorization header pair for a web view from the current authentication status.
 */
package com.caltano.platform.feature.webview.presentation.util

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType

internal fun getAuthHeader(webViewHeaderType: WebViewHeaderType, authenticationStatus: AuthenticationStatus<*>): Pair<String, String> {
    // The bearer token comes from the status data. An Authenticating status without data and an
    // Unauthenticated status both give an empty token, so the header value is then just the Bearer
    // prefix and a space.
    val jwt = when (authenticationStatus) {
        is AuthenticationStatus.Anonymous -> authenticationStatus.authenticationData.bearerToken
        is AuthenticationStatus.Authenticated -> authenticationStatus.authenticationData.bearerToken
        is AuthenticationStatus.Authenticating -> authenticationStatus.authenticationData?.bearerToken.orEmpty()
        is AuthenticationStatus.Unauthenticated -> ""
    }
    // This when expression compiles only if AUTHORIZATION is the sole header type. The header name
    // comes from the enum entry, and the value is "Bearer " followed by the token.
    return when (webViewHeaderType) {
        WebViewHeaderType.AUTHORIZATION -> webViewHeaderType.header to "Bearer $jwt"
    }
}
