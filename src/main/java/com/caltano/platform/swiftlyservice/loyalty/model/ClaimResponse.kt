package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * The answer to a filed claim: the id the service gave it.
 */
@Serializable
data class ClaimResponse(
    val claimId: String,
)
