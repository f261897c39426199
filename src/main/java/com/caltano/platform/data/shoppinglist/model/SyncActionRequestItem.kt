/*
 * Serializable payload for one shopping list item in a sync action request, where attributes may
 * be left out and then default to null.
 */
package com.caltano.platform.data.shoppinglist.model

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Shopping list item sent with a sync action request.
 */
@Serializable
data class SyncActionRequestItem(
    val title: String,
    val type: ItemType,
    val attributes: SyncActionRequestAttributes? = null,
)
{
    companion object {
        /**
         * Returns the kotlinx serializer generated for ItemType, not for this item class, and
         * JvmStatic lets Java call it as a static method.
         */
        @JvmStatic fun selectionOrderSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ItemType>()
    }
}
