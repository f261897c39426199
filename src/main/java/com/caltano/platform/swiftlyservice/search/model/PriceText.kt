/*
 * Holds a product's price text: regPriceText is required, promoArea defaults to null, and template
 * defaults to PriceTemplate.Unavailable when omitted.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PriceText(
  @SerialName("regPriceText")
  val regPriceText: String,
  @SerialName("promoArea")
  val promoArea: PromoArea? = null,
  val template: PriceTemplate? = PriceTemplate.Unavailable,
)
