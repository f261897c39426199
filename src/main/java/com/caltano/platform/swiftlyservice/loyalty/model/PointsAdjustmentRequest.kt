/*
 * Request to adjust points: action and notes are required, while points and their expiry instant
 * default to null and may be omitted.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class PointsAdjustmentRequest(
  public val action: LedgerRecordAction,
  public val notes: String,
  public val points: Int? = null,
  public val pointsExpireAt: Instant? = null,
)
