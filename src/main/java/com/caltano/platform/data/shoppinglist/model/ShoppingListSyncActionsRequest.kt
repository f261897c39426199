package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * Serialized as a request body; property names become the field names.
 */
@Serializable
public data class ShoppingListSyncActionsRequest(
    val revision: String,
    val actions: List<SyncActionRequest>,
)
