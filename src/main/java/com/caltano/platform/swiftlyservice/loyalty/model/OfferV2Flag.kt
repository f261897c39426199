/*
 * Maps offer flag strings to a one-constant enum, with a lenient decode helper and a type-checked
 * encode helper.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public enum class OfferV2Flag(public val `value`: String) {
  FEATURED("FEATURED"),
  ;

  public override fun toString(): String = value

  public companion object {
    /**
     * Returns null for null or unmatched input; otherwise it matches the constant itself or its
     * value ignoring case, so "featured" gives FEATURED.
     */
    public fun decode(`value`: Any?): OfferV2Flag? {
      if (value == null) return null
      val stringVal = value.toString().lowercase()
      val enumVal = OfferV2Flag.values().firstOrNull { enumVal ->
        (value == enumVal) || (enumVal.toString().lowercase() == stringVal)
      }
      return enumVal
    }

    public fun encode(value: Any?): String? = value?.let { it as? OfferV2Flag }?.toString()
  }
}
