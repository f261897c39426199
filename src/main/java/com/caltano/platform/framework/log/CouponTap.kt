package com.caltano.platform.framework.log

/**
 * Equality, hashing and the event map depend only on couponId. toString also prints two fields
 * that are always null here.
 */
public class CouponTap(
  couponId: String,
) : AnalyticsEvent(
  "coupon_tap",
  mutableMapOf("couponId" to couponId),
) {
  public val couponId: String = couponId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponTap) return false
    if (couponId != other.couponId) return false
    return true
  }

  // The two always-null fields shown in toString each contribute a factor of 31.
  override fun hashCode(): Int = couponId.hashCode() * 961

  override fun toString(): String =
    "CouponTap(couponId=$couponId, briveTecPageId=null, flyerType=null)"
}
