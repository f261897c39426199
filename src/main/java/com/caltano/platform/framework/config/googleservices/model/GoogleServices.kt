package com.caltano.platform.framework.config.googleservices.model

/**
 * Model representing the **google-services** configuration data.
 */
data class GoogleServices(
    val project_info: ProjectInfo,
    val client: List<Client>,
    val configuration_version: String,
)
