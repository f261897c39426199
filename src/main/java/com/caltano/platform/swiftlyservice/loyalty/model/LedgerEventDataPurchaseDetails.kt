/*
 * Holds a ledger event's purchase line items in a required list.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable data class LedgerEventDataPurchaseDetails(
    val purchases: List<PurchaseLineItemDetail>,
)
