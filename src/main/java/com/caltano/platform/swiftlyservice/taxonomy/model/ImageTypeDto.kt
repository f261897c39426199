package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable

/**
 * Image type information.
 */
@Serializable
data class ImageTypeDto(
    val type: String,
    val description: String,
    val width: Int,
    val height: Int
)
