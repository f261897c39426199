/*
 * Models the flag on a completed challenge in points history as a one-constant enum with string
 * decode and encode helpers.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public enum class PointsHistoryCompletedChallengeFlag(public val `value`: String) {
  Featured("Featured"),
  ;

  public override fun toString(): String = value

  public companion object {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<PointsHistoryCompletedChallengeFlag>()
    /**
     * Matching ignores case, so "FEATURED" and "featured" both decode to Featured; anything else,
     * or null, decodes to null.
     */
    public fun decode(`value`: Any?): PointsHistoryCompletedChallengeFlag? {
      if (value == null) return null
      val stringVal = value.toString().lowercase()
      val enumVal = PointsHistoryCompletedChallengeFlag.values().firstOrNull { enumVal ->
        (value == enumVal) || (enumVal.toString().lowercase() == stringVal)
      }
      return enumVal
    }

    /**
     * Returns "Featured" only for the Featured constant; arguments of any other type give null.
     */
    public fun encode(value: Any?): String? = value?.let { it as? PointsHistoryCompletedChallengeFlag
        }?.toString()
  }
}
