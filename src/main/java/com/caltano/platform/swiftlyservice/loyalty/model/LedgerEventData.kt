/*
 * Optional store, purchase details and notes of a ledger event; each defaults to null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable data class LedgerEventData(
    val store: String? = null,
    val purchaseDetails: LedgerEventDataPurchaseDetails? = null,
    val notes: String? = null,
)
