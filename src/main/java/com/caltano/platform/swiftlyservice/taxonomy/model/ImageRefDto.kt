package com.caltano.platform.swiftlyservice.taxonomy.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Image reference with its type and image files.
 */
@Serializable
data class ImageRefDto(
    val type: ImageTypeDto,
    val images: List<ImageFileDto>,
    val imageUrl: String? = null,
    val altText: String? = null,
    val caption: String? = null
)
{
    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ImageTypeDto>()
    }
}
