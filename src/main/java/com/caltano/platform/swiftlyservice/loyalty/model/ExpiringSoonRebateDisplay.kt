/*
 * Pairs a cashback amount, kept as text, with its expiration date.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization encodes expirationDate as an ISO-8601 date string.
 */
@Serializable
public data class ExpiringSoonRebateDisplay(
    val cashbackAmount: String,
    val expirationDate: LocalDate,
)
