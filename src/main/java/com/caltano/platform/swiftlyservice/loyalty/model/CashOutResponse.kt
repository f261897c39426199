/*
 * Serializable payout result holding a required batch id and batch status string.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class CashOutResponse(
    val payoutBatchId: String,
    val batchStatus: String
)
