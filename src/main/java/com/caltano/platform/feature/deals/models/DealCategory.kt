/*
 * Serializable deal category with an optional id, name and image URL, and a required flag.
 */
package com.caltano.platform.feature.deals.models

import kotlinx.serialization.Serializable

@Serializable
public data class DealCategory(
  public val id: String?,
  public val name: String?,
  public val imageUrl: String?,
  public val flag: DealFlag,
)
