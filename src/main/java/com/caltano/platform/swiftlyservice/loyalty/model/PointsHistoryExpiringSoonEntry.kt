/*
 * Pairs an integer amount with the kotlinx Instant at which it expires.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class PointsHistoryExpiringSoonEntry(
    val amount: Int,
    val expirationDate: Instant
)
