package com.caltano.platform.framework.log

public class CouponDetailsView(
  couponId: String,
  briveTecPageId: String?,
) : AnalyticsEvent(
  "coupon_details_view",
  mutableMapOf("couponId" to couponId).apply {
    /**
     * briveTecPageId is put in the event map only when non-null, so the key is absent rather
     * than empty when there is no landing page.
     */
    if (briveTecPageId != null) put("briveTecPageId", briveTecPageId)
  },
) {
  public val couponId: String = couponId
  public val briveTecPageId: String? = briveTecPageId

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponDetailsView) return false
    if (couponId != other.couponId) return false
    if (briveTecPageId != other.briveTecPageId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = couponId.hashCode()
    // Standard 31-based combine. A null briveTecPageId adds 0, which matches equals, where two
    // nulls compare equal.
    result = 31 * result + (briveTecPageId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "CouponDetailsView(couponId=$couponId, briveTecPageId=$briveTecPageId)"
}
