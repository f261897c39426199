/*
 * Defines an analytics event named coupon_view whose map holds a single couponId entry, and whose
 * equality, hash and string form all rest on that id alone.
 */
package com.caltano.platform.framework.log

public class CouponView(
  couponId: String,
) : AnalyticsEvent(
  "coupon_view",
  mutableMapOf("couponId" to couponId),
) {
  public val couponId: String = couponId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponView) return false
    if (couponId != other.couponId) return false
    return true
  }

  override fun hashCode(): Int = couponId.hashCode()

  override fun toString(): String = "CouponView(couponId=$couponId)"
}
