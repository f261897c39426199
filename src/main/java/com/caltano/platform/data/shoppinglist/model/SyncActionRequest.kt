/*
 * Describes one serializable shopping-list sync action: a required correlation id and action type,
 * plus optional key, item, title, attributes and item order that default to null.
 */
package com.caltano.platform.data.shoppinglist.model

import com.caltano.platform.swiftlyservice.shoppinglist.model.ActionType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SyncActionRequest(
    val correlationId: String,
    val action: ActionType,
    val key: String? = null,
    val item: SyncActionRequestItem? = null,
    val title: String? = null,
    val attributes: SyncActionRequestAttributes? = null,
    val itemOrder: List<String>? = null,
)
{
    companion object {
        @JvmStatic fun attributesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SyncActionRequestAttributes>()
    }
}
