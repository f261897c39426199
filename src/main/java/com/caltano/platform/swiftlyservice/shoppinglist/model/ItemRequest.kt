/*
 * Holds a serializable request with a title, an ItemType and optional attributes, which default to
 * null when omitted.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class ItemRequest(
    public val title: String,
    public val type: ItemType,
    public val attributes: ItemRequestAttributes? = null,
)
{
    companion object {
        @JvmStatic fun typeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ItemType>()
    }
}
