/*
 * Serializable data class holding the challenge id and loyalty id for an activation request; both
 * fields are required when decoding.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateChallengeRequest(val challengeId: String, val loyaltyId: String)
