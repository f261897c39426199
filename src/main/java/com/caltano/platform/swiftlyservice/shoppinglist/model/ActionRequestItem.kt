/*
 * Serializable action-request item with a title and type; attributes default to null when omitted.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ActionRequestItem(
    val title: String,
    val type: ItemType,
    val attributes: ItemRequestAttributes? = null
)
