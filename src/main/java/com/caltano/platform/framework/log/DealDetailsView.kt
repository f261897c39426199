/*
 * Builds a deal_details_view analytics event from a deal id and an optional flag type, and gives
 * it value equality over those two fields.
 */
package com.caltano.platform.framework.log

public class DealDetailsView(
  dealId: String,
  flagType: String?,
) : AnalyticsEvent(
  "deal_details_view",
  mutableMapOf("dealId" to dealId).apply {
    /**
     * A null flagType leaves the key out of the map instead of storing any placeholder.
     */
    if (flagType != null) put("flagType", flagType)
  },
) {
  public val dealId: String = dealId
  public val flagType: String? = flagType

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DealDetailsView) return false
    if (dealId != other.dealId) return false
    if (flagType != other.flagType) return false
    return true
  }

  // With a null flagType the result is dealId.hashCode() * 961, since neither later step adds
  // anything.
  override fun hashCode(): Int {
    var result = dealId.hashCode()
    result = 31 * result // alternateTenantLoyaltyId is always null
    result = 31 * result + (flagType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "DealDetailsView(dealId=$dealId, alternateTenantLoyaltyId=null, flagType=$flagType)"
}
