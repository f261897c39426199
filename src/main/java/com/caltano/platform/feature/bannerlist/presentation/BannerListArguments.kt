/*
 * Immutable arguments naming the feature and screen for the banner list, with equals, hashCode and
 * toString over both ids as a data class would give.
 */
package com.caltano.platform.feature.bannerlist.presentation

import com.caltano.platform.framework.mvi.Arguments

public class BannerListArguments : Arguments {

  public val featureId: String
  public val screenId: String
  public constructor(featureId: String, screenId: String) {
    this.featureId = featureId
    this.screenId = screenId
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BannerListArguments) return false
    if (featureId != other.featureId) return false
    if (screenId != other.screenId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = featureId.hashCode()
    // Order matters: featureId "a" and screenId "b" hash to 97*31+98 = 3105, while the swapped
    // pair hashes to 3135.
    result = result * 31 + screenId.hashCode()
    return result
  }

  override fun toString(): String =
      "BannerListArguments(featureId=$featureId, screenId=$screenId)"
}
