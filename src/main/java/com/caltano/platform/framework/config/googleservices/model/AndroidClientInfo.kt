package com.caltano.platform.framework.config.googleservices.model

/**
 * GoogleServices Android client information sub-model.
 */
data class AndroidClientInfo(
    val package_name: String,
)
