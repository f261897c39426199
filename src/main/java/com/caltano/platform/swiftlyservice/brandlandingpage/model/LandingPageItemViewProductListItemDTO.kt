/*
 * Models one product-list entry of a landing page as kotlinx.serialization data.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title may be missing from the input; it then decodes as null.
 */
@Serializable
data class LandingPageItemViewProductListItemDTO(
  @SerialName("products")
  val products: List<String>,
  @SerialName("upcs")
  val upcs: List<String>,
  @SerialName("type")
  val type: String,
  @SerialName("title")
  val title: String? = null,
)
