package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * All three fields lack defaults, so decoding fails unless every key is present.
 */
@Serializable
public data class PointsHistoryResponse(
    val pointsBalance: Int,
    val history: List<PointsHistoryActivityEntry>,
    val expiringSoon: List<PointsHistoryExpiringSoonEntry>,
)
