/*
 * Holds one customer's activated challenge under a tenant and loyalty id; the nullable fields
 * default to null, so they may be omitted when built or decoded.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, and Instant fields use ISO-8601 strings.
 */
@Serializable
data class ActivatedChallenge(
    val tenant: String,
    val challengeId: String,
    val customer: String,
    val loyaltyId: String,
    val activationDate: Instant,
    val metric: String,
    val createdAt: Instant,
    val status: ActivatedChallengeStatus,
    val id: String? = null,
    val expirationDate: Instant? = null,
    val goal: Int? = null,
    val progress: Int? = null,
    val updatedAt: Instant? = null,
)
