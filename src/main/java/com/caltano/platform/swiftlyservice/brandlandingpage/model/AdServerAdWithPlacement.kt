/*
 * Pairs one ad-server ad with its placement and auction identifiers as a kotlinx.serialization
 * JSON model.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when placementId, ad or auctionId is missing, while the other four keys may be
 * absent and then become null.
 */
@Serializable
public data class AdServerAdWithPlacement(
  @SerialName(value = "placementId")
  val placementId: String,
  @SerialName(value = "ad")
  val ad: AdDTO,
  @SerialName(value = "auctionId")
  val auctionId: String,
  @SerialName(value = "lineItemId")
  val lineItemId: String? = null,
  @SerialName(value = "billable")
  val billable: Boolean? = null,
  @SerialName(value = "adSource")
  val adSource: AdSource? = null,
  @SerialName(value = "position")
  val position: String? = null,
)
