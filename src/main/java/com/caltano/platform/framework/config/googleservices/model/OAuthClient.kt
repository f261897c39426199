package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices oAuth clients sub-model.
 */
data class OAuthClient(
    val client_id: String?,
    val client_type: Int?
)
