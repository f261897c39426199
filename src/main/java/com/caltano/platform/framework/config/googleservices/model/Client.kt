package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices clients information sub-model.
 */
data class Client(
    val client_info: ClientInfo,
    val oauth_client: List<OAuthClient>?,
    val api_key: List<ApiKey>,
    val services: Services
)
