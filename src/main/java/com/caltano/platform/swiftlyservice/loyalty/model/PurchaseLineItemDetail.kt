/*
 * Serializable record for one purchased product; basePoints defaults to null, so input may leave
 * it out.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class PurchaseLineItemDetail(
  public val productCode: String,
  public val productCodeType: String,
  public val formula: String,
  public val basePoints: Int? = null,
) {
  public companion object
}
