package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * A category that groups offers.
 */
@Serializable
public data class OfferV2Category(
  public val id: String? = null,
  public val displayName: String? = null,
  public val image: String? = null,
  public val flag: OfferV2Flag? = null,
)
