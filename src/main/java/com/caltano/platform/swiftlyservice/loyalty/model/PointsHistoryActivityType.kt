/*
 * Lists the kinds of points-history activity, each with its wire string, and converts between
 * those strings and the constants.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public enum class PointsHistoryActivityType(public val `value`: String) {
  InStorePurchase("InStorePurchase"),
  ChallengeCompleted("ChallengeCompleted"),
  SupportAdjustment("SupportAdjustment"),
  RewardPurchased("RewardPurchased"),
  PointsExpired("PointsExpired"),
  PointsCashout("PointsCashout"),
  ReceiptScanned("ReceiptScanned"),
  ;

  public override fun toString(): String = value

  public companion object {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<PointsHistoryActivityType>()
    /**
     * Lowercases the input's toString() and compares it with each constant's value, so
     * "receiptscanned" gives ReceiptScanned. A constant passed directly also matches, and null or
     * unknown input yields null.
     */
    public fun decode(`value`: Any?): PointsHistoryActivityType? {
      if (value == null) return null
      val stringVal = value.toString().lowercase()
      val enumVal = PointsHistoryActivityType.values().firstOrNull { enumVal ->
        (value == enumVal) || (enumVal.toString().lowercase() == stringVal)
      }
      return enumVal
    }

    /**
     * Any argument that is not a PointsHistoryActivityType, including null, encodes to null.
     */
    public fun encode(value: Any?): String? = value?.let { it as? PointsHistoryActivityType
        }?.toString()
  }
}
