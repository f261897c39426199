/*
 * Serializable enum of rebate award states, each holding its wire string, with matching decode and
 * encode helpers.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public enum class RebateAwardStatus(
  public val `value`: String,
) {
  PENDING("PENDING"),
  APPROVED("APPROVED"),
  REJECTED("REJECTED"),
  UNKNOWN("UNKNOWN"),
  ;

  override fun toString(): String = value

  public companion object {
    public fun decode(value: Any?): RebateAwardStatus? {
      if (value == null) return null
      // The match ignores case, so "approved" gives APPROVED, while an unlisted status gives null
      // rather than UNKNOWN.
      val sanitised = value.toString().lowercase()
      return RebateAwardStatus.values().firstOrNull { value == it ||
          it.toString().lowercase() == sanitised
      }
    }

    public fun encode(value: Any?): String? {
      // Only a RebateAwardStatus instance encodes, and anything else returns null.
      if (value !is RebateAwardStatus)
          return null
      return value.toString()
    }
  }
}
