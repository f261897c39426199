/*
 * Serializable data class carrying product and UPC string lists, a type string and an optional
 * title; its companion returns a kotlinx serializer for string lists.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class ProductGridSLPItemDTO(
    val products: List<String>,
    val upcs: List<String>,
    val type: String,
    val title: String? = null
)
{
    companion object {
        @JvmStatic fun createStringListSerializerAlt(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
