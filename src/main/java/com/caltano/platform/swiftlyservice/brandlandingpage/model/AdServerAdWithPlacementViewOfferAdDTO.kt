/*
 * Holds one serializable offer ad with string identifiers, a type, telemetry and optional
 * dimensions.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/**
 * Width and height default to null, so decoded input may omit them.
 */
@Serializable
public data class AdServerAdWithPlacementViewOfferAdDTO(
  public val offerId: String,
  public val version: String,
  public val aid: String,
  public val aiid: String,
  public val pid: String,
  public val adTelemetry: AdTelemetry,
  public val type: String,
  public val width: Int? = null,
  public val height: Int? = null,
)
