/*
 * Builds a flyer_coupon_share analytics event that links a coupon to a flyer, with an optional
 * flyer type and value equality over all three fields.
 */
package com.caltano.platform.framework.log

public class FlyerCouponShare(
  couponId: String,
  flyerId: String,
  flyerType: String?,
) : AnalyticsEvent(
  "flyer_coupon_share",
  mutableMapOf<String, String>().apply {
    put("couponId", couponId)
    put("flyerId", flyerId)
    /**
     * Only flyerType may be missing; couponId and flyerId are always present in the map.
     */
    if (flyerType != null) put("flyerType", flyerType)
  },
) {
  public val couponId: String = couponId
  public val flyerId: String = flyerId
  public val flyerType: String? = flyerType

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlyerCouponShare) return false
    if (couponId != other.couponId) return false
    if (flyerId != other.flyerId) return false
    if (flyerType != other.flyerType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = couponId.hashCode()
    result = 31 * result + flyerId.hashCode()
    // With flyerType null, the hash is 31 times the sum of 31 times the couponId hash and the
    // flyerId hash.
    result = 31 * result + (flyerType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "FlyerCouponShare(couponId=$couponId, flyerId=$flyerId, flyerType=$flyerType)"
}
