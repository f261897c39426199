/*
 * Bundles a custom OIDC login's client ID, redirect URI, authorization endpoint and force-create
 * flag.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin

data class CustomOidcConfig(
    val clientId: String,
    val redirectUri: String,
    val authorizationEndpoint: String,
    val forceCreate: Boolean,
)
