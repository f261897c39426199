package com.caltano.platform.domain.auth.customoidc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OpenID configuration discovery document
 */
@Serializable
data class OpenIdConfig(
    val issuer: String,
    @SerialName("authorization_endpoint") val authorizationEndpoint: String,
)
