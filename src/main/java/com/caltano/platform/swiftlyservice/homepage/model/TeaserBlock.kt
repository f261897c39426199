/*
 * Holds one teaser entry keyed by a required landing page id, with an optional display intent and
 * title that default to null; it is serializable with kotlinx.serialization, and equality and
 * hashing use all three fields.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.Serializable

@Serializable
data class TeaserBlock(
  val landingPageId: String,
  val displayIntent: RetailerDisplayIntent? = null,
  val title: String? = null
) {
  override fun toString(): String = "TeaserBlock(landingPageId=$landingPageId, displayIntent=$displayIntent, title=$title)"

  /**
   * With both optional fields null, the result is 961 times the id's hash, because each null step
   * multiplies by 31 and adds 0.
   */
  override fun hashCode(): Int {
    var result = landingPageId.hashCode()
    result = 31 * result + (displayIntent?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TeaserBlock) return false
    if (landingPageId != other.landingPageId) return false
    if (displayIntent != other.displayIntent) return false
    if (title != other.title) return false
    return true
  }
}
