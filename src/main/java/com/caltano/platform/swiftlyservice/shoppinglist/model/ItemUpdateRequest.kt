/*
 * Carries the JSON body for updating one list item; key, title, status and type are required,
 * while attributes and the customAttributes string map default to null when absent.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemUpdateRequest(

    @SerialName(value = "key")
    val key: kotlin.String,

    @SerialName(value = "title")
    val title: kotlin.String,

    @SerialName(value = "status")
    val status: ItemStatus,

    @SerialName(value = "type")
    val type: ItemType,

    @SerialName(value = "attributes")
    val attributes: ItemUpdateRequestAttributes? = null,

    @SerialName(value = "customAttributes")
    val customAttributes: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

)
