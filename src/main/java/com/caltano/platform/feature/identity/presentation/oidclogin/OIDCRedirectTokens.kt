/*
 * Pairs the access and ID tokens read from an OIDC redirect; either may be null.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin

internal data class OIDCRedirectTokens(
    val accessToken: String?,
    val idToken: String?,
)
