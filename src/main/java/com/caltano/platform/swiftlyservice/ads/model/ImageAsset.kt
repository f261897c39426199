/*
 * Serializable image asset with per-density URLs, an action and alt text, plus a revision that
 * defaults to null.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
public data class ImageAsset(
  public val id: String,
  public val densities: List<SwiftlyImageDensityUrl>,
  public val action: AdAction,
  public val altText: String,
  public val revision: Int? = null,
)
