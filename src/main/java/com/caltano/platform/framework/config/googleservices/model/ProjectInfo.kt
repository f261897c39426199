package com.caltano.platform.framework.config.googleservices.model

/**
 * Platform project information sub-model.
 */
data class ProjectInfo(
    val project_number: String,
    val project_id: String,
    val storage_bucket: String
)
