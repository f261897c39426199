/*
 * Carries one item's attribute data to and from JSON through kotlinx.serialization, with each
 * property bound to the key of the same name.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Only offerId has no default, so decoding fails when it is absent, while missing optional keys
 * decode to null.
 */
@Serializable
public data class ItemAttributeResponse(
  @SerialName(value = "offerId")
  val offerId: String,

  @SerialName(value = "productId")
  val productId: String? = null,

  @SerialName(value = "imageUrl")
  val imageUrl: String? = null,

  @SerialName(value = "description")
  val description: String? = null,

  @SerialName(value = "brand")
  val brand: String? = null,

  @SerialName(value = "subtitle")
  val subtitle: String? = null,

  @SerialName(value = "regularPrice")
  val regularPrice: String? = null,

  @SerialName(value = "offerDescription")
  val offerDescription: String? = null,

  @SerialName(value = "validRange")
  val validRange: String? = null,

  @SerialName(value = "productIds")
  val productIds: List<String>? = null
)
{
    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}
