package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices other platform oAuth clients information sub-model.
 */
data class OtherPlatformOAuthClient(
    val client_id: String?,
    val client_type: Int?
)
