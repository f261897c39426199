/*
 * Holds the reply to challenge creation; challengeId has no default, so decoding without it fails.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class CreateChallengeResponse(
    val challengeId: String,
)
