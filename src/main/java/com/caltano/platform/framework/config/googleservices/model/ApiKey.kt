package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices API keys sub-model.
 */
data class ApiKey(
    val current_key: String
)
