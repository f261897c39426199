/*
 * Serializable item response; attributes and customAttributes default to null when missing from
 * input.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class ItemResponse(
    val key: String,
    val title: String,
    val status: ItemStatus,
    val type: ItemType,
    val attributes: ItemResponseAttributes? = null,
    val customAttributes: Map<String, String>? = null
)
{
    companion object {
        /**
         * Static for Java callers; the star-projected return type means callers must cast before
         * use.
         */
        @JvmStatic fun statusSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ItemStatus>()
    }
}
