/*
 * Serializable wrapper that carries a list of purchase line items as one payload.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class PurchaseDetails(
  public val purchases: List<PurchaseLineItemDetail>,
) {
  public companion object
}
