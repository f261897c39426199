package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * An error object
 *
 * @param message Error description
 * @param expectedContentType The expected content type
 * @param info Additional information about the error
 */
@Serializable
data class Error(
    val message: String,
    val expectedContentType: ContentType? = null,
    val info: Map<String, String>? = null,
)
{
    companion object {
        @JvmStatic fun typeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ContentType>()
        @JvmStatic fun contentTypeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ContentType>()
    }
}
