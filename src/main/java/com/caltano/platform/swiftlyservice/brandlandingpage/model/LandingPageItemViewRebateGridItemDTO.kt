/*
 * Models one rebate-grid entry of a landing page as kotlinx.serialization data.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rebateIds and type must be present when decoding; a missing title becomes null.
 */
@Serializable
data class LandingPageItemViewRebateGridItemDTO(
  @SerialName("rebateIds")
  val rebateIds: List<String>,
  @SerialName("type")
  val type: String,
  @SerialName("title")
  val title: String? = null,
)
