/*
 * Serializable model of one flyer page, with JSON keys matching property names; decoding fails if
 * any of the first six fields is missing, while the last four become null.
 */
package com.caltano.platform.swiftlyservice.contentmanagement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyFlyerPage(
    @SerialName("bannerId")
    val bannerId: String,
    @SerialName("storeId")
    val storeId: String,
    @SerialName("imageUrl")
    val imageUrl: String,
    @SerialName("validFrom")
    val validFrom: String,
    @SerialName("validTo")
    val validTo: String,
    @SerialName("flyerType")
    val flyerType: FlyerType,
    @SerialName("name")
    val name: String? = null,
    @SerialName("totalPageCount")
    val totalPageCount: Int? = null,
    @SerialName("pageNumber")
    val pageNumber: Int? = null,
    @SerialName("interactiveData")
    val interactiveData: InteractiveData? = null
)
{
    companion object {
        @JvmStatic fun flyerTypeSerializer(): KSerializer<*> = kotlinx.serialization.serializer<FlyerType>()
    }
}
