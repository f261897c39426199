package com.caltano.platform.swiftlyservice.contentmanagement.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * @param totalPageCount Provides the total page count of the main flyer
 * @param pageNumber The actual page number this item belongs to
 * @param items Represents the details of an interactive flyer
 */
@Serializable
public data class InteractiveData(

    @SerialName(value = "totalPageCount") @Required public val totalPageCount: kotlin.Int,

    @SerialName(value = "pageNumber") @Required public val pageNumber: kotlin.Int,

    @SerialName(value = "rect") public val rect: Rectangle? = null,

    @SerialName(value = "items") public val items: kotlin.collections.List<FlyerItem>? = null

)
{
    companion object {
        @JvmStatic fun createItemsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<kotlin.collections.List<FlyerItem>>()
    }
}
