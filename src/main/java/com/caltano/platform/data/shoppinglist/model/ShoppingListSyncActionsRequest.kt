/*
 * Serializable request body pairing a revision string with a list of shopping list sync actions.
 */
package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class ShoppingListSyncActionsRequest(
    val revision: String,
    val actions: List<SyncActionRequest>,
)
{
    companion object {
        /**
         * Returns the kotlinx serializer for a list of SyncActionRequest, typed as a
         * star-projected KSerializer.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<SyncActionRequest>>()
    }
}
